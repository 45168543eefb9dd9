/*
 * Binds one announcement row: its formatted send time, an optional picture, its text, and an arrow
 * that shows only when the row has a jump link. Tapping the row opens that link in the web view
 * and does nothing when the link is empty.
 */
package com.evreno.chat.officehint;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.chat.OfficeHintData;
import com.evreno.chat.LayoutIds;
import com.evreno.chat.ViewIds;
import com.evreno.widget.RoundImageView;

import app.router.WebViewRouter;
import app.image.ImageLoader;
import app.util.DateUtils;

/**
 * Title: 官方公告适配器
 */
public class AnnouncementAdapter extends BaseQuickAdapter<OfficeHintData, BaseViewHolder> {

    public AnnouncementAdapter() {
        // Every row uses the same item layout.
        super(LayoutIds.item_official_announcement);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeHintData item) {
        helper.setText(ViewIds.tv_time, DateUtils.formatDefault(item.getSendTime()));

        RoundImageView imageView = (RoundImageView) helper.getView(ViewIds.riv_picture);
        // Rows are recycled, so both branches set visibility; a recycled row would otherwise keep
        // the previous item's picture state.
        if (!TextUtils.isEmpty(item.getPicSrc())) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadTransparent(imageView.getContext(), item.getPicSrc(), imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
        helper.setText(ViewIds.tv_title, item.getContent());
        if (!TextUtils.isEmpty(item.getJumpSrc())) {
            // Passing false shows the arrow and true hides it, so the arrow appears exactly when
            // there is a link to follow.
            helper.setGone(ViewIds.tv_arrow, false);
        } else {
            helper.setGone(ViewIds.tv_arrow, true);
        }

        // A new listener is set on each bind, so it reads the link of the item now shown, not one
        // bound earlier to this recycled view.
        helper.getView(ViewIds.ll_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = item.getJumpSrc();
                if (!TextUtils.isEmpty(url)) {
                    WebViewRouter.openWebView(url);
                }
            }
        });
    }
}
