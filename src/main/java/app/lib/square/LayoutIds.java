/*
 * Holds one layout id, activity_post_picture_news, the same int as the one in app.ui.R.
 */
package app.lib.square;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    public static final int activity_post_picture_news = R.layout.activity_post_picture_news;
}
