/*
 * Adapts a list of GiftNumberItem to rows showing each item's number and detail, and hides the
 * divider under the last row.
 */
package com.evreno.base.widget.giftnumber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import java.util.List;

/**
 * 描述：礼物数量列表
 */
public class GiftNumberAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<GiftNumberItem> items;

    public GiftNumberAdapter(Context context, List<GiftNumberItem> items) {
        inflater = LayoutInflater.from(context);
        // Keeps the caller's list itself, so count and items follow any later changes to it.
        this.items = items;
    }
    @Override
    public GiftNumberItem getItem(int position) {
        return items.get(position);
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh row with no parent; convertView is not used.
        View view = inflater.inflate(LayoutIds.item_gift_num, null);
        TextView tvTitle = (TextView) view.findViewById(ViewIds.tv_gift_number);
        TextView tvDetails = (TextView) view.findViewById(ViewIds.tv_gift_detail);
        View viewLine;
        // The last position hides the bottom divider, and every other row sets it visible again.
        if (position==getCount()-1) {
            view.findViewById(ViewIds.view_bottom).setVisibility(View.GONE);
        }else {
            viewLine = view.findViewById(ViewIds.view_bottom);
            viewLine.setVisibility(View.VISIBLE);
        }

        GiftNumberItem item = getItem(position);
        if (item!=null) {
            // getNumber goes to setText as is, while getDetail is converted with String.valueOf
            // first.
            tvTitle.setText(item.getNumber());
            tvDetails.setText(String.valueOf(item.getDetail()));
        }

        return view;
    }
}
