/*
 * Binds NewsInfoResponse rows in four item types, whose numbering the switch in V documents; each
 * type is given to T0 with its own layout. V first applies the hideUserInfo setting and then fills
 * the shared parts from the author UserInfo and the NewsInfo. These parts are the VIP badge,
 * level, badges, post time, city, gift count, rewarder avatars, likes and comments. Last, V fills
 * the body for the row's type. A host can register an AudioPlayListener through setAudioListener,
 * and the voice row forwards its PlayAudioView start and stop events to it with the row's adapter
 * position.
 */
package app.square.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.g.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.base.UserVip;
import com.evreno.base.net.data.square.AudioInfo;
import com.evreno.base.net.data.square.NewsContentInfo;
import com.evreno.base.net.data.square.NewsInfo;
import com.evreno.base.net.data.square.NewsInfoResponse;
import com.evreno.base.net.data.square.PictureInfo;
import com.evreno.base.net.data.square.UserInfo;
import com.evreno.base.net.data.square.VideoInfo;
import com.evreno.base.widget.CircleImageView;
import com.evreno.base.widget.VipView;
import com.evreno.base.widget.audio.PlayAudioView;
import com.evreno.square.view.FriendsCircleImageLayout;
import com.evreno.widget.RoundImageView;
import com.evreno.widget.user.GenderAndAgeView;
import com.evreno.widget.user.Level;

