/*
 * Binds each LoveShowResponse to one confession-wall card in a RecyclerView. The bind override
 * first picks the card's rank label and background from the head level. It then fills the sender
 * row, the gift block and the receiver row, and ends with the confession text. Each badge
 * visibility it touches is set on every bind, so a recycled holder does not keep badges from the
 * item it showed before. The ids ll_sender and ll_receiver passed in the constructor are the same
 * ids LoveShowListFragment's item callback checks to open a user's home page.
 */
package app.confession.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.g.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.base.UserMiniPortrait;
import com.evreno.base.net.data.base.UserVip;
import com.evreno.base.net.data.confessionwall.LoveShowResponse;
import com.evreno.base.widget.CircleImageView;
import com.evreno.base.widget.VipView;
import com.evreno.widget.user.Level;

import app.resource.AppPrefs;
import app.image.ImageLoader;
import app.util.DateUtils;
import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public class LoveShowAdapter extends BaseQuickAdapter<LoveShowResponse, BaseViewHolder> implements e_2 {

    public LoveShowAdapter() {
        super(LayoutIds.item_confession_wall);
        H(ViewIds.ll_sender);
        H(ViewIds.ll_receiver);
    }

    /**
     * Runs for each bound position. getSender and getReceiver are dereferenced directly, so each
     * response needs both portraits.
     */
    @Override
    protected void V(BaseViewHolder baseViewHolder, LoveShowResponse loveShowResponse) {
        FrameLayout frameLayout = (FrameLayout) baseViewHolder.getView(ViewIds.root_view);
        ImageView iv_label = (ImageView) baseViewHolder.getView(ViewIds.iv_label);
        int headLevel = loveShowResponse.getHeadLevel();
        // INVISIBLE rather than GONE keeps the label's space in the layout when the head level is
        // 0. Levels 1 to 3 pick a matching label image and top background. Any other value takes
        // the default background and leaves the label's image as it was.
        iv_label.setVisibility(headLevel == 0 ? View.INVISIBLE : View.VISIBLE);
        switch (headLevel) {
            case 1:
                iv_label.setImageResource(DrawableIds.confession_wall_top_label_1);
                frameLayout.setBackground(ContextCompat.getDrawable(frameLayout.getContext(), DrawableIds.confession_wall_top_bg_1));
                break;

            case 2:
                iv_label.setImageResource(DrawableIds.confession_wall_top_label_2);
                frameLayout.setBackground(ContextCompat.getDrawable(frameLayout.getContext(), DrawableIds.confession_wall_top_bg_2));
                break;

            case 3:
                iv_label.setImageResource(DrawableIds.confession_wall_top_label_3);
                frameLayout.setBackground(ContextCompat.getDrawable(frameLayout.getContext(), DrawableIds.confession_wall_top_bg_3));
                break;

            default:
                frameLayout.setBackground(ContextCompat.getDrawable(frameLayout.getContext(), DrawableIds.shape_confession_wall_bg_1));
                break;
        }

        UserMiniPortrait sender = loveShowResponse.getSender();
        CircleImageView civ_sender_avatar = (CircleImageView) baseViewHolder.getView(ViewIds.civ_sender_avatar);
        ImageLoader.loadTransparent(civ_sender_avatar.getContext(), sender.getAvatarSrc(), civ_sender_avatar);

        Level sender_level = (Level) baseViewHolder.getView(ViewIds.sender_level);
        sender_level.setLevel(sender.getLevel());
        // The level badge is made visible on every bind before the VIP check, because the VIP
        // branch below hides it and a recycled view would otherwise stay hidden.
        sender_level.setVisibility(View.VISIBLE);

        VipView sender_vipView = (VipView) baseViewHolder.getView(ViewIds.sender_vipView);
        sender_vipView.setVisibility(View.GONE);

        // A VIP badge replaces the level badge only when VIP info exists and its type is non-zero;
        // type 0 counts as no VIP.
        if (sender.getVipInfo() != null && sender.getVipInfo().getType() != 0) {
            sender_vipView.setVipLevel(sender.getVipInfo());
            sender_vipView.setVisibility(View.VISIBLE);
            sender_level.setVisibility(View.GONE);
        } else {
            sender_vipView.setVisibility(View.GONE);
        }
        //名字颜色
        baseViewHolder.setTextColor(ViewIds.tv_sender_name, ContextCompat.getColor(baseViewHolder.itemView.getContext(), AppPrefs.isVip(sender.getVipInfo()) ? ColorResources.vip_color : ColorResources.font_color_level_1));
        baseViewHolder.setText(ViewIds.tv_sender_name, sender.getUsername());
        baseViewHolder.setText(ViewIds.tv_send_gift_time, DateUtils.formatRelativeTime(loveShowResponse.getTimestamp()));

        ImageView iv_gift = (ImageView) baseViewHolder.getView(ViewIds.iv_gift);
        ImageLoader.loadTransparent(iv_gift.getContext(), loveShowResponse.getGiftSrc(), iv_gift);

        // Joins name and count with a literal X, so a gift named Rose sent 3 times reads RoseX3.
        baseViewHolder.setText(ViewIds.tv_gift_name_and_number, loveShowResponse.getGiftName() + "X" + loveShowResponse.getGiftNum());

        // The total worth is shown as a plain number with no formatting.
        baseViewHolder.setText(ViewIds.tv_gift_value, String.valueOf(loveShowResponse.getWorthTotal()));

        UserMiniPortrait receiver = loveShowResponse.getReceiver();
        CircleImageView civ_receiver_avatar = (CircleImageView) baseViewHolder.getView(ViewIds.civ_receiver_avatar);
        ImageLoader.loadTransparent(civ_receiver_avatar.getContext(), receiver.getAvatarSrc(), civ_receiver_avatar);
        Level level_receiver = (Level) baseViewHolder.getView(ViewIds.level_receiver);
        level_receiver.setLevel(receiver.getLevel());
        // The receiver's badges follow the same order as the sender's: reset to visible here, then
        // possibly overridden below.
        level_receiver.setVisibility(View.VISIBLE);
        VipView vipView_receiver = baseViewHolder.getView(ViewIds.vipView_receiver);
        UserVip receiverUserVip = receiver.getVipInfo();

        // Uses the same rule as the sender: non-null VIP info with a non-zero type.
        if (receiverUserVip != null && receiverUserVip.getType() != 0) {
            vipView_receiver.setVipLevel(receiverUserVip);
            vipView_receiver.setVisibility(View.VISIBLE);
            level_receiver.setVisibility(View.GONE);
        } else {
            vipView_receiver.setVisibility(View.GONE);
        }
        baseViewHolder.setText(ViewIds.tv_receiver_name, receiver.getUsername());
        // The name color comes from AppPrefs.isVip, which is a separate check from the badge
        // condition above.
        baseViewHolder.setTextColor(ViewIds.tv_receiver_name, ContextCompat.getColor(baseViewHolder.itemView.getContext(), AppPrefs.isVip(receiver.getVipInfo()) ? ColorResources.vip_color : ColorResources.font_color_level_1));
        baseViewHolder.setText(ViewIds.tv_confession, loveShowResponse.getContent());
    }
}
