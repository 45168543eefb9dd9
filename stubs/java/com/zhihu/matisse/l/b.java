/*
 * Plain stand-in for Matisse (com.zhihu.matisse, not served): the size filter (minimum width and
 * height in px, maximum file size in bytes) that the caller adds to the picker; the plain list of
 * ui.MatisseActivity picks by file kind only, so it filters nothing.
 */
package com.zhihu.matisse.l;

public class b {

    public b(int minWidth, int minHeight, int maxSize) {
    }
}
