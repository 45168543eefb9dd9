/*
 * Binds a chat room record into the item_my_chat_room_item row, which is used for both the user's
 * own room and collected rooms. From the profile it sets the cover, a live badge, a lock icon, the
 * category, the name and one of two audit labels. It then writes a host line built from a string
 * resource and, when statistics exist, the member count and popularity.
 */
package chatroom.adapter;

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

public class MyChatRoomAdapter extends BaseQuickAdapter<ChatRoomData, BaseViewHolder> implements e_2 {

    public MyChatRoomAdapter() {
        super(R.layout.item_my_chat_room_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomData item) {
        //房间信息
        RoomProfile profile = item.getProfile();
        if (profile != null) {
            ImageView ivRoomCover = helper.findView(R.id.iv_room_cover);
            ImageLoader.loadPlaceholder(helper.itemView.getContext(), profile.getCoverSrc(), ivRoomCover, R.mipmap.icon_default_photo);
            Integer isOpen = profile.getIsOpen();
            // isOpen and isPwd are boxed, so the null check comes first. Only the value 1 shows
            // the live frame or the lock; null or any other value hides them.
            boolean isLiving = isOpen != null && isOpen == 1;
            helper.setVisible(R.id.fl_living, isLiving);
            Integer isPwd = profile.getIsPwd();
            helper.setVisible(R.id.iv_room_lock, isPwd != null && isPwd == 1);
            helper.setText(R.id.tv_chat_room_type, profile.getClassifyName());
            helper.setText(R.id.tv_room_name, profile.getRoomName());
            //审核状态
            Integer auditState = profile.getAuditState();
            // Audit state 1 shows only the auditing label, 2 shows only the failure label, and 3
            // hides both. Any other value, and null, leaves both labels untouched.
            if (auditState != null) {
                switch (auditState) {
                    case 1:
                        helper.setVisible(R.id.tv_auditing, true);
                        helper.setVisible(R.id.tv_failure_audit, false);
                        break;
                    case 2:
                        helper.setVisible(R.id.tv_auditing, false);
                        helper.setVisible(R.id.tv_failure_audit, true);
                        break;
                    case 3:
                        helper.setVisible(R.id.tv_auditing, false);
                        helper.setVisible(R.id.tv_failure_audit, false);
                        break;
                }
            }
        }

        int idRes;
        String host;
        //主播
        UserAvatarData compere = item.getCompere();
        if (compere != null) {
            host = compere.getUsername();
            idRes = R.id.tv_host_name;
            host = helper.itemView.getResources().getString(R.string.compere, host);
        } else {
            host = item.getOwner().getUsername();
            idRes = R.id.tv_host_name;
            host = helper.itemView.getResources().getString(R.string.house_owner, host);
        }
        helper.setText(idRes, host);
        //房间统计
        RoomStatisticData statistic = item.getStatistic();
        if (statistic != null) {
            helper.setText(R.id.tv_online_user, String.valueOf(statistic.getMemberCount()));
            helper.setText(R.id.tv_room_hot, String.valueOf(statistic.getPopularNum()));
        }
    }
}
