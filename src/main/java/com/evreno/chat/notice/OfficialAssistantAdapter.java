/*
 * Binds each assistant message to a list row, showing its send time as formatted by the IM kit's
 * conversation-list date helper, plus its content text.
 */
package com.evreno.chat.notice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.ry.OfficialAssistantData;
import com.evreno.chat.LayoutIds;
import com.evreno.chat.ViewIds;

import io.rong.imkit.utils.RongDateUtils;

public class OfficialAssistantAdapter extends BaseQuickAdapter<OfficialAssistantData, BaseViewHolder> {

    public OfficialAssistantAdapter() {
        super(LayoutIds.item_official_assistant);
    }

    @Override
    protected void convert(BaseViewHolder holder, OfficialAssistantData item) {
        // The raw sent time goes straight to the kit's formatter together with the row's context,
        // so rows are formatted the same way as the kit's conversation list.
        String time = RongDateUtils.getConversationListFormatDate(item.getSentTime(), holder.itemView.getContext());
        holder.setText(ViewIds.tv_time, time);
        holder.setText(ViewIds.tv_content, item.getContent());
    }
}
