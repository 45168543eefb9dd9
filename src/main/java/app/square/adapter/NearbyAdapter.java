/*
 * Binds each NearbyResponse to a nearby-user row. A row shows the avatar, online dot, name with
 * VIP badge and color, level, real-person badge, gender and age, job tag, distance label and
 * slogan, plus a picture grid for rows of item type 1. The constructor gives types 0 and 1 to T0
 * with the plain and with-image layouts, and hands the chat-up button id to H. V sets visibility
 * and color in both outcomes of each check, so reused rows show no leftovers. formatDistance turns
 * meters into the label.
 */
package app.square.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.g.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.base.UserMediumPortraitInfo;
import com.evreno.base.net.data.base.UserVip;
import com.evreno.base.net.data.square.NearbyResponse;
import com.evreno.base.net.data.square.PictureInfo;
import com.evreno.base.widget.CircleImageView;
import com.evreno.base.widget.VipView;
import com.evreno.square.view.FriendsCircleImageLayout;
import com.evreno.widget.user.GenderAndAgeView;
import com.evreno.widget.user.Level;

import app.resource.AppPrefs;
import app.router.MineRouter;
import app.core.base.util.ShapeUtils;
import app.res.ids.ColorIds;
import app.res.ids.IdResources;
import app.main.square.LayoutIds;
import app.res.ids.StringIds;
import app.image.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：附近-适配器
 */
public class NearbyAdapter extends BaseMultiItemQuickAdapter<NearbyResponse, BaseViewHolder> implements e_2 {
    public NearbyAdapter() {
        T0(0, LayoutIds.item_news_nearby);
        T0(1, LayoutIds.item_news_nearby_with_image);
        H(IdResources.tv_chat_up);
    }

    @Override
    protected void V(BaseViewHolder helper, NearbyResponse item) {
        // V expects getUserInfo to be non-null; a null user throws at the first getter below.
        UserMediumPortraitInfo user = item.getUserInfo();
        CircleImageView civ_avatar = helper.getView(IdResources.iv_avatar);
        ImageLoader.loadAvatar(civ_avatar.getContext(), user.getAvatarSrc(), civ_avatar);
        helper.setVisible(IdResources.iv_user_online, user.getOnline() == 1);
        helper.setText(IdResources.tv_user_name, user.getUsername());
        UserVip vipInfo = user.getUserVip();
        VipView vipView = helper.getView(IdResources.VipView);
        vipView.setVisibility(vipInfo != null ? View.VISIBLE : View.GONE);
        if (vipInfo != null) {
            vipView.setVipLevel(vipInfo);
            // The name turns VIP-colored only when a VIP record exists and AppPrefs.isVip accepts
            // it. A null record hides the badge and uses the default color.
            helper.setTextColor(IdResources.tv_user_name, ContextCompat.getColor(helper.itemView.getContext(), AppPrefs.isVip(vipInfo) ? ColorIds.vip_color : ColorIds.font_color_level_1));
        } else {
            helper.setTextColor(IdResources.tv_user_name, ContextCompat.getColor(helper.itemView.getContext(), ColorIds.font_color_level_1));
        }
        Level level = helper.getView(IdResources.level);
        level.setLevel(user.getRank());
        Integer isRealVerify = user.getIsRealVerify();
        // Checking for null before comparing avoids unboxing a null Integer. Null hides the badge
        // with setGone, while a non-null value shows it only for 1.
        if (isRealVerify != null) {
            helper.setVisible(IdResources.tv_real_person_authentication, isRealVerify == 1);
        } else {
            helper.setGone(IdResources.tv_real_person_authentication, true);
        }

        GenderAndAgeView genderAndAgeView = helper.getView(IdResources.GenderAndAgeView);
        genderAndAgeView.setGenderAndAge(user.getGender(), user.getAge());
        TextView tv_job = helper.getView(IdResources.tv_job);
        tv_job.setBackground(ShapeUtils.createRoundBackground(ColorIds.color_8E19FF, 10.0F));
        String job = user.getJob();
        tv_job.setText(job);
        // A null or empty job hides the tag.
        tv_job.setVisibility((TextUtils.isEmpty(job)) ? View.GONE : View.VISIBLE);

        // 数据返回：从服务端返回的就是米
        // 当distance<=100,显示”附近“
        // 当distance>100，显示x.xx km
        Integer distance = user.getDistance();
        helper.setGone(IdResources.tv_distance, distance == null);
        String metter = formatDistance(helper, distance);
        helper.setText(IdResources.tv_distance, metter);
        helper.setText(IdResources.tv_slogon, user.getSlogon());
        if (item.getItemType() == 1) {
            List<PictureInfo> pictures = item.getNewsList();
            FriendsCircleImageLayout mediaLayout = helper.getView(IdResources.FriendsCircleImageLayout);
            // The cast requires getNewsList to return an ArrayList; any other List type throws
            // ClassCastException. Tapping a picture opens MineRouter.openPicturePreview.
            mediaLayout.setImages((ArrayList<PictureInfo>) pictures, true);
            mediaLayout.setOnClickPictureListener(MineRouter::openPicturePreview);
        }
    }

    /**
     * Returns an empty string for null and the nearby string for 100 or less; otherwise it divides
     * the meters by 1000 and formats the result with two decimals. Example: 1534 gives 1.534,
     * shown as "1.53 km"; 150 gives "0.15 km"; 100 gives the nearby string.
     */
    public String formatDistance(BaseViewHolder helper, Integer distance) {
        if (distance == null) {
            return "";
        }
        if (distance <= 100) {
            return helper.itemView.getResources().getString(StringIds.nearby);
        }
        DecimalFormat df = new DecimalFormat("0.00");
        String result = df.format(distance / 1000.f) + " km";
        return result;
    }
}
