/*
 * Binds one user search result per row: avatar, name coloured by vip state, vip badge, display id,
 * and a follow button whose text and colour track the follow flag. Only the follow button is
 * registered for child clicks, so the user tab treats any child click as a follow toggle.
 */
package app.search.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.base.UserVip;
import com.evreno.base.net.data.index.search.SearchUserInfo;
import com.evreno.base.widget.CircleImageView;
import com.evreno.base.widget.VipView;

import app.resource.AppPrefs;
import app.core.base.util.ShapeUtils;
import app.image.ImageLoader;
import app.index.ColorRes;
import app.index.Ids;
import app.index.Layouts;
import app.index.StringRes;

public class SearchUserAdapter extends BaseQuickAdapter<SearchUserInfo, BaseViewHolder> implements LoadMoreModule {

    public SearchUserAdapter() {
        super(Layouts.item_search_user);
        addChildClickViewIds(Ids.tv_admire);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserInfo userInfo) {

        CircleImageView iv_avatar = helper.getView(Ids.iv_avatar);
        ImageLoader.loadAvatar(helper.itemView.getContext(), userInfo.getAvatarSrc(), iv_avatar);

        TextView tv_username = helper.getView(Ids.tv_username);
        tv_username.setText(userInfo.getUsername());

        UserVip vipInfo = userInfo.getVipInfo();
        VipView vipView = helper.getView(Ids.vipView);
        // The name colour follows AppPrefs.isVip, while the badge appears whenever any vip info
        // exists.
        tv_username.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), AppPrefs.isVip(vipInfo) ? ColorRes.vip_color : ColorRes.font_color_level_1));
        vipView.setVisibility(vipInfo == null ? View.GONE : View.VISIBLE);
        if (vipInfo != null) {
            vipView.setVipLevel(vipInfo);
        }

        TextView tv_uid = helper.getView(Ids.tv_uid);
        // The honour code is shown when it is non-empty; otherwise the uid is shown.
        tv_uid.setText(helper.itemView.getResources().getString(StringRes.user_id, TextUtils.isEmpty(userInfo.getHonourCode()) ? userInfo.getUid() : userInfo.getHonourCode()));

        TextView tv_admire = helper.getView(Ids.tv_admire);
        tv_admire.setBackground(ShapeUtils.createRoundBackground(ColorRes.color_F15580, 16.0F));
        // The follow button is hidden on the signed-in user's own row, found by comparing uids
        // with equals.
        tv_admire.setVisibility(userInfo.getUid().equals(AppPrefs.getUserId()) ? View.GONE : View.VISIBLE);
        tv_admire.setText(helper.itemView.getContext().getString(userInfo.getFollow() == 0 ? StringRes.admire : StringRes.admireed));

        // This later background call replaces the one set above, so the final colour follows the
        // follow flag: color_F15580 when it is 0, color_C6C6C6 otherwise.
        tv_admire.setBackground(ShapeUtils.createRoundBackground(userInfo.getFollow() == 0 ? ColorRes.color_F15580 : ColorRes.color_C6C6C6, 16.0F));

    }
}
