/*
 * Binds each RankInfo to a ranking row whose value label depends on a rank code fixed at
 * construction. A row shows a rank number, avatar, user name and the formatted rank value followed
 * by that label. When getIsVip() is 1 the row also gets a gold name, a visible VipView and a gold
 * avatar border; otherwise it gets the level-1 font colour, a hidden VipView and a transparent
 * border.
 */
package com.evreno.rank.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.rank.RankInfo;
import com.evreno.base.widget.CircleImageView;
import com.evreno.base.widget.VipView;
import com.evreno.rank.ColorResourceIds;
import com.evreno.rank.ResourceIds;
import com.evreno.rank.ResourceLayouts;
import com.evreno.rank.StringResourceIds;

import app.image.ImageLoader;

public class RankListAdapter extends BaseQuickAdapter<RankInfo, BaseViewHolder> {
    
    /**
     * Read by the switch in convert. It must not be null, since switching on a null String throws
     * NullPointerException.
     */
    private String rankCode;

    public RankListAdapter(String rankCode) {
        super(ResourceLayouts.item_ranking_list);
        this.rankCode = rankCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankInfo item) {
        // Layout position 0 is passed to the NO format as 3, position 1 as 4, and so on.
        helper.setText(ResourceIds.tv_rank, helper.itemView.getContext().getString(StringResourceIds.NO, helper.getLayoutPosition() + 3));

        CircleImageView iv_avatar = helper.getView(ResourceIds.iv_avatar);
        // 加载头像
        ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), iv_avatar);
        helper.setText(ResourceIds.tv_user_name, item.getUsername());
        // 是否是VIP用户
        helper.setTextColor(ResourceIds.tv_user_name, helper.itemView.getResources().getColor(item.getIsVip() == 1 ? ColorResourceIds.color_F7B500 : ColorResourceIds.font_color_level_1));
        String rankValue;
        // rank_charm and rank_new share the charm label, rank_rich uses contribution, and
        // rank_guard or any unmatched code gets the guard label.
        switch (rankCode) {
            case "rank_charm": // 魅力榜
                rankValue = helper.itemView.getContext().getString(StringResourceIds.charm);
                break;
            case "rank_rich": // 财富榜
                rankValue = helper.itemView.getContext().getString(StringResourceIds.contribution);
                break;
            case "rank_new": // 新贵榜
                rankValue = helper.itemView.getContext().getString(StringResourceIds.charm);
                break;
            case "rank_guard": // 守护榜
            default:
                rankValue = helper.itemView.getContext().getString(StringResourceIds.guard);
                break;
        }
        // 设置显示的值
        helper.setText(ResourceIds.tv_value, item.getRankValueFormat() + " " + rankValue);
        // 设置VIP标识
        VipView vipView = helper.getView(ResourceIds.vipView);
        vipView.setVisibility(item.getIsVip() == 1 ? View.VISIBLE : View.GONE);
        // VIP用户显示VIP边框
        if (item.getIsVip() == 1) {
            iv_avatar.setBorderColor(helper.itemView.getResources().getColor(ColorResourceIds.color_F7B500));
        } else {
            iv_avatar.setBorderColor(Color.TRANSPARENT);
        }
    }
}
