/*
 * Binds each GiftInfo to one cell of the item_guard_gift_received layout. The cover loads into
 * iv_gift, the title and an "x"-prefixed count fill two text views, and tv_label is hidden.
 */
package com.evreno.rank.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.g.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.mine.info.GiftInfo;
import com.evreno.rank.ResourceIds;
import com.evreno.rank.ResourceLayouts;

import app.image.ImageLoader;

public class GiftReceivedAdapter extends BaseQuickAdapter<GiftInfo, BaseViewHolder> implements e_2 {
    public GiftReceivedAdapter() {
        super(ResourceLayouts.item_guard_gift_received);
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftInfo item) {
        ImageView iv_gift = holder.getView(ResourceIds.iv_gift);
        ImageLoader.loadTransparent(holder.itemView.getContext(), item.getCover(), iv_gift);
        holder.setText(ResourceIds.tv_gift_name, item.getTitle());
        // A gift count of 3 shows as "x3".
        holder.setText(ResourceIds.tv_gift_count, "x" + item.getGiftNum());
        // Hidden on every bind, so a recycled cell never keeps a shown label.
        holder.setVisible(ResourceIds.tv_label, false);
    }
}
