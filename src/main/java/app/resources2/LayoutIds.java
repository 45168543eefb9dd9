/*
 * Copies of five layout IDs from app.ui's R, kept under R's names, for code in package
 * app.resources2.
 */
package app.resources2;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    public static final int activity_send_gift = R.layout.activity_send_gift;
    public static final int fragment_confession_wall = R.layout.fragment_confession_wall;
    public static final int fragment_sub_confession_wall = R.layout.fragment_sub_confession_wall;
    public static final int item_confession_wall = R.layout.item_confession_wall;
    public static final int send_gift_title_layout = R.layout.send_gift_title_layout;
}
