/*
 * Binds one chat room record into a grid cell laid out by item_chat_room: a cover image with a
 * default placeholder, the category, the room name, the member count and a host name. Each section
 * is filled only when its part of the record is present, so a missing profile or statistic leaves
 * those views as they were.
 */
package chatroom.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.g.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.chatroom.ChatRoomData;
import com.evreno.base.net.data.chatroom.RoomProfile;
import com.evreno.base.net.data.chatroom.RoomStatisticData;
import com.evreno.base.net.data.chatroom.UserAvatarData;

import app.module.chatroom.R;
import app.image.ImageLoader;

public class ChatRoomAdapter extends BaseQuickAdapter<ChatRoomData, BaseViewHolder> implements e_2 {

    public ChatRoomAdapter() {
        super(R.layout.item_chat_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomData item) {
        //封面
        ImageView imageView = helper.getView(R.id.iv_chat_room_photo);
        RoomProfile profile = item.getProfile();
        if (profile != null) {
            ImageLoader.loadPlaceholder(imageView.getContext(), profile.getCoverSrc(), imageView, R.mipmap.icon_default_photo);
            helper.setText(R.id.tv_chat_room_type, profile.getClassifyName());
            helper.setText(R.id.tv_room_name, profile.getRoomName());
        }
        RoomStatisticData statistic = item.getStatistic();
        //在线人数
        if (statistic != null) {
            helper.setText(R.id.tv_no, String.valueOf(statistic.getMemberCount()));
        }
        //主播
        String username = "";
        UserAvatarData compere = item.getCompere();
        if (compere != null) {
            username = compere.getUsername();
        }
        UserAvatarData owner = item.getOwner();
        if (TextUtils.isEmpty(username) && owner != null) {
            username = owner.getUsername();
        }
        helper.setText(R.id.tv_host_name, username);
    }
}
