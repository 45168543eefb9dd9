package app.resources;

import app.ui.R;

/**
 * Layout resource IDs of the common widgets.
 */
public final class CommonLayouts {
    /**
     * Each constant holds the R.layout ID of the same name.
     */
    public static final int layout_title_bar = R.layout.layout_title_bar;
    public static final int progress_bar_layout = R.layout.progress_bar_layout;
    public static final int toast_layout = R.layout.toast_layout;
}
