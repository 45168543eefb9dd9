/*
 * Plain stand-in for Matisse (com.zhihu.matisse, not served): GlideEngine under its obfuscated
 * name, the picker's thumbnail loader. The plain list of ui.MatisseActivity shows no thumbnails, so
 * it loads nothing.
 */
package com.zhihu.matisse.k.b;

public class a {
}
