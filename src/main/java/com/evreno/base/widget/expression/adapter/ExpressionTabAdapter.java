/*
 * Renders the expression group tabs, marking the selected one with a background color. Each tab
 * shows either a local drawable or an image loaded from the icon string. Taps are passed on as
 * positions through OnTabClickListener.
 */
package com.evreno.base.widget.expression.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.net.data.system.ExpressionMainBean;

import app.image.ImageLoader;
import app.resource.ColorResources;
import app.resource.LayoutIds;
import app.resource.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class ExpressionTabAdapter extends RecyclerView.Adapter<ExpressionTabAdapter.TabViewHolder> {
    private List<ExpressionMainBean> items;
    private Context context;
    private OnTabClickListener listener;

    public ExpressionTabAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference. ExpressionPanel changes the same list's selection
     * flags and calls this again to trigger a full rebind.
     */
    public void setItems(List<ExpressionMainBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        ExpressionMainBean item = items.get(position);
        holder.container.setBackgroundColor(ContextCompat.getColor(context, item.isSelect() ? ColorResources.select_color : ColorResources.white));
        // A positive drawableId takes priority; otherwise the icon string is loaded through
        // ImageLoader.
        if (item.getDrawableId() > 0) {
            holder.icon.setImageResource(item.getDrawableId());
        } else {
            ImageLoader.loadTransparent(holder.icon.getContext(), item.getIcon(), holder.icon);
        }
        // Reports the position captured at bind time. This stays current because setItems always
        // calls notifyDataSetChanged, which rebinds the holders.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTabClick(position);
                }
            }
        });
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return new TabViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_expression_main, group, false));
    }

    class TabViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private LinearLayout container;

        public TabViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(ViewIds.ll_main);
            icon = (ImageView) itemView.findViewById(ViewIds.iv_photo);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }
}
