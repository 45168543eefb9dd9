/*
 * Binds each CommentInfo to an item_comment row. A row shows the avatar, the user name colored by
 * VIP status, the like icon and count, the relative post time and the comment text. For replies,
 * the text is built with the target user's name highlighted. The constructor passes the layout id
 * to the base adapter and gives the like icon and avatar ids to H. V fills one row and runs on
 * every bind, including reused rows.
 */
package app.square.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.g.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.square.CommentInfo;
import com.evreno.base.widget.CircleImageView;
import com.evreno.square.view.HighlightKeyWordTextView;

import app.resource.AppPrefs;
import app.res.ids.ColorIds;
import app.main.square.DrawableIds;
import app.res.ids.IdResources;
import app.main.square.LayoutIds;
import app.res.ids.StringIds;
import app.image.ImageLoader;
import app.util.DateUtils;

public class CommentAdapter extends BaseQuickAdapter<CommentInfo, BaseViewHolder> implements e_2 {
    public CommentAdapter() {
        super(LayoutIds.item_comment);
        H(IdResources.iv_comment_like);
        H(IdResources.CircleImageView);
    }

    @Override
    protected void V(BaseViewHolder baseViewHolder, CommentInfo commentInfo) {
        CircleImageView CircleImageView = baseViewHolder.getView(IdResources.CircleImageView);
        ImageLoader.loadAvatar(CircleImageView.getContext(), commentInfo.getAvatarSrc(), CircleImageView);
        baseViewHolder.setText(IdResources.tv_user_name, commentInfo.getUsername());
        // The name color is set on every bind: the VIP color when AppPrefs.isVip says so, and the
        // first-level font color otherwise. A reused row therefore never keeps an earlier color.
        baseViewHolder.setTextColor(IdResources.tv_user_name, baseViewHolder.itemView.getResources().getColor(AppPrefs.isVip(commentInfo.getVipInfo()) ? ColorIds.vip_color : ColorIds.font_color_level_1));
        // Only isLike equal to 1 shows the liked icon; any other value shows the unliked one.
        baseViewHolder.setImageResource(IdResources.iv_comment_like, commentInfo.getIsLike() == 1 ? DrawableIds.icon_likeed : DrawableIds.icon_unlike);

        int likes = commentInfo.getLikes();
        // A count of 0 hides the number, though its text is still set to "0".
        baseViewHolder.setVisible(IdResources.tv_comment_like_number, likes != 0);
        baseViewHolder.setText(IdResources.tv_comment_like_number, String.valueOf(likes));

        baseViewHolder.setText(IdResources.tv_comment_time, DateUtils.formatRelativeTime(commentInfo.getPubTimeStamp()));

        HighlightKeyWordTextView tv_comment_content = baseViewHolder.getView(IdResources.tv_comment_content);
        tv_comment_content.setOnClickHighLightTextListener(
                () -> {
                }
        );


        // With a reply target, the full text comes from the news_reply string filled with the
        // target name and the content, and that name is what gets highlighted. Otherwise the plain
        // content is set.
        if (!TextUtils.isEmpty(commentInfo.getTargetUsername())) {
            tv_comment_content.setHighlightText(commentInfo.getTargetUsername(), baseViewHolder.itemView.getContext().getString(StringIds.news_reply, commentInfo.getTargetUsername(), commentInfo.getContent()));
        } else {
            tv_comment_content.setText(commentInfo.getContent());
        }


    }


}
