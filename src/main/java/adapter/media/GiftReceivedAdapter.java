/*
 * Lists received gifts, with each row loading the gift cover into an image and showing the gift's
 * title and a count prefixed with "x".
 */
package adapter.media;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.g.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.mine.info.GiftInfo;

import app.image.ImageLoader;
import app.mine.LayoutIds;
import app.mine.ViewIds;

/**
 * 收到的礼物adapter
 */
public class GiftReceivedAdapter extends BaseQuickAdapter<GiftInfo, BaseViewHolder> implements e_2 {

    public GiftReceivedAdapter() {
        super(LayoutIds.item_gift_received);
    }

    @Override
    protected void V(BaseViewHolder baseViewHolder, GiftInfo giftInfo) {
        ImageView giftView = baseViewHolder.getView(ViewIds.iv_gift);
        ImageLoader.loadTransparent(baseViewHolder.itemView.getContext(), giftInfo.getCover(), giftView);
        baseViewHolder.setText(ViewIds.tv_gift_name, giftInfo.getTitle());
        // The count is plain string concatenation, so a gift number of 3 shows "x3".
        baseViewHolder.setText(ViewIds.tv_gift_count, "x" + giftInfo.getGiftNum());
        // tv_label is hidden on every bind, and nothing here ever makes it visible.
        baseViewHolder.setVisible(ViewIds.tv_label, false);
    }
}
