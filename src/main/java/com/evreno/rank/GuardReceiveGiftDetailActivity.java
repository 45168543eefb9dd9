/*
 * Shows one guard entry's received gifts. initData builds a header view holding the guarder's
 * avatar, name and total charm from the injected guardDetail. It passes that header to a
 * five-column grid adapter and fills the grid with the bean's gift list. No request is made;
 * everything shown comes from the bean.
 */
package com.evreno.rank;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenUtils;
import app.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.rank.GuardDetailBean;
import com.evreno.base.widget.CircleImageView;
import com.evreno.base.widget.recycler.AdapterSpacingDecoration;
import com.evreno.rank.adapter.GiftReceivedAdapter;

import app.image.ImageLoader;

@Route(path = "/rank/GuardReceiveGiftDetailActivity")
public class GuardReceiveGiftDetailActivity extends BaseActivity {


    @Autowired
    GuardDetailBean guardDetail;

    private GiftReceivedAdapter giftAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guard_received_gift_detail;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(R.string.guard_detail));
        View top = LayoutInflater.from(this).inflate(R.layout.item_guard_detail_top, null);
        CircleImageView avatarView = top.findViewById(R.id.civ_avatar);
        ImageLoader.loadTransparent(activity, guardDetail.getGuarderAvatarSrc(), avatarView);
        ((TextView) top.findViewById(R.id.tv_guard_name)).setText(guardDetail.getGuarderName());
        ((TextView) top.findViewById(R.id.tv_gift_total_charm)).setText(getString(R.string.gift_total_charm_value, guardDetail.getGuardCost()));


        RecyclerView recyclerView = findViewById(R.id.rv_guard_detail);
        // This decoration and the GridLayoutManager below both use 5, so a change to the column
        // count should touch both.
        recyclerView.addItemDecoration(new AdapterSpacingDecoration(5, ScreenUtils.dp2pxRounded(18), true));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        giftAdapter = new GiftReceivedAdapter();
        giftAdapter.O(top);
        recyclerView.setAdapter(giftAdapter);
        // The gift list is set once from the bean; this screen has no paging or reload.
        giftAdapter.J0(guardDetail.getGiftList());

    }

}
