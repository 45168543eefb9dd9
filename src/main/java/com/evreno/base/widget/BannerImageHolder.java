/*
 * Supplies banner pages whose items are image URLs: createView inflates the item layout and keeps
 * its rounded image view, and onBind loads the given URL into that view, so each holder must
 * create its view before binding.
 */
package com.evreno.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.evreno.banner.holder.BannerHolder;
import com.evreno.widget.RoundImageView;

import app.image.ImageLoader;
import app.resource.LayoutIds;
import app.resource.ViewIds;

public class BannerImageHolder implements BannerHolder<String> {
    private RoundImageView imageView;

    @Override
    public View createView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(LayoutIds.item_banner, null);
        imageView = rootView.findViewById(ViewIds.iv_banner);
        return rootView;
    }

    @Override
    public void onBind(Context context, int position, String url) {
        ImageLoader.loadTransparent(context, url, imageView);
    }

}
