/*
 * Copies of four layout IDs from app.ui's R, kept under R's names, for code in package
 * app.modules.square.
 */
package app.modules.square;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class LayoutResources {
    public static final int dialog_delete_or_report = R.layout.dialog_delete_or_report;
    public static final int dialog_news_release = R.layout.dialog_news_release;
    public static final int fragment_same_city = R.layout.fragment_same_city;
    public static final int item_report_reason = R.layout.item_report_reason;
}
