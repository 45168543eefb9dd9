/*
 * Binds gift items into grid cells showing icon, name, price, an optional noble-rank badge, a lock
 * state and a selection background. Taps do not change selection here. An unlocked tap is
 * broadcast through GiftNotifier with this adapter's page and scene types. Listeners such as the
 * gift list pages set the chosen flags and call setGifts to redraw. The list is held by reference,
 * so the caller's flag changes are what the next bind reads.
 */
package com.evreno.base.widget.gift.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.net.data.system.GiftVo;
import com.evreno.base.widget.giftmanager.GiftNotifier;
import com.evreno.common.widget.ToastUtils;

import app.context.AppContext;
import app.image.ImageLoader;
import app.resource.BackgroundIds;
import app.resource.DrawableRes;
import app.resource.LayoutIds;
import app.resource.StringIds;
import app.resource.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {

    private Context context;
    private List<GiftVo> gifts;
    /**
     * Set to 0 by the constructor and never changed here; it is the page type every broadcast from
     * this adapter carries.
     */
    private int pageType;//页面类型
    /**
     * Taken from the constructor and passed unchanged with every broadcast.
     */
    private int sceneType;//场景类型
    /**
     * Badges for noble ranks 1 to 7, in rank order; getNobleIcon maps rank r to index r - 1.
     */
    private static final int[] nobleIcons = new int[]{
            DrawableRes.icon_jue_normal_xun,
            DrawableRes.icon_jue_normal_zi,
            DrawableRes.icon_jue_normal_bo,
            DrawableRes.icon_jue_normal_hou,
            DrawableRes.icon_jue_normal_gong,
            DrawableRes.icon_jue_normal_wang,
            DrawableRes.icon_jue_normal_di};

    /**
     * Starts with an empty list, so getItemCount is 0 until setGifts is called.
     */
    public GiftAdapter(Context context, boolean isInVideo, int sceneType) {
        super();
        this.context = context;
        this.pageType = 0;
        this.sceneType = sceneType;
        gifts = new ArrayList<>();
    }

    /**
     * @param position 贵族等级
     * @return 贵族等级Icon
     */
    private int getNobleIcon(int position) {
        // Ranks above the table clamp to the last badge: rank 9 becomes 7 and reads index 6. Only
        // ranks of 1 or more arrive here, since onBindViewHolder hides the badge below 1.
        if (position >= nobleIcons.length) {
            position = nobleIcons.length;
        }
        return nobleIcons[position - 1];
    }

    public void setGifts(List<GiftVo> gifts) {
        // Keeps the given list itself, not a copy, and redraws every cell.
        this.gifts = gifts;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        GiftVo giftItem = gifts.get(position);
        ImageLoader.loadTransparent(holder.giftIcon.getContext(), giftItem.getIconSrc(), holder.giftIcon);
        holder.giftName.setText(giftItem.getTitle());
        // Ranks below 1 mean no badge; e.g. rank 0 hides it, and rank 3 shows the third badge in
        // the table.
        if (giftItem.getNobleRank() < 1) {
            holder.nobleLabel.setVisibility(View.GONE);
        } else {
            holder.nobleLabel.setVisibility(View.VISIBLE);
            holder.nobleLabel.setImageResource(getNobleIcon(giftItem.getNobleRank()));
        }
        // The price is formatted into a string resource read from the application context.
        holder.giftMoney.setText(String.format(AppContext.application.getString(StringIds.num_of_diamond), giftItem.getPrice()));
        // Any nonzero lock value shows both lock icons. Only a value of exactly 1 blocks the tap
        // below.
        holder.lockIcon.setVisibility(giftItem.getLock() == 0 ? View.GONE : View.VISIBLE);
        holder.lockLabelIcon.setVisibility(giftItem.getLock() == 0 ? View.GONE : View.VISIBLE);

        // Both branches set the background, so a recycled cell never carries a highlight over to a
        // different gift.
        if (giftItem.isChoosed()) {
            holder.selectLayout.setBackgroundResource(BackgroundIds.gift_main_selected_bg_1);
        } else {
            holder.selectLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        // The listener captures this position's item; a later bind of the same cell replaces it.
        holder.root.setOnClickListener(v -> {
            // Locked gifts show a short toast and are not broadcast, so no listener changes the
            // selection.
            if (giftItem.getLock() == 1) {
                ToastUtils.postShortToast("开发中");
                return;
            }
            GiftNotifier.getInstance().notifyListeners(pageType, sceneType, giftItem);
        });
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_private_gift, parent, false));
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }


    public class GiftViewHolder extends RecyclerView.ViewHolder {

        private View root;
        private View selectLayout;
        private ImageView giftIcon;
        private TextView giftName;
        private TextView packNoText;
        private TextView giftMoney;
        private ImageView nobleLabel;
        private ImageView lockIcon;
        private ImageView lockLabelIcon;

        public GiftViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(ViewIds.ll_main);
            selectLayout = itemView.findViewById(ViewIds.ll_select_main);
            giftIcon = itemView.findViewById(ViewIds.iv_gift_icon);
            giftName = itemView.findViewById(ViewIds.tv_gift_name);
            packNoText = itemView.findViewById(ViewIds.tv_pack_no);
            giftMoney = itemView.findViewById(ViewIds.tv_gift_money);
            nobleLabel = itemView.findViewById(ViewIds.iv_gift_label);
            lockIcon = itemView.findViewById(ViewIds.iv_gift_lock);
            lockLabelIcon = itemView.findViewById(ViewIds.iv_gift_lock_label);
        }
    }
}
