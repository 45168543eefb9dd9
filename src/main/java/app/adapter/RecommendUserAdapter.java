/*
 * Fills a recommend-user list cell from one IndexUserInfoResponse: avatar, a colored market-tag
 * badge, username color, online dot and gender/age view. The adapter keeps no fields, so each
 * visible state comes from the item alone. Because holders are reused, every view whose visibility
 * or color depends on the item is set on every bind, in both directions.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.g.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.index.IndexUserInfoResponse;
import com.evreno.base.widget.OnlineStatusView;
import com.evreno.widget.user.GenderAndAgeView;

import app.resource.AppPrefs;
import app.resource.BackgroundIds;
import app.resource.ColorResources;
import app.resource.LayoutIds;
import app.resource.StringIds;
import app.resource.ViewIds;
import app.image.ImageLoader;

/**
 * <p>文件描述：首页推荐用户适配器<p>
 */
public class RecommendUserAdapter extends BaseQuickAdapter<IndexUserInfoResponse, BaseViewHolder> implements e_2 {


    public RecommendUserAdapter() {
        super(LayoutIds.item_recommend_user);
    }

    /**
     * Sets every per-item view unconditionally so nothing from the user previously shown in this
     * recycled holder leaks through.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void V(BaseViewHolder helper, IndexUserInfoResponse item) {
        ImageView ivCover = helper.getView(ViewIds.iv_cover);
        ImageLoader.loadTransparent(helper.itemView.getContext(), item.getAvatarSrc(), ivCover);

        // 用户标签
        String marketTag = item.getMarketTag();
        LinearLayout llTag = helper.getView(ViewIds.ll_tag);
        ImageView ivTag = helper.getView(ViewIds.iv_tag);
        TextView tvTagName = helper.getView(ViewIds.tv_tag_name);
        // The badge is made visible first because the default branch hides it, and a holder hidden
        // for an untagged user must reappear when it is reused for a tagged one.
        llTag.setVisibility(View.VISIBLE);
        /*
        COMMEND 推荐
        NEW 新人
        HOT 热门
        其他 不显示
         */
        switch (marketTag + "") {
            // Appending "" turns a null tag into the string "null", which matches no case and
            // hides the badge instead of throwing on the switch.
            case "HOT":
                llTag.setBackground(llTag.getResources().getDrawable(BackgroundIds.shape_hot_bg));
                ivTag.setImageResource(BackgroundIds.icon_tag_hot);
                tvTagName.setText(tvTagName.getResources().getString(StringIds.hot));
                break;
            case "NEW":
                llTag.setBackground(llTag.getContext().getResources().getDrawable(BackgroundIds.shape_new_user_bg));
                ivTag.setImageResource(BackgroundIds.icon_tag_new_user);
                tvTagName.setText(tvTagName.getResources().getString(StringIds.new_user));
                break;
            case "COMMEND":
                llTag.setBackground(llTag.getResources().getDrawable(BackgroundIds.shape_recommend_bg));
                ivTag.setImageResource(BackgroundIds.icon_tag_recommend);
                tvTagName.setText(tvTagName.getResources().getString(StringIds.recommend));
                break;
            // Matching is exact and case-sensitive, so for example "hot" or an empty tag also ends
            // here and hides the badge.
            default:
                llTag.setVisibility(View.GONE);
                break;
        }
        helper.setText(ViewIds.tv_username, item.getUsername());
        // The color is chosen on each bind, vip_color when AppPrefs.isVip accepts the item's VIP
        // info and white otherwise, so a VIP color never sticks to a reused cell.
        helper.setTextColor(ViewIds.tv_username, helper.itemView.getResources().getColor(AppPrefs.isVip(item.getVipInfo()) ? ColorResources.vip_color : ColorResources.white));
        OnlineStatusView onlineStatusView = helper.getView(ViewIds.view_online_status);
        // Only a serviceReady value of exactly 1 shows the dot; 0, 2 or any other value hides it.
        if (item.getServiceReady() == 1) {
            onlineStatusView.setVisibility(View.VISIBLE);
        } else {
            onlineStatusView.setVisibility(View.GONE);
        }

        GenderAndAgeView genderAndAgeView = helper.getView(ViewIds.GenderAndAgeView);
        genderAndAgeView.setGenderAndAge(item.getGender(), item.getAge());

    }
}
