/*
 * Binds each GuardDetailBean to a guard-detail row: the guarder's avatar and name, a 1-based rank
 * and the guard cost through a string resource. Each row also holds a nested five-column grid of
 * received gifts. Tapping any gift opens the received-gift detail for that row's item.
 */
package com.evreno.rank.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.g.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.mine.info.GiftInfo;
import com.evreno.base.net.data.rank.GuardDetailBean;
import com.evreno.base.widget.CircleImageView;
import com.evreno.base.widget.recycler.GridSpacingDecoration;
import com.evreno.rank.ResourceIds;
import com.evreno.rank.ResourceLayouts;
import com.evreno.rank.StringResourceIds;

import app.image.ImageLoader;
import app.router.RankRouter;
import app.util.ScreenUtils;

import java.util.List;

public class GuardDetailAdapter extends BaseQuickAdapter<GuardDetailBean, BaseViewHolder> implements e_2 {

    public GuardDetailAdapter() {
        super(ResourceLayouts.item_guard_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuardDetailBean item) {
        CircleImageView civ_avatar = holder.getView(ResourceIds.civ_avatar);
        ImageLoader.loadTransparent(civ_avatar.getContext(), item.getGuarderAvatarSrc(), civ_avatar);
        holder.setText(ResourceIds.tv_guard_name, item.getGuarderName());
        // Adapter position 0 shows "1", position 4 shows "5".
        holder.setText(ResourceIds.tv_rank, String.valueOf(holder.getAdapterPosition() + 1));
        holder.setText(ResourceIds.tv_gift_total_charm, holder.itemView.getContext().getString(StringResourceIds.gift_total_charm_value, item.getGuardCost()));
        RecyclerView mRecyclerView = holder.getView(ResourceIds.rv_receive_gift);
        // A recycled row keeps its nested adapter, so null means the view is bound for the first
        // time. Adding the spacing decoration only then stops a new decoration stacking up on each
        // bind.
        GiftReceivedAdapter mGiftReceivedAdapter = (GiftReceivedAdapter) mRecyclerView.getAdapter();
        if (mGiftReceivedAdapter == null) {
            mRecyclerView.addItemDecoration(new GridSpacingDecoration(5, ScreenUtils.dp2pxRounded(15.0F), false));
            mRecyclerView.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), 5));
            mGiftReceivedAdapter = new GiftReceivedAdapter();
            mRecyclerView.setAdapter(mGiftReceivedAdapter);
        }
        List<GiftInfo> giftList = item.getGiftList();
        // 至多显示5条
        if(giftList != null && giftList.size() > 5) {
            // A list of 8 gifts becomes a view of its first 5. A null list reaches J0 as null.
            giftList = giftList.subList(0, 5);
        }
        mGiftReceivedAdapter.J0(giftList);
        // Set again on each bind so the lambda captures this row's item, not one from an earlier
        // bind of the same view.
        mGiftReceivedAdapter.P0((adapter, view, position) -> RankRouter.openGuardReceiveGiftDetail(item));
    }
}
