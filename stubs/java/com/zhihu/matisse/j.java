/*
 * Plain stand-in for Matisse (com.zhihu.matisse, not served): SelectionCreator under its obfuscated
 * name. The options are taken and dropped, and c = forResult opens nothing, because no picker
 * screen exists here; so the caller's onActivityResult gets no selection.
 */
package com.zhihu.matisse;

public final class j {

    j() {
    }

    /** countable(boolean) */
    public j b(boolean countable) {
        return this;
    }

    /** showSingleMediaType(boolean) */
    public j h(boolean showSingleMediaType) {
        return this;
    }

    /** maxSelectable(int) */
    public j f(int maxSelectable) {
        return this;
    }

    /** originalEnable(boolean) */
    public j g(boolean originalEnable) {
        return this;
    }

    /** maxOriginalSize(int), in MB */
    public j e(int maxOriginalSize) {
        return this;
    }

    /** addFilter(Filter) */
    public j a(com.zhihu.matisse.l.b filter) {
        return this;
    }

    /** imageEngine(ImageEngine) */
    public j d(com.zhihu.matisse.k.b.a imageEngine) {
        return this;
    }

    /** forResult(requestCode) */
    public void c(int requestCode) {
    }
}
