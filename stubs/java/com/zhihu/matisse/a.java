/*
 * Plain stand-in for Matisse (com.zhihu.matisse, not served), the photo and video picker's entry
 * under its obfuscated name: c = from(Activity), a/b = choose, f = obtainPathResult. The picker
 * screen is the plain list of ui.MatisseActivity; its result Intent carries the picked paths.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class a {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final Activity activity;

    private a(Activity activity) {
        this.activity = activity;
    }

    /** from(Activity) */
    public static a c(Activity activity) {
        return new a(activity);
    }

    /** choose(Set) */
    public j a(Set<MimeType> mimeTypes) {
        return b(mimeTypes, true);
    }

    /** choose(Set, mediaTypeExclusive) */
    public j b(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        // mediaTypeExclusive is dropped here, whereas Matisse passes it on to the picker.
        return new j(activity, mimeTypes);
    }

    /** obtainPathResult(Intent): the picked paths, empty when the Intent carries none. */
    public static List<String> f(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return paths != null ? paths : new ArrayList<>();
    }
}
