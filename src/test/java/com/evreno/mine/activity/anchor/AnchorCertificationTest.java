/*
 * Walks the anchor application screens that start from skill selection: setting a skill's price,
 * the real-name form, ID card photos, the voice and video submissions, and the rule that video
 * waits for a passed voice skill. Each test first sets the user's review states with
 * Anchor.review, and in these tests the screen that a tapped skill row opens follows from them.
 * With no review it is a dialog leading to the real-name form; a failed real name goes to the ID
 * card upload, and a passed one to the voice screen. The tests then drive the screens and read the
 * stored application back with Anchor.of. Pictures are small PNG files returned through the
 * picker's activity result, while voice and video are files written where the app reads them.
 */
package com.evreno.mine.activity.anchor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.mine.activity.LoggedInScreenTest;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.context.AppContext;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.recorder.VoiceRecorder;
import app.router.MineRouter;
import app.start.AppHarness;
import server.Anchor;
import server.Upload;

/**
 * Becoming an anchor from the Me tab (MineRouter.openSelectSkills, as MineFragment's
 * ll_become_an_anchor opens it): skills and prices, real name, ID card, video.
 */
public class AnchorCertificationTest extends LoggedInScreenTest {

    private RecyclerView skills(SelectSkillsActivity screen) {
        RecyclerView rows = screen.findViewById(ViewIds.rv_select_skills);
        // Waits until exactly two skill rows are laid out; in these tests row 0 is the voice skill
        // and row 1 the video skill.
        awaitMain(() -> rows.getChildCount() == 2);
        return rows;
    }

    /** The view of the dialog fragment the screen shows. */
    private static android.view.View dialog(FragmentActivity activity) {
        // Runs the looper once so a dialog fragment that was just shown is added and has its view.
        awaitMain(() -> true);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        // Fails the test when no dialog fragment with a view is found.
        throw new AssertionError("no dialog");
    }

