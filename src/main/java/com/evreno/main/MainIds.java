/*
 * Gives main-screen code its tab layout and view pager view IDs.
 */
package com.evreno.main;

import app.ui.R;

/**
 * View IDs.
 */
public final class MainIds {
    public static final int main_tab_layout = R.id.main_tab_layout;
    public static final int main_view_pager = R.id.main_view_pager;
}
