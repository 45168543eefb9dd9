/*
 * Shows a list of emojis as square image cells sized from the screen width and a column count, and
 * reports the tapped emoji through OnEmojiClickListener. setEmojis swaps in the list and redraws
 * everything. Each bind resizes the cell and its icon and hides the text label.
 */
package com.evreno.base.widget.expression.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.net.data.system.EmojiItemData;

import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class EmojiDetailAdapter extends RecyclerView.Adapter<EmojiDetailAdapter.EmojiViewHolder> {


    /**
     * Replaced by reference in setEmojis; starts empty, so getItemCount is 0 before data arrives.
     */
    private List<EmojiItemData> emojis;
    private Activity activity;
    /**
     * Number of columns the cells are sized for; it must be non-zero, since it divides the screen
     * width.
     */
    public int spanCount;
    private OnEmojiClickListener listener;

    public EmojiDetailAdapter(Activity activity, int spanCount) {
        this.activity = activity;
        this.spanCount = spanCount;
        emojis = new ArrayList<>();
    }

    public void setEmojis(List<EmojiItemData> emojis) {
        this.emojis = emojis;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder holder, int position) {
        EmojiItemData item = emojis.get(position);
        // These casts require ll_main and iv_title in item_expression_detail to have LinearLayout
        // parents.
        LinearLayout.LayoutParams cover = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        cover.width = ScreenUtils.getScreenWidth() / spanCount;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.icon.getLayoutParams();

        holder.icon.setImageResource(item.getDrawId());
        holder.label.setVisibility(View.GONE);
        // The cell is square at screen width / spanCount, and the icon is 20dp smaller on each
        // side. For example, a 1080px screen with spanCount 4 and density 3 gives a 270px cell and
        // a 210px icon.
        cover.height = ScreenUtils.getScreenWidth() / spanCount;
        params.width = ScreenUtils.getScreenWidth() / spanCount - ScreenUtils.dp2pxRounded(20.0F);
        params.height = ScreenUtils.getScreenWidth() / spanCount - ScreenUtils.dp2pxRounded(20.0F);
        holder.icon.setLayoutParams(params);
        holder.container.setLayoutParams(cover);
        // Each bind sets a new click handler that captures this item, so a recycled holder reports
        // its current emoji. The listener field is read at click time, so setting it late still
        // works.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onEmojiClick(item);
                }
            }
        });

    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return new EmojiViewHolder(LayoutInflater.from(activity).inflate(LayoutIds.item_expression_detail, group, false));
    }

    class EmojiViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView label;
        private LinearLayout container;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(ViewIds.ll_main);
            icon = (ImageView) itemView.findViewById(ViewIds.iv_title);
            label = (TextView) itemView.findViewById(ViewIds.tv_name);
        }
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    public interface OnEmojiClickListener {
        void onEmojiClick(EmojiItemData item);
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }
}
