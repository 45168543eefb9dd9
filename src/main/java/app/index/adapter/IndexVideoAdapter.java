/*
 * Binds each IndexUserInfoResponse to an item_index_video row: convert fills the avatar, name,
 * signature and price text, and shows the price and online marker only when the data calls for
 * them. The instance initializer passes the call-video view id to H before any row is bound, and
 * setOnCallListener accepts a listener without keeping it.
 */
package app.index.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.g.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.index.IndexUserInfoResponse;
import com.evreno.base.widget.OnlineStatusView;

import app.image.ImageLoader;
import app.index.Ids;
import app.index.Layouts;

public class IndexVideoAdapter extends BaseQuickAdapter<IndexUserInfoResponse, BaseViewHolder> implements e_2 {

    {
        // This runs in an instance initializer, so it happens after the superclass constructor and
        // before the constructor body.
        H(Ids.iv_call_video);
    }

    public IndexVideoAdapter() {
        super(Layouts.item_index_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexUserInfoResponse item) {
        ImageView iv_user_avatar = holder.getView(Ids.iv_cover);
        ImageLoader.loadTransparent(holder.itemView.getContext(), item.getAvatarSrc(), iv_user_avatar);
        holder.setText(Ids.tv_username, item.getUsername());
        holder.setText(Ids.tv_text_signature, item.getSlogon());
        holder.setText(Ids.tv_chat_price, item.getPriceIntro());
        // TextUtils.isEmpty treats both null and an empty string as empty, so a missing price
        // intro hides the price view instead of showing a blank.
        holder.setVisible(Ids.tv_chat_price, !TextUtils.isEmpty(item.getPriceIntro()));
        // Only an online value of exactly 1 shows the status view; 0 or any other number sets it
        // to GONE.
        OnlineStatusView view_online_status = holder.getView(Ids.OnlineStatusView);
        ((View) view_online_status).setVisibility(item.getOnline() == 1 ? View.VISIBLE : View.GONE);
    }

    // The listener is not stored.
    public void setOnCallListener(OnCallListener onCallListener) {
    }

    public interface OnCallListener {
        void onClickStartVideo(int pos);
    }


}
