/*
 * Binds each notice record to one list row: the avatar, a red dot shown only while the notice is
 * unread, a title with the sender's name in bold, the body text and an optional cover image.
 */
package com.evreno.chat.notice;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.ry.CustomMessageData;
import com.evreno.base.widget.CircleImageView;
import com.evreno.chat.LayoutIds;
import com.evreno.chat.ViewIds;
import com.evreno.widget.RoundImageView;

import app.image.ImageLoader;

public class DynamicNoticeAdapter extends BaseQuickAdapter<CustomMessageData, BaseViewHolder> {

    public DynamicNoticeAdapter() {
        super(LayoutIds.item_dynamic_notice);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomMessageData item) {
        String name = item.getUsername();
        String title = item.getTitle();
        // replace removes every occurrence of the name, not only a leading one. With name "Ann"
        // and title "Ann liked your post", this leaves " liked your post", and the next line
        // builds "<b> Ann</b> liked your post". Only the name is HTML-escaped before the string
        // goes to Html.fromHtml.
        title = title.replace(name, "");
        title = "<b> " + TextUtils.htmlEncode(name) + "</b>" + title;
        CircleImageView avatar = holder.getView(ViewIds.civ_avatar);
        ImageLoader.loadTransparent(avatar.getContext(), item.getAvatarSrc(), avatar);
        holder.setVisible(ViewIds.red_dot, !item.isRead());
        holder.setText(ViewIds.tv_title, Html.fromHtml(title));
        holder.setText(ViewIds.tv_content, item.getContent());
        String cover = item.getPicSrc();
        // With no cover URL the cover view is cleared, so a recycled row does not keep a
        // previous row's image.
        RoundImageView imageCover = holder.getView(ViewIds.iv_cover);
        if (!TextUtils.isEmpty(cover)) {
            ImageLoader.loadTransparent(imageCover.getContext(), cover, imageCover);
        } else {
            Glide.with(imageCover).clear(imageCover);
        }
    }
}
