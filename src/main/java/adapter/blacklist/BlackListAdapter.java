/*
 * Fills each row of the blocked-user list from a UserRelationResponse by loading the avatar into a
 * round image and showing the username. The constructor passes the remove button's view id to H.
 */
package adapter.blacklist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.g.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.mine.relation.UserRelationResponse;
import com.evreno.widget.RoundImageView;

import app.image.ImageLoader;
import app.mine.LayoutIds;
import app.mine.ViewIds;

/**
 * 黑名单adapter
 */

public class BlackListAdapter extends BaseQuickAdapter<UserRelationResponse, BaseViewHolder> implements e_2 {

    public BlackListAdapter() {
        super(LayoutIds.item_black_list);
        H(ViewIds.tv_remove);
    }
    
    @Override
    protected void V(BaseViewHolder helper, UserRelationResponse item) {
        // getView is cast to RoundImageView, so the layout's iv_avatar must be that type or
        // binding throws a ClassCastException.
        RoundImageView imageAvatar = helper.getView(ViewIds.iv_avatar);
        ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatarSrc(), imageAvatar);
        helper.setText(ViewIds.tv_name, item.getUsername());
    }
}
