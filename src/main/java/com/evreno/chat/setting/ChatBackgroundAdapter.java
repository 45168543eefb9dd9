/*
 * Binds each chat background entry to a grid cell. The cell shows either the camera tile or the
 * photo depending on whether p0(item) is 0, and every cell loads its thumbnail. The entry whose
 * selected flag is set gets a highlighted frame and a visible in-use label.
 */
package com.evreno.chat.setting;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.chat.ChatBackgroundData;
import com.evreno.widget.RoundImageView;
import com.evreno.chat.ChatDrawables;
import com.evreno.chat.LayoutIds;
import com.evreno.chat.ViewIds;

import app.image.ImageLoader;

public class ChatBackgroundAdapter extends BaseQuickAdapter<ChatBackgroundData, BaseViewHolder> {

    public ChatBackgroundAdapter() {
        super(LayoutIds.item_chat_set_background);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBackgroundData item) {
        RoundImageView icon = helper.getView(ViewIds.riv_photo);
        // A result of 0 shows the camera tile in place of the photo. The thumbnail below still
        // loads into the hidden image view.
        if (p0(item) == 0) {
            helper.getView(ViewIds.ll_camera).setVisibility(View.VISIBLE);
            helper.getView(ViewIds.riv_photo).setVisibility(View.GONE);
        } else {
            helper.getView(ViewIds.ll_camera).setVisibility(View.GONE);
            helper.getView(ViewIds.riv_photo).setVisibility(View.VISIBLE);

        }
        ImageLoader.loadTransparent(icon.getContext(), item.getThumbnailSrc(), icon);
        // The frame and label follow the item's selected flag, so a cell is redrawn correctly once
        // the flag changes and the adapter is notified.
        if (item.isSelected()) {
            helper.getView(ViewIds.fl_main).setBackgroundResource(ChatDrawables.set_background_selected_bg);
            helper.getView(ViewIds.tv_use_label).setVisibility(View.VISIBLE);

        } else {
            helper.getView(ViewIds.fl_main).setBackgroundResource(ChatDrawables.set_background_unselected_bg);
            helper.getView(ViewIds.tv_use_label).setVisibility(View.GONE);

        }

    }
}
