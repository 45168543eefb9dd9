/*
 * Plays one video, given as a PictureInfo argument, in a SampleCoverVideo player that starts as
 * soon as the layout is ready. initAfterLayout sets up the player, sizes and centers an optional
 * cover image, shows the title and back button, and creates the OrientationUtils that the
 * fullscreen button drives. The lifecycle callbacks and the visibility hint pause and resume that
 * same player. onDestroy releases players through VideoPlayerManager and drops the orientation
 * listener.
 */
package app.mine.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evreno.base.net.data.square.PictureInfo;
import com.evreno.mine.view.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import app.mine.LayoutIds;
import app.mine.ViewIds;
import app.ui.BaseViewActivity;
import app.util.ScreenUtils;
import video.player.VideoPlayerManager;

public class VideoPreviewFragment extends BaseViewActivity {


    /**
     * Stores the PictureInfo under the same "pictureInfo" key that initAfterLayout reads back.
     */
    public static VideoPreviewFragment newInstance(PictureInfo pictureInfo) {
        VideoPreviewFragment fragment = new VideoPreviewFragment();
        Bundle args = new Bundle();
        args.putParcelable("pictureInfo", pictureInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_video_preview;
    }
    /**
     * Both stay null until initAfterLayout assigns them.
     */
    OrientationUtils orientationUtils;
    SampleCoverVideo videoPlayer;
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.releaseAll();
        // OrientationUtils exists only after initAfterLayout has run, hence the null check before
        // releasing its listener.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }
    @Override
    public void onPause() {
        super.onPause();
        // videoPlayer is only assigned in initAfterLayout, so a pause or resume before that would throw
        // here, unlike setUserVisibleHint which checks for null.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void initAfterLayout() {

        PictureInfo pictureInfo = getArguments().getParcelable("pictureInfo");

       videoPlayer = findView(ViewIds.video_player);
        String url = pictureInfo.getSrc();


        videoPlayer.setUp(url, false, "");

//增加封面
        if (!TextUtils.isEmpty(pictureInfo.getCover())) {
            videoPlayer.loadCoverImage(pictureInfo.getCover());

            ImageView imageView = videoPlayer.getCoverImage();

            // The cast assumes the cover view sits in a RelativeLayout, which the CENTER_IN_PARENT
            // rule added below also needs.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();

            int width = pictureInfo.getWidth();
            int height = pictureInfo.getHeight();

            int screenWidth = ScreenUtils.getScreenWidth();

            // Same sizing as the picture preview: a zero width or height gives a square cover;
            // otherwise a 200x100 video on a 1080-pixel screen gets a 540-pixel-high cover.
            int screenHeight = (width == 0 | height == 0) ? screenWidth : (int) (screenWidth / (width * 1.0f / height));

            layoutParams.width = screenWidth;
            layoutParams.height = screenHeight;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            imageView.setLayoutParams(layoutParams);

        }



        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        videoPlayer.getBackButton().setVisibility(View.VISIBLE);


//设置返回键
        videoPlayer.getBackButton().setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }

        });


//设置旋转
         orientationUtils = new OrientationUtils(getActivity(), videoPlayer);

        // Rotation on the fullscreen button goes through the OrientationUtils created just above,
        // the same object whose listener onDestroy releases.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            orientationUtils.resolveByClick();
        });

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        // Playback starts here, only after the URL, the cover and the listeners are in place.
        videoPlayer.startPlayLogic();
        // A tap on the root view, like the back button, finishes the hosting activity.
        findView(ViewIds.root_view).setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }

        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change before initAfterLayout has found the player, so a null player is skipped
        // instead of paused or resumed.
        if(videoPlayer == null) return;

        if(isVisibleToUser){
            videoPlayer.onVideoResume();
        }else {
            videoPlayer.onVideoPause();
        }
    }
}
