/*
 * Binds one room search result per row from a single layout. Each row shows the cover, name,
 * category tag, room id, member count and an enter button whose style depends on whether the room
 * is open. Paging comes from the LoadMoreModule that the room tab drives.
 */
package app.search.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.index.search.SearchRoomInfo;
import com.evreno.base.widget.CircleImageView;

import app.core.base.util.ShapeUtils;
import app.image.ImageLoader;
import app.index.ColorRes;
import app.index.Drawables;
import app.index.Ids;
import app.index.Layouts;
import app.index.StringRes;

public class SearchRoomAdapter extends BaseQuickAdapter<SearchRoomInfo, BaseViewHolder> implements LoadMoreModule {

    public SearchRoomAdapter() {
        super(Layouts.item_search_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchRoomInfo roomInfo) {

        CircleImageView iv_room_cover = helper.getView(Ids.iv_room_cover);
        ImageLoader.loadAvatar(helper.itemView.getContext(), roomInfo.getCoverSrc(), iv_room_cover);

        TextView tv_room_name = helper.getView(Ids.tv_room_name);
        tv_room_name.setText(roomInfo.getRoomName());

        TextView tv_room_tag = helper.getView(Ids.tv_room_tag);
        String classifyName = roomInfo.getClassifyName();
        tv_room_tag.setText(classifyName);
        // A null or empty classify name hides the tag, and no empty chip is drawn.
        tv_room_tag.setVisibility(TextUtils.isEmpty(classifyName) ? View.GONE : View.VISIBLE);
        tv_room_tag.setBackground(ShapeUtils.createRoundColorBackground(roomInfo.getClassifyColor(), 10.0F));

        TextView tv_room_id = helper.getView(Ids.tv_room_id);
        // The room id and member count go through String.valueOf, so both string resources are
        // formatted with text rather than a number.
        tv_room_id.setText(helper.itemView.getResources().getString(StringRes.room_id, String.valueOf(roomInfo.getRoomId())));

        helper.setText(Ids.tv_online_number, helper.itemView.getResources().getString(StringRes.online_number, String.valueOf(roomInfo.getMemberCount())));

        TextView tv_enter = helper.getView(Ids.tv_enter);
        tv_enter.setBackground(ShapeUtils.createRoundBackground(ColorRes.color_F15580, 16.0F));
        LinearLayout ll_enter = helper.getView(Ids.ll_enter);
        // Both enter views share one background because only one of them is made visible below.
        ll_enter.setBackground(ShapeUtils.createRoundBackground(ColorRes.color_F15580, 16.0F));

        ImageView iv_anim = helper.getView(Ids.iv_anim);
        // Only an isOpen of exactly 1 counts as open; null or any other value shows the static
        // tv_enter. For open rooms the animation is restarted on every bind, which relies on the
        // drawable being an AnimationDrawable.
        if (roomInfo.getIsOpen() != null && roomInfo.getIsOpen() == 1) {
            iv_anim.setImageResource(Drawables.animation_room_join);
            AnimationDrawable animationDrawable = (AnimationDrawable) iv_anim.getDrawable();
            animationDrawable.start();
            tv_enter.setVisibility(View.GONE);
            ll_enter.setVisibility(View.VISIBLE);
        } else {
            tv_enter.setVisibility(View.VISIBLE);
            ll_enter.setVisibility(View.GONE);
        }

    }
}
