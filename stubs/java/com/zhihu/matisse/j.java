/*
 * Plain stand-in for Matisse (com.zhihu.matisse, not served): SelectionCreator under its obfuscated
 * name. The chosen types and maxSelectable go to the picker screen (ui.MatisseActivity), which
 * c = forResult starts; the other options (counting, originals, filters, engine) are dropped.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

public final class j {
    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    j(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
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
        // Any value is kept here; Matisse throws IllegalArgumentException for a maxSelectable
        // below 1.
        this.maxSelectable = maxSelectable;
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
        ArrayList<String> types = new ArrayList<>();
        for (MimeType type : mimeTypes) {
            types.add(type.name());
        }
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class)
                .putStringArrayListExtra(MatisseActivity.EXTRA_MIME_TYPES, types)
                .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable), requestCode);
    }
}
