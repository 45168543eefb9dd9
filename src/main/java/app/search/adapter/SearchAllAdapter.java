/*
 * Binds the mixed "all results" list. Each SearchItem's type selects one of four registered
 * layouts, and convert fills in only user rows (type 2) and room rows (type 4), casting the item's
 * data to SearchUserInfo or SearchRoomInfo. Title rows (types 1 and 3) are left as inflated and
 * carry only their clickable "more" views. Clicks on those views and on the follow button go to
 * the owning screen, which switches tabs or sends a follow request and then rebinds the row.
 */
package app.search.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.base.UserVip;
import com.evreno.base.net.data.index.search.SearchRoomInfo;
import com.evreno.base.net.data.index.search.SearchUserInfo;
import com.evreno.base.widget.CircleImageView;
import com.evreno.base.widget.VipView;

import app.resource.AppPrefs;
import app.core.base.util.ShapeUtils;
import app.image.ImageLoader;
import app.index.ColorRes;
import app.index.Drawables;
import app.index.Ids;
import app.index.Layouts;
import app.index.StringRes;
import app.search.model.SearchItem;

public class SearchAllAdapter extends BaseMultiItemQuickAdapter<SearchItem, BaseViewHolder> implements LoadMoreModule {

    /**
     * The type numbers are the ones the result list builds its SearchItem entries with: 1 and 3
     * for section titles, 2 and 4 for user and room rows.
     */
    public SearchAllAdapter() {
        addItemType(1, Layouts.item_search_user_title);
        addItemType(2, Layouts.item_search_user);
        addItemType(3, Layouts.item_search_room_title);
        addItemType(4, Layouts.item_search_room);

        // Registering these ids routes their clicks to the item child click listener, which tells
        // the two "more" views and the follow button apart by view id.
        addChildClickViewIds(Ids.tv_search_more_user);
        addChildClickViewIds(Ids.tv_search_more_room);
        addChildClickViewIds(Ids.tv_admire);

    }


    @Override
    protected void convert(BaseViewHolder helper, SearchItem item) {

        // Types 1 and 3 fall through to default, so title rows get no per-item binding.
        switch (item.getItemType()) {
            // user row
            case 2:

                // The cast relies on every type 2 item being created with SearchUserInfo data; any
                // other payload throws ClassCastException.
                SearchUserInfo userInfo = (SearchUserInfo) item.getData();
                CircleImageView iv_avatar = helper.getView(Ids.iv_avatar);
                ImageLoader.loadAvatar(helper.itemView.getContext(), userInfo.getAvatarSrc(), iv_avatar);
                TextView tv_username = helper.getView(Ids.tv_username);
                tv_username.setText(userInfo.getUsername());

                UserVip vipInfo = userInfo.getVipInfo();
                VipView vipView = helper.getView(Ids.vipView);
                // Name colour and badge are decided separately: the colour follows AppPrefs.isVip,
                // but the badge is shown whenever vip info is present, even when isVip returns
                // false.
                tv_username.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), AppPrefs.isVip(vipInfo) ? ColorRes.vip_color : ColorRes.font_color_level_1));
                vipView.setVisibility(vipInfo == null ? View.GONE : View.VISIBLE);
                // The level is set only while the badge is visible; a recycled row with no vip
                // info just hides the badge.
                if (vipInfo != null) {
                    vipView.setVipLevel(vipInfo);
                }

                TextView tv_uid = helper.getView(Ids.tv_uid);
                // Prefers the honour code and falls back to the uid only when the honour code is
                // null or empty. For example, an empty honour code with uid 1001 formats user_id
                // with 1001.
                tv_uid.setText(helper.itemView.getResources().getString(StringRes.user_id, TextUtils.isEmpty(userInfo.getHonourCode()) ? userInfo.getUid() : userInfo.getHonourCode()));
                TextView tv_admire = helper.getView(Ids.tv_admire);
                // A follow value of 0 gives color_F15580 and the admire text; any other value
                // gives color_C6C6C6 and admireed. The button is hidden on the row whose uid
                // equals the signed-in user's id.
                tv_admire.setBackground(ShapeUtils.createRoundBackground(userInfo.getFollow() == 0 ? ColorRes.color_F15580 : ColorRes.color_C6C6C6, 16.0F));
                tv_admire.setVisibility(userInfo.getUid().equals(AppPrefs.getUserId()) ? View.GONE : View.VISIBLE);
                tv_admire.setText(helper.itemView.getContext().getString(userInfo.getFollow() == 0 ? StringRes.admire : StringRes.admireed));

                break;
            // room row
            case 4:

                // Room rows are bound exactly as SearchRoomAdapter binds them, so room rows look
                // the same on both tabs.
                SearchRoomInfo roomInfo = (SearchRoomInfo) item.getData();

                CircleImageView iv_room_cover = helper.getView(Ids.iv_room_cover);
                ImageLoader.loadAvatar(helper.itemView.getContext(), roomInfo.getCoverSrc(), iv_room_cover);

                TextView tv_room_name = helper.getView(Ids.tv_room_name);
                tv_room_name.setText(roomInfo.getRoomName());

                TextView tv_room_tag = helper.getView(Ids.tv_room_tag);
                String classifyName = roomInfo.getClassifyName();
                tv_room_tag.setText(classifyName);
                // The tag is hidden when the classify name is null or empty, but its background is
                // still built from the classify colour.
                tv_room_tag.setVisibility(TextUtils.isEmpty(classifyName) ? View.GONE : View.VISIBLE);
                tv_room_tag.setBackground(ShapeUtils.createRoundColorBackground(roomInfo.getClassifyColor(), 10.0F));

                TextView tv_room_id = helper.getView(Ids.tv_room_id);
                tv_room_id.setText(helper.itemView.getResources().getString(StringRes.room_id, String.valueOf(roomInfo.getRoomId())));

                helper.setText(Ids.tv_online_number, helper.itemView.getResources().getString(StringRes.online_number, String.valueOf(roomInfo.getMemberCount())));

                TextView tv_enter = helper.getView(Ids.tv_enter);
                // Both enter views get the same rounded background because either one may be
                // shown, depending on the open state below.
                tv_enter.setBackground(ShapeUtils.createRoundBackground(ColorRes.color_F15580, 16.0F));
                LinearLayout ll_enter = helper.getView(Ids.ll_enter);
                ll_enter.setBackground(ShapeUtils.createRoundBackground(ColorRes.color_F15580, 16.0F));

                ImageView iv_anim = helper.getView(Ids.iv_anim);
                // getIsOpen is a boxed value, so it is checked for null before comparing with 1; a
                // null counts as not open, and the plain enter text is shown.
                if (roomInfo.getIsOpen() != null && roomInfo.getIsOpen() == 1) {
                    iv_anim.setImageResource(Drawables.animation_room_join);

                    // The cast assumes animation_room_join yields an AnimationDrawable, and start
                    // is called on every bind so the frames actually play.
                    AnimationDrawable animationDrawable = (AnimationDrawable) iv_anim.getDrawable();
                    animationDrawable.start();
                    tv_enter.setVisibility(View.GONE);
                    ll_enter.setVisibility(View.VISIBLE);
                } else {
                    tv_enter.setVisibility(View.VISIBLE);
                    ll_enter.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }


    }

}
