/*
 * Exercises the square's media in Robolectric. The tests cover recording and uploading a voice
 * post, picking and uploading a video, playing a voice post from the feed, reopening the recorder
 * after closing it mid-playback, and opening a post's pictures and video in preview. Posting tests
 * reach PostNewsActivity through release(). They check the server's last create request and the
 * bytes stored under its src, then find the new row with topOfFeed(). Playback and preview tests
 * seed posts with post(), which posts as another user through the news API. They then log the
 * test's user back in before showing a feed.
 */
package com.evreno.square.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.evreno.base.net.data.square.PostNewsRequest;
import com.evreno.mine.activity.PicturePreViewActivity;
import com.evreno.mine.activity.VideoPreviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.audio.AudioPlayer;
import app.context.AppContext;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.recorder.VoiceRecorder;
import app.res.ids.IdResources;
import app.router.SquareRouter;
import app.start.AppHarness;
import app.ui.base.App;
import server.ApiServer;
import server.News;
import server.Upload;
import server.Users;

/**
 * The square's media: a voice post recorded in VoiceRecordDialog and a video post, both uploaded
 * to the file store; a voice post played from the feed; a post's pictures and video previewed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MediaNewsTest {

    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    @Test
    public void aVoicePostIsRecordedUploadedAndShownInTheFeed() throws Exception {
        SquareHarness.start();
        // Both permissions are granted before the screen opens, so the taps below reach the
        // recorder directly.
        shadowOf(AppContext.application).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Fragment square = AppHarness.showTab(SquareRouter.squareFragment());
        PostNewsActivity post = release(square, IdResources.ll_release_voice);

        AppHarness.tap(post.findViewById(IdResources.iv_post_voice));
        Dialog record = AppHarness.dialogs(post).get(0);
        AppHarness.tap(record.findViewById(ViewIds.iv_record_state));
        // What the microphone writes while the user speaks for five seconds.
        File voice = new File(VoiceRecorder.getInstance().getFilePath());
        voice.getParentFile().mkdirs();
        byte[] sound = {0x49, 0x44, 0x33, 4, 0, 0, 0, 0, 0, 0};
        Files.write(voice.toPath(), sound);
        // The 5.1 s sleep is real time and passes the five-second mark with margin. Idling the
        // main looper for a second then runs the queued updates before the label is read as 00:05.
        Thread.sleep(5_100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:05", ((TextView) record.findViewById(ViewIds.tv_state)).getText().toString());
        // A second tap on the same control ends the recording, after which the upload action is
        // offered.
        AppHarness.tap(record.findViewById(ViewIds.iv_record_state));
        assertTrue(record.findViewById(ViewIds.tv_upload_now).isShown());
        AppHarness.tap(record.findViewById(ViewIds.tv_upload_now));
        TextView length = post.findViewById(IdResources.PlayAudioView).findViewById(ViewIds.tv_voice_duration);
        // After the upload the post screen shows 5s, and the dialog has closed.
        SquareHarness.await(() -> length.getText().toString().equals("5s"));
        assertTrue(AppHarness.dialogs(post).isEmpty());
        // the author's own recording offers its delete
        assertTrue(post.findViewById(IdResources.PlayAudioView).findViewById(ViewIds.iv_icon_delete_voice).isShown());

        AppHarness.type(post, IdResources.et_content, "听听海浪");
        AppHarness.tap(post.findViewById(IdResources.tv_post_news));
        SquareHarness.await(post::isFinishing);
        // The create request must carry the duration in whole seconds, 5. Its src must hold the
        // very bytes the file held, proving the recorded file itself was uploaded.
        JSONObject audio = ApiServer.lastRequest("/api-user/news/create").body.getJSONObject("audio");
        assertEquals(5, audio.getIntValue("duration"));
        assertArrayEquals(sound, Upload.object(audio.getString("src")));

        View row = topOfFeed(square, "听听海浪");
        assertEquals("5s", ((TextView) row.findViewById(ViewIds.tv_voice_duration)).getText().toString());
        // the feed's player offers no delete; the author's age reads on the badge's tint
        assertFalse(row.findViewById(ViewIds.iv_icon_delete_voice).isShown());
        View badge = row.findViewById(IdResources.GenderAndAgeView);
        // The age text's colour differs from the badge's background colour.
        assertNotEquals(((GradientDrawable) badge.getBackground()).getColor().getDefaultColor(),
                ((TextView) badge.findViewById(ViewIds.tv_age)).getCurrentTextColor());
    }

    @Test
    public void aVideoPostIsUploadedAndShownInTheFeed() throws Exception {
        SquareHarness.start();
        shadowOf(AppContext.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Fragment square = AppHarness.showTab(SquareRouter.squareFragment());
        PostNewsActivity post = release(square, IdResources.ll_release_video);

        RecyclerView grid = post.findViewById(IdResources.rv_post_news_picture);
        // The first cell of the media grid opens the picker; its result is handed in directly
        // below.
        AppHarness.tap(SquareHarness.row(grid, 0));
        // What the picker hands back: a video on the device, 640x360 as its decoder reads it.
        File video = new File(AppContext.application.getFilesDir(), "clip.mp4");
        byte[] bytes = {0, 0, 0, 0x18, 0x66, 0x74, 0x79, 0x70};
        Files.write(video.toPath(), bytes);
        // Registers the file with the shadow retriever: 3000 ms long, 640 wide, 360 high. The
        // width and height asserted in the request must come from here.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ArrayList<String> paths = new ArrayList<>();
        paths.add(video.getPath());
        // Calls onActivityResult directly with request code 3 and the selection paths, instead of
        // running the picker.
        post.onActivityResult(3, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(com.zhihu.matisse.a.EXTRA_RESULT_SELECTION_PATH, paths));
        AppHarness.type(post, IdResources.et_content, "周末的海边");
        AppHarness.tap(post.findViewById(IdResources.tv_post_news));
        SquareHarness.await(post::isFinishing);

        JSONObject sent = ApiServer.lastRequest("/api-user/news/create").body.getJSONObject("video");
        assertEquals(640, sent.getIntValue("width"));
        assertEquals(360, sent.getIntValue("height"));
        // The stored object must equal the file's bytes, so the picked file itself was uploaded.
        assertArrayEquals(bytes, Upload.object(sent.getString("src")));
        View row = topOfFeed(square, "周末的海边");
        assertTrue(row.findViewById(IdResources.iv_play_video).isShown());
    }

    @Test
    public void aVoicePostPlaysFromTheFeed() {
        Users.User me = SquareHarness.start();
        // The src is only a URL on the server; nothing is uploaded, and the shadow player below is
        // what makes it playable.
        String src = ApiServer.baseUrl() + "files/8/voice.aac";
        PostNewsRequest.Audio audio = new PostNewsRequest.Audio();
        audio.setSrc(src);
        audio.setDuration(12);
        PostNewsRequest request = new PostNewsRequest();
        request.setText("晚安");
        request.setAudio(audio);
        post(request);
        // The device's decoder knows the clip: 12 s long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(src), new ShadowMediaPlayer.MediaInfo(12_000, 0));
        // post() left another user logged in; the feed is shown as the test's user.
        SquareHarness.logIn(me);
        RecyclerView feed = AppHarness.showTab(SquareRouter.newsFragment(11, "")).getView().findViewById(IdResources.rv_news);
        SquareHarness.await(() -> feed.getAdapter().getItemCount() > 0);
        View play = SquareHarness.row(feed, 0).findViewById(ViewIds.iv_play_or_pause_state);
        assertEquals("12s", ((TextView) SquareHarness.row(feed, 0).findViewById(ViewIds.tv_voice_duration)).getText().toString());

        // The first tap starts playback, which is awaited. The second tap's pause is checked at
        // once, so it must take effect within the tap.
        AppHarness.tap(play);
        SquareHarness.await(() -> AudioPlayer.getInstance().isPlaying());
        AppHarness.tap(play);
        assertTrue(!AudioPlayer.getInstance().isPlaying());
    }

    @Test
    public void aRecordingClosedWhileItPlaysBackCanBeRecordedAgain() throws Exception {
        SquareHarness.start();
        shadowOf(AppContext.application).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the player refuses a call in a state it is not in, as a device's does
        shadowOf((MediaPlayer) ReflectionHelpers.getField(AudioPlayer.getInstance(), "player"))
                .setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        PostNewsActivity post = release(AppHarness.showTab(SquareRouter.squareFragment()), IdResources.ll_release_voice);
        AppHarness.tap(post.findViewById(IdResources.iv_post_voice));
        Dialog record = AppHarness.dialogs(post).get(0);
        AppHarness.tap(record.findViewById(ViewIds.iv_record_state));
        // Lets the recorded file's path be played back by the shadow player, as 5,000 ms of audio.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VoiceRecorder.getInstance().getFilePath()),
                new ShadowMediaPlayer.MediaInfo(5_000, 0));
        Thread.sleep(5_100);
        // This tap ends the recording; the next one plays it back.
        AppHarness.tap(record.findViewById(ViewIds.iv_record_state));
        // listened to, and closed before its end
        AppHarness.tap(record.findViewById(ViewIds.iv_record_state));
        SquareHarness.await(() -> AudioPlayer.getInstance().isPlaying());
        // Closes the dialog while playback is still running.
        AppHarness.tap(record.findViewById(ViewIds.iv_close));

        AppHarness.tap(post.findViewById(IdResources.iv_post_voice));
        Dialog again = AppHarness.dialogs(post).get(0);
        // A freshly opened dialog must be back in its first state, asking for a tap to record.
        assertEquals(post.getString(StringResources.click_to_record),
                ((TextView) again.findViewById(ViewIds.tv_state)).getText().toString());
    }

    @Test
    public void aPostsPicturesAndVideoOpenInPreview() throws Exception {
        Users.User me = SquareHarness.start();
        PostNewsRequest pictures = new PostNewsRequest();
        pictures.setText("两张照片");
        List<PostNewsRequest.Picture> list = new ArrayList<>();
        // Each path is added twice; the 2/2 counter below shows the post holds two pictures.
        for (String path : PostNewsActivityTest.picture(null, 64, 48)) {
            for (int i = 0; i < 2; i++) {
                PostNewsRequest.Picture picture = new PostNewsRequest.Picture();
                picture.setSrc(path);
                picture.setWidth(64);
                picture.setHeight(48);
                list.add(picture);
            }
        }
        pictures.setPicList(list);
        post(pictures);
        SquareHarness.logIn(me);
        RecyclerView feed = AppHarness.showTab(SquareRouter.newsFragment(11, "")).getView().findViewById(IdResources.rv_news);
        SquareHarness.await(() -> feed.getAdapter().getItemCount() > 0);
        android.view.ViewGroup grid = SquareHarness.row(feed, 0).findViewById(IdResources.FriendsCircleImageLayout);
        // Tapping the second picture opens the preview at index 1, counted as 2/2.
        AppHarness.tap(grid.getChildAt(1));
        PicturePreViewActivity preview = AppHarness.opened(PicturePreViewActivity.class);
        assertEquals("2/2", ((TextView) preview.findViewById(ViewIds.tv_count)).getText().toString());
        assertEquals(1, ((ViewPager) preview.findViewById(ViewIds.pager)).getCurrentItem());

        PostNewsRequest.Video video = new PostNewsRequest.Video();
        video.setSrc(ApiServer.baseUrl() + "files/6/clip.mp4");
        video.setWidth(640);
        video.setHeight(360);
        PostNewsRequest clip = new PostNewsRequest();
        clip.setText("一段视频");
        clip.setVideo(video);
        News.Post posted = post(clip);
        SquareHarness.logIn(me);
        RecyclerView feed2 = AppHarness.showTab(SquareRouter.newsFragment(11, "")).getView().findViewById(IdResources.rv_news);
        // The feed now holds both posts. Row 0 must be the video post, which the videoPath check
        // confirms.
        SquareHarness.await(() -> feed2.getAdapter().getItemCount() > 1);
        AppHarness.tap(SquareHarness.row(feed2, 0).findViewById(IdResources.iv_video_cover));
        VideoPreviewActivity player = AppHarness.opened(VideoPreviewActivity.class);
        assertEquals(posted.video.getString("src"), player.videoPath);
        assertTrue(player.findViewById(ViewIds.video_player).isShown());
    }

    /** From the square's release button, the kind of post chosen in the release dialog. */
    private PostNewsActivity release(Fragment square, int kind) {
        // Waits for the square's five child fragments before tapping release.
        SquareHarness.await(() -> square.getChildFragmentManager().getFragments().size() == 5);
        AppHarness.tap(square.getView().findViewById(IdResources.iv_release_news));
        Dialog chooser = AppHarness.dialogs(square.getActivity()).get(0);
        // on a panel of its own: the dialog's window is see-through
        assertEquals(PixelFormat.OPAQUE, ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0).getBackground().getOpacity());
        // `kind` is the id of the dialog entry that picks the type of post.
        AppHarness.tap(chooser.findViewById(kind));
        return AppHarness.opened(PostNewsActivity.class);
    }

    /** The top row of the square's first feed, once it shows the text. */
    private static View topOfFeed(Fragment square, String text) {
        // The first child fragment's feed is the one a new post is checked in.
        RecyclerView feed = square.getChildFragmentManager().getFragments().get(0).getView().findViewById(IdResources.rv_news);
        // Waits for both a row and the matching text, since row 0 may show another post until the
        // feed has refreshed.
        SquareHarness.await(() -> feed.getAdapter().getItemCount() > 0
                && ((TextView) SquareHarness.row(feed, 0).findViewById(IdResources.tv_content)).getText().toString().equals(text));
        return SquareHarness.row(feed, 0);
    }

    /** Another user posts the request; returns the server's post. */
    private static News.Post post(PostNewsRequest request) {
        // Logs in as a new user, so the post has an author other than the test's user.
        SquareHarness.logIn(SquareHarness.newUser());
        // A one-element array lets the callback store the id; 0 means no answer has come yet, and
        // the wait below ends once it is set.
        long[] id = {0};
        ServiceLocator.getInstance().getNewsApi().postNews(request, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                id[0] = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(data)).getLongValue("newsId");
            }
        });
        SquareHarness.await(() -> id[0] != 0);
        // Returns the server's own record of the post, so callers can compare against what was
        // stored.
        return News.post(id[0]);
    }

}
