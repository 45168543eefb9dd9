/*
 * Seven layout ids copied from app.ui.R.layout. The simple name LayoutIds is shared with classes
 * in app.core.square, app.index, app.lib.square and app.mine, so the import decides which set code
 * gets.
 */
package app.main.square;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    public static final int item_comment = R.layout.item_comment;
    public static final int item_news_nearby = R.layout.item_news_nearby;
    public static final int item_news_nearby_with_image = R.layout.item_news_nearby_with_image;
    public static final int item_news_picture = R.layout.item_news_picture;
    public static final int item_news_text = R.layout.item_news_text;
    public static final int item_news_video = R.layout.item_news_video;
    public static final int item_news_voice = R.layout.item_news_voice;
}
