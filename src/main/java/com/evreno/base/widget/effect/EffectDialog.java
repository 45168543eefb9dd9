/*
 * Shows a one-shot visual effect in a transparent dialog, chosen by the "mediaType" argument: an
 * SVGA animation or a GIF inside the animation layout, or an MP4 in the video view. An optional
 * sound plays alongside through a MediaPlayer. initView reads the arguments and finds the two
 * container views. It then dispatches to showSvga, showMp4 or showGif and afterwards starts the
 * sound, while an unknown type closes the dialog at once and skips the sound. Each path ends the
 * dialog itself: the SVGA stop callback, its parse errors and the GIF loader callback go through
 * closeDialog, which also stops the sound, while the MP4 end listener dismisses directly without
 * touching the player.
 */
package com.evreno.base.widget.effect;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.mx.library.CustomVideoView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.ui.dialog.BaseDialogFragment;
import app.image.ImageLoader;
import app.util.ScreenUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 描述：特效展示（svga / mp4 / gif）
 */
public class EffectDialog extends BaseDialogFragment {

    /**
     * Created with the fragment and shared by initView, which sets its source and starts it once
     * prepared, and closeDialog, which stops and releases it only when it is still playing at that
     * moment.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private CustomVideoView videoView;
    private String soundSrc;
    /**
     * Expected to be "svga", "mp4" or "gif"; it must be non-null because initView switches on it,
     * and any other value closes the dialog.
     */
    private String mediaType;
    /**
     * Used as the source for all three types; showSvga and showMp4 receive it as a parameter,
     * while showGif reads the field directly.
     */
    private String animationSrc;
    private FrameLayout animationLayout;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_show_effect;
    }

    /**
     * SVGA
     *
     * @param url SVGA url
     */
    private void showSvga(String url) {
        // Made visible here because initView shows the layout itself only in the gif branch; the
        // layout must already have been found by initView before this runs.
        animationLayout.setVisibility(View.VISIBLE);
        animationLayout.addView(createSvgaView(url));

    }

    /**
     * 关闭
     */
    private void closeDialog() {
        // Stop and release happen only while the sound is playing, and any exception from the
        // player is swallowed so that the dismiss below still runs.
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }

        } catch (Exception e) {
        }
        setCancelable(true);
        EffectDialog.this.dismiss();
    }

    /**
     * Builds a full-screen view that plays once and closes the dialog when the animation stops; a
     * parse failure also closes the dialog.
     */
    private SVGAImageView createSvgaView(String url) {
        final SVGAImageView svgaView = new SVGAImageView(getActivity());
        // Sized to the screen's full pixel width and height rather than to the parent layout.
        svgaView.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()));
        svgaView.setLoops(1);
        svgaView.setClearsAfterStop(true);
        // Only a() acts, and its body closes the dialog; the other two callbacks are left empty.
        SVGACallback callback = new SVGACallback() {
            @Override
            public void a() {
                //停止
                closeDialog();
            }

            @Override
            public void b(int frame, double percentage) {

            }

            @Override
            public void c() {
            }
        };
        svgaView.setCallback(callback);

        SVGAParser parser = new SVGAParser(getActivity());
        try {
            // Any source starting with "http", which includes "https", is parsed as a URL;
            // everything else goes to the string-based call. If new URL throws
            // MalformedURLException, it is only printed and the view is still returned with
            // nothing loaded.
            if (url.startsWith("http")) {
                // Both completion handlers put the parsed entity on the view before calling f(),
                // and both error handlers close the dialog.
                parser.w(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        svgaView.setVideoItem(videoItem);
                        svgaView.f();
                    }

                    @Override
                    public void onError() {
                        closeDialog();
                    }
                });
            } else {
                //非网络地址则从本地取
                parser.v(url, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        svgaView.setVideoItem(videoItem);
                        svgaView.f();
                    }

                    @Override
                    public void onError() {
                        closeDialog();
                    }
                });
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return svgaView;
    }

    /**
     * GIF
     */
    private void showGif() {

        ImageView gifIv = new ImageView(getActivity());
        FrameLayout.LayoutParams giftParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Width is the screen width minus 40dp, and height keeps a 750:1300 ratio. For example, a
        // 1080px-wide screen at density 3 gives width 1080 - 120 = 960 and height 960 / 750 * 1300
        // = 1664.
        giftParams.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2pxRounded(40.0F);
        giftParams.height = (int) (giftParams.width / 750.0F * 1300.0F);
        // The dialog is closed when the loader reports onLoaded for this ImageView.
        ImageLoader.loadGif(animationSrc, context, gifIv, new ImageLoader.Callback() {
            @Override
            public void onLoaded() {
                closeDialog();
            }
        });
        animationLayout.addView(gifIv, giftParams);
    }

    /**
     * MP4
     */
    private void showMp4(String url) {
        // The animation layout is hidden so only the video view shows. When the video ends, the
        // view is hidden again and the dialog is dismissed without going through closeDialog.
        animationLayout.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoByUrl(url);
        videoView.setOnVideoEndedListener(new CustomVideoView.OnVideoEndedListener() {
            @Override
            public void onVideoEnded() {
                videoView.setVisibility(View.GONE);
                setCancelable(true);
                EffectDialog.this.dismiss();
            }
        });
    }
    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onStart() {
        // Runs on every start after the base class, and does nothing when there is no dialog or
        // window yet.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        //设置透明背景色
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dim amount of 0 with FLAG_DIM_BEHIND set leaves the content behind the dialog
        // undimmed.
        lp.dimAmount = 0.0f; // 透明度
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;  //背景变暗标志
        lp.gravity = Gravity.START;           //设置重力
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;     //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;    //高度
        window.setAttributes(lp);
    }


    @Override
    public void initView() {

        // getArguments must not be null here; a missing key reads back as null from the Bundle.
        Bundle arguments = getArguments();
        soundSrc = arguments.getString("soundSrc");
        mediaType = arguments.getString("mediaType");
        animationSrc = arguments.getString("animationSrc");

        System.out.println("AlexSample soundSrc: " + soundSrc + " \nmediaType" + mediaType + " \nanimationSrc" + animationSrc );
        animationLayout = (FrameLayout) findView(ViewIds.rlt_animation_layout);
        videoView = (CustomVideoView) findView(ViewIds.mx_video);

        //播放动画
        switch (mediaType){
            case "svga":
                showSvga(animationSrc);
                break;

            case "mp4":
                showMp4(animationSrc);
                break;
            case "gif":
                // Only this branch shows the layout here: showSvga shows it itself and showMp4
                // hides it.
                animationLayout.setVisibility(View.VISIBLE);
                showGif();
                break;
            default:
                closeDialog();
                // Returning skips the sound block, so an unsupported type plays nothing.
                return;
        }
        //播放音效
        try {
            // A null or empty soundSrc skips the sound. prepareAsync returns at once and playback
            // starts in onPrepared. An IOException from setDataSource is only printed, so the
            // effect still plays without sound.
            if (!TextUtils.isEmpty(soundSrc)) {
                mediaPlayer.setDataSource(soundSrc);
                mediaPlayer.prepareAsync();
                mediaPlayer.setLooping(false);

                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
