package com.evreno.chat.notice;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.ry.InteractiveNoticeData;
import com.evreno.base.widget.CircleImageView;
import com.evreno.chat.DrawableRes;
import com.evreno.chat.LayoutIds;
import com.evreno.chat.ViewIds;
import com.evreno.widget.RoundImageView;

import app.image.ImageLoader;

/**
 * Binds an interactive notice row; the layout depends on the message type (1 or 2), other types
 * only get the raw title, content and unread dot.
 */
public class InteractiveNoticeAdapter extends BaseQuickAdapter<InteractiveNoticeData, BaseViewHolder> {

    public InteractiveNoticeAdapter() {
        super(LayoutIds.item_interactive_notice);
    }

    @Override
    protected void convert(BaseViewHolder holder, InteractiveNoticeData item) {
        String cover;
        String name = item.getUsername();
        String title = item.getTitle();
        CircleImageView avatar = holder.getView(ViewIds.civ_avatar);
        holder.setVisible(ViewIds.red_dot, !item.isRead());
        holder.setText(ViewIds.tv_content, item.getContent());
        RoundImageView imageCover = holder.getView(ViewIds.iv_cover);
        int msgType = item.getMsgType();
        // Type 1 hides the content line entirely; every other type shows it.
        holder.setGone(ViewIds.tv_content, msgType == 1);
        switch (msgType) {
            // Type 1 shows a fixed admire icon as cover and a blurred avatar, and keeps the title
            // unchanged.
            case 1 :
                ImageLoader.loadResource(imageCover.getContext(), DrawableRes.icon_notice_admire, imageCover);
                ImageLoader.loadBlur(avatar.getContext(), item.getAvatarSrc(), avatar);
                break;
            case 2 :
                ImageLoader.loadTransparent(avatar.getContext(), item.getAvatarSrc(), avatar);
                // Same treatment as the dynamic adapter: remove the name from the title and
                // prepend it once, escaped and bold.
                title = title.replace(name, "");
                title = "<b> " + TextUtils.htmlEncode(name) + "</b>" + title;
                cover = item.getPicSrc();
                if (!TextUtils.isEmpty(cover)) {
                    ImageLoader.loadTransparent(imageCover.getContext(), cover, imageCover);
                } else {
                    Glide.with(imageCover).clear(imageCover);
                }
                break;
        }
        // Runs for every type, so titles of type 1 and unknown types are also parsed as HTML.
        holder.setText(ViewIds.tv_title, Html.fromHtml(title));
    }
}
