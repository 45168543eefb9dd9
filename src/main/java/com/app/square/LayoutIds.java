/*
 * Copies four layout ids from app.ui.R into constants: the news detail screen, its header, its
 * comment tips header and its empty-comments view.
 */
package com.app.square;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    public static final int activity_news_detail = R.layout.activity_news_detail;
    public static final int layout_news_detail_comment_empty = R.layout.layout_news_detail_comment_empty;
    public static final int layout_news_detail_comment_tips_header = R.layout.layout_news_detail_comment_tips_header;
    public static final int layout_news_detail_header = R.layout.layout_news_detail_header;
}
