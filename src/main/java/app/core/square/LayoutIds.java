/*
 * Three layout ids copied from app.ui.R, each for use where a layout resource id is expected.
 */
package app.core.square;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    public static final int activity_report = R.layout.activity_report;
    public static final int fragment_news = R.layout.fragment_news;
    public static final int header_no_focus = R.layout.header_no_focus;
}