    private static File picture(String name) throws Exception {
        File file = new File(AppContext.application.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a blank 60×40 ARGB bitmap as a PNG into the app's cache dir; the name keeps
            // each picture in its own file.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void pick(Activity screen, File picture) {
        // Takes the picker intent that the screen started for a result and answers it with
        // RESULT_OK and the file's path under the image_Path extra.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("image_Path", picture.getPath()));
        awaitMain(() -> true);
    }

    /** A finger on the middle of the view, taken by whatever the screen has there. */
    private static void touch(android.view.View view) {
        // The view must be shown, otherwise the touch at its position would reach something else.
        assertTrue(view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the view's centre: for example, a 200×40 view at (20, 100) gives
        // (120, 120).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        AppHarness.pause();
        long now = SystemClock.uptimeMillis();
        // Sends the events to the root view rather than to the view itself, so whichever view is
        // on top at that point gets the down and then, 50 ms later, the up.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        awaitMain(() -> true);
    }

    @Test
    public void aSkillChosenWithAPriceIsStoredAndShowsAsChosen() {
        // The real name (-1) and the voice skill have both passed beforehand.
        Anchor.review(me, -1, Anchor.PASSED);
        Anchor.review(me, Anchor.VOICE, Anchor.PASSED);
        SelectSkillsActivity screen = open(MineRouter::openSelectSkills);
        RecyclerView rows = skills(screen);

        click(rows.getChildAt(0).findViewById(ViewIds.tv_price));
        android.view.View dialog = dialog(screen);
        dialog.<EditText>findViewById(ViewIds.et_set_price).setText("500");
        click(dialog.findViewById(ViewIds.tv_sure));
        // After 500 is submitted, the stored voice price is 30, so 500 did not replace it.
        assertEquals(30, Anchor.of(me).price[Anchor.VOICE]);
        // The same dialog is still open and now takes 50.
        dialog.<EditText>findViewById(ViewIds.et_set_price).setText("50");
        click(dialog.findViewById(ViewIds.tv_sure));

        // The row's expected text is the tariff_price string formatted with 50.
        String shown = screen.getString(StringResources.tariff_price, 50);
        awaitMain(() -> rows.getChildCount() == 2
                && shown.contentEquals(rows.getChildAt(0).<TextView>findViewById(ViewIds.tv_price).getText()));
        assertEquals(50, Anchor.of(me).price[Anchor.VOICE]);
        // The video price keeps its 30.
        assertEquals(30, Anchor.of(me).price[Anchor.VIDEO]);
    }

    @Test
    public void aRealNameWithNameAndIdNumberChangesTheStateTheServerReports() {
        SelectSkillsActivity screen = open(MineRouter::openSelectSkills);
        // With no review set, tapping the first row shows a dialog whose confirm opens the
        // real-name screen.
        click(skills(screen).getChildAt(0));
        click(dialog(screen).findViewById(ViewIds.tv_sure));
        RealNameAuthenticationActivity realName = next();
        TextView submit = realName.findViewById(ViewIds.tv_start_certification);
        EditText name = realName.findViewById(ViewIds.et_real_name);
        EditText id = realName.findViewById(ViewIds.et_id_number);

        id.setText("11010519491231002X");
        // Submit stays disabled while the name is empty, even with a full id.
        assertFalse(submit.isEnabled());
        name.setText("张三");
        assertTrue(submit.isEnabled());
        // The clear button empties the id field.
        click(realName.findViewById(ViewIds.iv_clear_id_number));
        assertEquals("", id.getText().toString());
        // With the id missing its last character, submit is disabled again; the full 18-character
        // id enables it.
        id.setText("11010519491231002");
        assertFalse(submit.isEnabled());
        id.setText("11010519491231002X");
        assertTrue(submit.isEnabled());
        // Nothing reaches the server before submit is pressed.
        assertEquals(Anchor.NONE, Anchor.of(me).realNameState);

        click(submit);
        awaitMain(realName::isFinishing);
        assertEquals(Anchor.REVIEWING, Anchor.of(me).realNameState);
        assertEquals("张三", Anchor.of(me).realName);
        assertEquals("11010519491231002X", Anchor.of(me).realId);
        // Submitting leads on to the ID card screen.
        assertTrue(next() instanceof UploadIDCardActivity);
    }

    @Test
    public void theIdCardPhotosReachTheServerAndPutTheRealNameInReview() throws Exception {
        // With the real-name review failed, the first row goes straight to the ID card upload.
        Anchor.review(me, -1, Anchor.FAILED);
        SelectSkillsActivity screen = open(MineRouter::openSelectSkills);
        click(skills(screen).getChildAt(0));
        UploadIDCardActivity upload = next();
        TextView nextButton = upload.findViewById(ViewIds.tv_next);
        // Taps the front frame and answers its picker with front.png.
        click(upload.findViewById(ViewIds.iv_id_card_font));
        pick(upload, picture("front.png"));
        // 重新上传 lies on the front picture: a finger on it picks the front again
        touch(upload.findViewById(ViewIds.tv_modify_id_card_font));
        // The picker opened again by the touch uses request code 1.
        assertEquals(1, shadowOf(upload).peekNextStartedActivityForResult().requestCode);
        // front2.png replaces the front picture, then back.png fills the back.
        pick(upload, picture("front2.png"));
        click(upload.findViewById(ViewIds.iv_id_card_backed));
        pick(upload, picture("back.png"));

        click(nextButton);
        awaitMain(upload::isFinishing);
        assertEquals(Anchor.REVIEWING, Anchor.of(me).realNameState);
        // The server keeps two keys, and each one holds stored bytes that are not empty.
        assertEquals(2, Anchor.of(me).idCardPicList.size());
        for (String key : Anchor.of(me).idCardPicList) {
            assertTrue(Upload.object(key).length > 0);
        }
        // The voice screen opens next.
        assertTrue(next() instanceof VoiceActorActivity);
    }

    @Test
    public void theVoiceClipAndPhotoReachTheServerAndPutTheVoiceSkillInReview() throws Exception {
        Anchor.review(me, -1, Anchor.PASSED);
        // Recording and storage permissions are granted up front, so no permission prompt comes
        // up.
        shadowOf(AppContext.application).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SelectSkillsActivity screen = open(MineRouter::openSelectSkills);
        click(skills(screen).getChildAt(0));
        VoiceActorActivity voice = next();
        RecyclerView photos = voice.findViewById(ViewIds.rv_photo);
        // The photo list starts with a single cell, and tapping it opens the picker.
        awaitMain(() -> photos.getChildCount() == 1);
        click(photos.getChildAt(0));
        pick(voice, picture("me.png"));

        // Opens the recorder dialog; tapping the state icon starts recording.
        click(voice.findViewById(ViewIds.iv_voice_recording));
        android.view.View recorder = dialog(voice);
        click(recorder.findViewById(ViewIds.iv_record_state));
        // the microphone is a device: what it recorded is written where the recorder saves, while
        // the user speaks for the five seconds that the recorder keeps at least
        byte[] clip = "ID3 voice clip".getBytes();
        Files.write(new File(VoiceRecorder.getInstance().getFilePath()).toPath(), clip);
        Thread.sleep(5_100);
        // A second tap on the state icon stops recording, then the clip is uploaded.
        click(recorder.findViewById(ViewIds.iv_record_state));
        click(recorder.findViewById(ViewIds.tv_upload_now));
        TextView complete = voice.findViewById(ViewIds.tv_complete);
        // Complete becomes enabled once the clip and the photo are in.
        awaitMain(complete::isEnabled);

        click(complete);
        // Confirms the dialog shown after complete.
        click(dialog(voice).findViewById(ViewIds.tv_sure));
        awaitMain(() -> Anchor.of(me).skillState[Anchor.VOICE] == Anchor.REVIEWING);
        // The stored voice object must hold exactly the bytes written to the recorder's path.
        assertArrayEquals(clip, Upload.object(Anchor.of(me).voiceShowSrc));
        assertEquals(1, Anchor.of(me).realPicList.size());
        assertTrue(Upload.object(Anchor.of(me).realPicList.get(0)).length > 0);
    }

    @Test
    public void theVideoReachesTheServerAndPutsTheVideoSkillInReview() throws Exception {
        Anchor.review(me, -1, Anchor.PASSED);
        Anchor.review(me, Anchor.VOICE, Anchor.PASSED);
        shadowOf(AppContext.application).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SelectSkillsActivity screen = open(MineRouter::openSelectSkills);
        click(skills(screen).getChildAt(1));
        VideoActorActivity video = next();
        // The recorded video is prepared as face.mp4 in the app's external video dir, with a few
        // header bytes that are compared later.
        File recorded = new File(AppContext.application.getExternalFilesDir("video"), "face.mp4");
        Files.write(recorded.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});

        // The record and finish controls are found by their shown text.
        click(text(video.getWindow().getDecorView(), "录制"));
        click(text(video.getWindow().getDecorView(), "完成"));
        awaitMain(() -> Anchor.of(me).skillState[Anchor.VIDEO] == Anchor.REVIEWING);
        // The uploaded face object must equal the file's bytes exactly.
        assertArrayEquals(Files.readAllBytes(recorded.toPath()), Upload.object(Anchor.of(me).faceShowSrc));
    }

    @Test
    public void theVideoSkillWaitsForThePassedVoiceSkill() {
        // Only the real name has passed; tapping the video row shows the video_anchor_tips toast
        // instead of opening a screen.
        Anchor.review(me, -1, Anchor.PASSED);
        SelectSkillsActivity screen = open(MineRouter::openSelectSkills);
        click(skills(screen).getChildAt(1));
        awaitMain(() -> screen.getString(StringResources.video_anchor_tips).equals(toast()));
    }
}
