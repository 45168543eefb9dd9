/*
 * Binds each followed user to a row of one fixed layout. Each bind hides the row's start view,
 * shows its end view, loads the avatar with the default photo as placeholder and sets the username
 * as text.
 */
package com.evreno.chat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.chat.FollowUserStatus;
import com.evreno.base.widget.CircleImageView;

import app.image.ImageLoader;

public class FollowUserAdapter extends BaseQuickAdapter<FollowUserStatus.FollowUser, BaseViewHolder> {


    public FollowUserAdapter() {
        super(LayoutIds.item_follow_online_user);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FollowUserStatus.FollowUser followUser) {
        p0(followUser);

        // Both visibilities are set on every bind because holders are recycled, and a row would
        // otherwise keep what an earlier row left.
        baseViewHolder.setGone(ViewIds.view_start, true);
        baseViewHolder.setGone(ViewIds.view_end, false);

        CircleImageView ivUserPhoto = baseViewHolder.getView(ViewIds.iv_user_photo);
        ImageLoader.loadPlaceholder(ivUserPhoto.getContext(), followUser.getAvatarSrc(), ivUserPhoto, DrawableRes.icon_default_photo);
        baseViewHolder.setText(ViewIds.tv_name, followUser.getUsername());
    }
}
