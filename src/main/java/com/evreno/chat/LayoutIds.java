/*
 * Gives chat code the IDs of its fourteen layouts, covering screens, list items and the private
 * chat's bottom input. Each is a static int constant equal to the like-named app.ui.R layout
 * entry, so callers in this package can refer to layouts through one class.
 */
package com.evreno.chat;

import app.ui.R;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    /**
     * Each value is read from app.ui.R when this class is initialised, and the constant then holds
     * that ID.
     */
    public static final int activity_chat_set_background = R.layout.activity_chat_set_background;
    public static final int activity_chat_setting = R.layout.activity_chat_setting;
    public static final int activity_dynamic_notice = R.layout.activity_dynamic_notice;
    public static final int activity_interactive_notice = R.layout.activity_interactive_notice;
    public static final int activity_official_announcement = R.layout.activity_official_announcement;
    public static final int activity_official_assistant = R.layout.activity_official_assistant;
    public static final int activity_private_chat = R.layout.activity_private_chat;
    public static final int item_chat_set_background = R.layout.item_chat_set_background;
    public static final int item_dynamic_notice = R.layout.item_dynamic_notice;
    public static final int item_follow_online_user = R.layout.item_follow_online_user;
    public static final int item_interactive_notice = R.layout.item_interactive_notice;
    public static final int item_official_announcement = R.layout.item_official_announcement;
    public static final int item_official_assistant = R.layout.item_official_assistant;
    public static final int layout_private_bottom_input = R.layout.layout_private_bottom_input;
}
