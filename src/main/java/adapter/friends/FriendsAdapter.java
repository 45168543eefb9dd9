/*
 * Binds user-relation rows whose subtitle, visit counter and follow button depend on two values: a
 * list type fixed at construction and a list mode set later. Each bind first hides the visit views
 * and fills the signature by type. Mode 1 and the no-rights flag then override what is shown.
 */
package adapter.friends;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.g.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.mine.relation.UserRelationResponse;
import com.evreno.base.widget.AvatarView;
import com.evreno.widget.user.GenderAndAgeView;

import app.util.DateUtils;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;

/**
 * 用户关系列表适配器
 */

public class FriendsAdapter extends BaseQuickAdapter<UserRelationResponse, BaseViewHolder> implements e_2 {

    /**
     * Only types 1 to 5 produce a signature; any other value leaves it as an empty string.
     */
    private int listType;  //列表类型，决定签名栏显示的内容；4、5 显示访问时间和次数
    /**
     * Defaults to 0. setListMode only stores the value, so rows already on screen change on their
     * next bind.
     */
    private int listMode;


    public FriendsAdapter(int listType) {
        super(LayoutIds.item_friends_list);
        H(ViewIds.tv_admire);
        this.listType = listType;
    }

    
    @Override
    protected void V(BaseViewHolder helper, UserRelationResponse item) {
        AvatarView avatarView = helper.getView(ViewIds.iv_avatar);
        avatarView.setAvatar(item);
        // A noRights of 1 shows the blur image in place of the name; the name text is set either
        // way.
        if (item.getNoRights() == 1){
            helper.setVisible(ViewIds.iv_word_blur,true);
            helper.setGone(ViewIds.tv_user_name,true);
        }else{
            helper.setGone(ViewIds.iv_word_blur,true);
            helper.setVisible(ViewIds.tv_user_name,true);
        }
        helper.setText(ViewIds.tv_user_name,item.getUsername());
        // Visit views are hidden on each bind so recycled rows lose them; only types 4 and 5 turn
        // them back on.
        helper.setVisible(ViewIds.tv_visit_time,false);
        helper.setVisible( ViewIds.tv_visit_times,false);
        GenderAndAgeView genderAndAgeView = helper.getView(ViewIds.GenderAndAgeView);
        genderAndAgeView.setGenderAndAge(item.getGender(), item.getAge());
        String signature="";
        switch (listType) {
            case 1:
                signature = helper.itemView.getContext().getString(StringResources.admire_ta_tips,DateUtils.formatRelativeTime(item.getBeFollowedTime()));
                break;
            case 2:
                signature=helper.itemView.getContext().getString(StringResources.friends_tips,DateUtils.formatMillis(item.getFollowTime(),"yyyy/MM/dd" ));
                break;
            case 3:
                signature=helper.itemView.getContext().getString(StringResources.admire_me_tips,DateUtils.formatMillis(item.getFriendTime(),"yyyy/MM/dd" ));
                break;
            case 4:
            case 5:
                // Type 4 reads the user's own visit time and count, and type 5 the be-visited
                // ones. A count of 7 goes into tv_visit_time as "7".
                signature=helper.itemView.getContext().getString(StringResources.recently_visited, DateUtils.formatRelativeTime(listType == 4 ? item.getVisitTime() : item.getBeVisitedTime()));
                helper.setText(ViewIds.tv_visit_time, String.valueOf(listType == 4 ? item.getVisitCount() : item.getBeVisitedCount()));
                helper.setVisible(ViewIds.tv_visit_time, true);
                helper.setVisible( ViewIds.tv_visit_times,true);
                break;
        }
        helper.setText(ViewIds.tv_signature, signature);
        // Type 2 shows the follow button. Mode 1 on any other type forces it on and hides the
        // visit and signature views. A noRights of 1 hides it last of all, whatever the type or
        // mode.
        helper.setVisible(ViewIds.tv_admire,listType == 2);
        if (listType != 2 && listMode == 1) {
            helper.setVisible(ViewIds.tv_admire,true);
            helper.setGone(ViewIds.tv_visit_time,true);
            helper.setGone(ViewIds.tv_visit_times,true);
            helper.setGone(ViewIds.tv_signature,true);
        }
        if (item.getNoRights() == 1) {
            helper.setGone(ViewIds.tv_admire,true);
        }
    }

    public void setListMode(int listMode) {
        this.listMode = listMode;
    }

}