import app.resource.AppPrefs;
import app.router.MineRouter;
import app.res.ids.ColorIds;
import app.main.square.DrawableIds;
import app.res.ids.IdResources;
import app.main.square.LayoutIds;
import app.res.ids.StringIds;
import app.image.ImageLoader;
import app.util.DateUtils;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends BaseMultiItemQuickAdapter<NewsInfoResponse, BaseViewHolder> implements e_2 {

    /**
     * When true, rows hide the avatar and user info block and show tv_post_time instead; when
     * false, the opposite. It is read on every bind.
     */
    private boolean hideUserInfo;
    /**
     * May stay null; each audio callback checks it at the moment the event fires.
     */
    private AudioPlayListener audioListener;

    public NewsAdapter() {
        // User info is shown by default; setHideUserInfo must be called before rows are bound for
        // the flag to take effect.
        this.hideUserInfo = false;
        T0(0, LayoutIds.item_news_text);
        T0(2, LayoutIds.item_news_voice);
        T0(3, LayoutIds.item_news_video);
        T0(1, LayoutIds.item_news_picture);

        H(IdResources.iv_avatar);
        H(IdResources.ll_like);
        H(IdResources.tv_comment_number);
        H(IdResources.iv_send_gift);
        H(IdResources.tv_number_of_gift);
    }

    public void setHideUserInfo(boolean hide) {
        this.hideUserInfo = hide;
    }

    @Override
    protected void V(BaseViewHolder holder, NewsInfoResponse info) {

        // These three toggles run before the null-user check, so even a row without a user follows
        // the hideUserInfo setting.
        holder.setGone(IdResources.fl_avatar, hideUserInfo);
        holder.setGone(IdResources.ll_info, hideUserInfo);
        View tv = holder.getView(IdResources.tv_post_time);
        tv.setVisibility(hideUserInfo ? View.VISIBLE : View.GONE);

        UserInfo user = info.getUser();
        // With no user, binding stops here and none of the fields below are set.
        if (user == null) {
            return;
        }

        CircleImageView iv_avatar = holder.getView(IdResources.iv_avatar);
        ImageLoader.loadAvatar(iv_avatar.getContext(), user.getAvatarSrc(), iv_avatar);
        holder.setVisible(IdResources.view_online_status, user.getIsOnline() == 1);
        holder.setText(IdResources.tv_user_name, user.getUsername());
        UserVip vipInfo = user.getVipInfo();
        VipView vipView = holder.getView(IdResources.VipView);
        vipView.setVisibility(vipInfo != null ? View.VISIBLE : View.GONE);
        if (vipInfo != null) {
            vipView.setVipLevel(vipInfo);
            holder.setTextColor(IdResources.tv_user_name, ContextCompat.getColor(holder.itemView.getContext(), AppPrefs.isVip(vipInfo) ? ColorIds.vip_color : ColorIds.font_color_level_1));
        } else {
            holder.setTextColor(IdResources.tv_user_name, ContextCompat.getColor(holder.itemView.getContext(), ColorIds.font_color_level_1));
        }
        Level level = holder.getView(IdResources.level);
        level.setLevel(user.getLevel());
        holder.setGone(IdResources.tv_real_person_authentication, user.getIsRealVerify() != 1);
        GenderAndAgeView genderAndAgeView = holder.getView(IdResources.GenderAndAgeView);
        genderAndAgeView.setGenderAndAge(user.getGender(), user.getAge());

        // news is assumed non-null, since its getters run without a check.
        NewsInfo news = info.getNews();

        holder.setText(IdResources.tv_update_time, DateUtils.formatRelativeTime(news.getPubTimeStamp()));
        // Both time views receive the same relative time; tv_post_time is the one shown when user
        // info is hidden.
        holder.setText(IdResources.tv_post_time, DateUtils.formatRelativeTime(news.getPubTimeStamp()));
        holder.setText(IdResources.tv_location, news.getCity());
        // A null or empty city hides both the city text and its splitter.
        holder.setGone(IdResources.tv_location, TextUtils.isEmpty(news.getCity()));
        holder.setGone(IdResources.view_location_split, TextUtils.isEmpty(news.getCity()));

        ImageView iv_send_gift = holder.getView(IdResources.iv_send_gift);
        int rewards = news.getRewards();
        String giftNumber;
        int giftSrc;
        // A count of 0 shows the reward label and the plain gift icon. Any other count is
        // formatted into number_of_gift with the gifted icon; for example, 5 fills that string
        // with 5.
        if (rewards == 0) {
            giftNumber = holder.itemView.getResources().getString(StringIds.reward);
            giftSrc = DrawableIds.icon_gift;
        } else {
            giftNumber = holder.itemView.getResources().getString(StringIds.number_of_gift, rewards);
            giftSrc = DrawableIds.icon_gifted;
        }
        iv_send_gift.setImageResource(giftSrc);
        holder.setText(IdResources.tv_number_of_gift, giftNumber);
        List<String> rewarderList = news.getRewarderList();
        RoundImageView riv_reward_1 = holder.getView(IdResources.riv_reward_1);
        RoundImageView riv_reward_2 = holder.getView(IdResources.riv_reward_2);
        RoundImageView riv_reward_3 = holder.getView(IdResources.riv_reward_3);
        // All three slots are hidden first, so a reused row cannot keep avatars from an earlier
        // item, and the list then fills the slots in order. Example: two rewarders show slots 1
        // and 2, and entries past the third are ignored.
        riv_reward_1.setVisibility(View.GONE);
        riv_reward_2.setVisibility(View.GONE);
        riv_reward_3.setVisibility(View.GONE);
        if (rewarderList != null && !rewarderList.isEmpty()) {
            ImageLoader.loadAvatar(riv_reward_1.getContext(), rewarderList.get(0), riv_reward_1);
            riv_reward_1.setVisibility(View.VISIBLE);
            if (rewarderList.size() > 1) {
                ImageLoader.loadAvatar(riv_reward_2.getContext(), rewarderList.get(1), riv_reward_2);
                riv_reward_2.setVisibility(View.VISIBLE);
            }
            if (rewarderList.size() > 2) {
                ImageLoader.loadAvatar(riv_reward_3.getContext(), rewarderList.get(2), riv_reward_3);
                riv_reward_3.setVisibility(View.VISIBLE);
            }
        }

        // The liked state comes from the response itself, while the counts come from news. A zero
        // count shows the first_Like or comment label instead of 0.
        holder.setImageResource(IdResources.iv_like, info.getIsLike() == 1 ? DrawableIds.icon_likeed : DrawableIds.icon_unlike);
        int likes = news.getLikes();
        holder.setText(IdResources.tv_like_number, (likes == 0) ? holder.itemView.getResources().getString(StringIds.first_Like) : String.valueOf(likes));
        int comments = news.getComments();
        holder.setText(IdResources.tv_comment_number, (comments == 0) ? holder.itemView.getResources().getString(StringIds.comment) : String.valueOf(comments));

        NewsContentInfo contentInfo = news.getContent();

        // 0：文字，1：图片，2：语音，3：视频
        switch (info.getItemType()) {
            case 0:
                // Text rows set the content but, unlike the other types, do not hide it when it is
                // empty.
                holder.setText(IdResources.tv_content, contentInfo.getText());
                break;
            case 1:
                holder.setText(IdResources.tv_content, contentInfo.getText());
                // Picture rows hide empty text and open MineRouter.openPicturePreview when a
                // picture is tapped.
                holder.setGone(IdResources.tv_content, TextUtils.isEmpty(contentInfo.getText()));
                ArrayList<PictureInfo> imageList = contentInfo.getPicList();
                FriendsCircleImageLayout mediaLayout = holder.getView(IdResources.FriendsCircleImageLayout);
                mediaLayout.setImageUrls(imageList);
                mediaLayout.setOnClickPictureListener(MineRouter::openPicturePreview);
                break;
            case 2:
                holder.setText(IdResources.tv_content, contentInfo.getText());
                holder.setGone(IdResources.tv_content, TextUtils.isEmpty(contentInfo.getText()));
                AudioInfo audio = contentInfo.getAudio();
                PlayAudioView playAudioView = holder.getView(IdResources.playAudioView);
                // Voice rows require getAudio to be non-null.
                playAudioView.setVoicePath(audio.getSrc());
                playAudioView.setVoiceDuration(audio.getDuration());
                playAudioView.setOnPlayAudioListener(new PlayAudioView.OnPlayAudioListener() {
                    @Override
                    public void onPlayStarted() {
                        // The position is read when playback starts or stops, not at bind time, so
                        // it reflects inserts and removals made since. It can be
                        // RecyclerView.NO_POSITION, for example after the row's item was removed.
                        if (audioListener != null)
                            audioListener.onAudioPlay(holder.getAdapterPosition());
                    }

                    @Override
                    public void onPlayStopped() {
                        if (audioListener != null)
                            audioListener.onAudioStop(holder.getAdapterPosition());
                    }
                });
                break;
            case 3:
                holder.setText(IdResources.tv_content, contentInfo.getText());
                holder.setGone(IdResources.tv_content, TextUtils.isEmpty(contentInfo.getText()));
                VideoInfo videoInfo = contentInfo.getVideo();
                CardView cardView = holder.getView(IdResources.cardView);
                // The cast requires the card's parent to be a LinearLayout; any other parent
                // throws ClassCastException.
                LinearLayout.LayoutParams cardLayoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
                int videoHeight = videoInfo.getHeight();
                int videoWidth = videoInfo.getWidth();
                // The ratio is computed before the zero check. With float division, a zero height
                // gives Infinity or NaN rather than throwing, and the value goes unused in that
                // case.
                float tanThetaTemp = (float) videoWidth / videoHeight;
                int videoDisplayWidth;
                int videoDisplayHeight;
                // 长边固定 240dp，宽高比限制在 0.75 ~ 1.33 之间
                if (videoHeight != 0 && videoWidth != 0) {
                    if (videoWidth > videoHeight) {
                        // Landscape: the width is fixed and the height is derived from the ratio
                        // capped at 1.33. Example at density 3, where 240dp is 720px: 1920x1080
                        // gives 1.78, which is capped to 1.33, so the height is 720 / 1.33 =
                        // 541px.
                        videoDisplayWidth = ScreenUtils.dp2pxRounded(240.0F);
                        videoDisplayHeight = (int) (videoDisplayWidth / ((tanThetaTemp < 1.33) ? tanThetaTemp : 1.33));
                    } else {
                        // Portrait or square: the height is fixed and the width is the height
                        // times the ratio, raised to at least 0.75. Example at 720px: 720x1280
                        // gives 0.5625, raised to 0.75, so the width is 540px; 1000x1000 gives
                        // 1.0, so the width is 720px.
                        videoDisplayHeight = ScreenUtils.dp2pxRounded(240.0F);
                        videoDisplayWidth = (int) (videoDisplayHeight * ((tanThetaTemp < 0.75) ? 0.75 : tanThetaTemp));
                    }
                } else {
                    // A zero width or height falls back to a 240dp square.
                    videoDisplayWidth = ScreenUtils.dp2pxRounded(240.0F);
                    videoDisplayHeight = ScreenUtils.dp2pxRounded(240.0F);
                }

                cardLayoutParams.height = videoDisplayHeight;
                cardLayoutParams.width = videoDisplayWidth;
                cardView.setLayoutParams(cardLayoutParams);

                FrameLayout fl_video = holder.getView(IdResources.fl_video);
                ImageView iv_video_cover = holder.getView(IdResources.iv_video_cover);
                ViewGroup.LayoutParams layoutParams = iv_video_cover.getLayoutParams();
                // The cover gets the same size as the card.
                layoutParams.height = videoDisplayHeight;
                layoutParams.width = videoDisplayWidth;
                iv_video_cover.setLayoutParams(layoutParams);
                // Tapping the cover opens MineRouter.openVideoPreview with the video source.
                iv_video_cover.setOnClickListener(v -> MineRouter.openVideoPreview(videoInfo.getSrc(), ""));
                ImageLoader.loadTransparent(iv_video_cover.getContext(), videoInfo.getCover(), iv_video_cover);
                holder.setVisible(IdResources.iv_play_video, true);
                break;
        }
    }

    /**
     * Can be called at any time, because callbacks read the field when they fire; passing null
     * stops further notifications.
     */
    public void setAudioListener(AudioPlayListener audioListener) {
        this.audioListener = audioListener;
    }

    /**
     * Tells the host which voice row started or stopped playing, by adapter position.
     */
    public interface AudioPlayListener {
        void onAudioStop(int position);

        void onAudioPlay(int position);
    }
}
