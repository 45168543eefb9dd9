/*
 * Plain stand-in for Matisse (com.zhihu.matisse, not served): GlideEngine under its obfuscated
 * name, the picker's thumbnail loader. No picker screen exists here, so it loads nothing.
 */
package com.zhihu.matisse.k.b;

public class a {
}
