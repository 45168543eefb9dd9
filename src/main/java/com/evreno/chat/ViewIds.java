/*
 * Re-exports forty-four view ids of app.ui.R under unchanged names, each constant reading the R.id
 * field of the same name, so ViewIds.x and R.id.x are interchangeable when finding views.
 * PrivateChatTest in this package looks up et_private_msg, tv_send, cb_emoij and cb_photo through
 * R.id directly and gets these same numbers.
 */
package com.evreno.chat;

import app.ui.R;

/**
 * View IDs.
 */
public final class ViewIds {
    public static final int cb_add = R.id.cb_add;
    public static final int cb_audio = R.id.cb_audio;
    /**
     * cb_emoij keeps the spelling of the R.id field it reads. The right-hand side must match the
     * name in R exactly, so the constant's name stays as it stands.
     */
    public static final int cb_emoij = R.id.cb_emoij;
    public static final int cb_gift = R.id.cb_gift;
    public static final int cb_photo = R.id.cb_photo;
    public static final int cb_video = R.id.cb_video;
    /**
     * civPhoto and tvUserName use camel case while their neighbours use underscores. Each follows
     * the R.id field it reads, so the style cannot be unified here without renaming the resources
     * too.
     */
    public static final int civPhoto = R.id.civPhoto;
    public static final int civ_avatar = R.id.civ_avatar;
    /**
     * container and tv_content also exist in other ViewIds classes and hold the same ids there,
     * because every class reads the one app.ui.R.
     */
    public static final int container = R.id.container;
    public static final int et_private_msg = R.id.et_private_msg;
    public static final int fl_bottom = R.id.fl_bottom;
    public static final int fl_main = R.id.fl_main;
    public static final int iv_cover = R.id.iv_cover;
    public static final int iv_user_photo = R.id.iv_user_photo;
    public static final int ll_appreciate_status = R.id.ll_appreciate_status;
    public static final int ll_camera = R.id.ll_camera;
    public static final int ll_clear_chat_history = R.id.ll_clear_chat_history;
    public static final int ll_expression_main = R.id.ll_expression_main;
    public static final int ll_lahei_status = R.id.ll_lahei_status;
    public static final int ll_main = R.id.ll_main;
    public static final int ll_person_detail = R.id.ll_person_detail;
    public static final int ll_report = R.id.ll_report;
    public static final int ll_set_chat_bg = R.id.ll_set_chat_bg;
    public static final int red_dot = R.id.red_dot;
    public static final int riv_photo = R.id.riv_photo;
    public static final int riv_picture = R.id.riv_picture;
    public static final int rv_dynamic_notice = R.id.rv_dynamic_notice;
    public static final int rv_interactive_notice = R.id.rv_interactive_notice;
    public static final int rv_main = R.id.rv_main;
    public static final int rv_official_assistant = R.id.rv_official_assistant;
    public static final int sfl_main = R.id.sfl_main;
    public static final int switch_view = R.id.switch_view;
    public static final int tvUserName = R.id.tvUserName;
    public static final int tv_appreciate_status = R.id.tv_appreciate_status;
    public static final int tv_arrow = R.id.tv_arrow;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_lahei_status = R.id.tv_lahei_status;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_send = R.id.tv_send;
    public static final int tv_time = R.id.tv_time;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_use_label = R.id.tv_use_label;
    public static final int view_end = R.id.view_end;
    public static final int view_start = R.id.view_start;
}
