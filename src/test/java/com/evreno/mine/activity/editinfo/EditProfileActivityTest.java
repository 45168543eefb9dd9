/*
 * Drives the profile editor under Robolectric as the logged-in user and checks that each edit
 * reaches the server replacement (ApiServer, Upload) and shows again in the editor's rows. Every
 * screen is built from the intent the app last asked to start, through screen(), which also
 * records its controller so closeScreens can tear it down after the test. A child screen's result
 * is handed back to the editor by hand with receiveResult, keyed by the intent that started it.
 * The tests rely on fixed rows in the basic-info list: 1 is the nickname, 4 the height, 5 the
 * weight and 6 the character tags.
 */
package com.evreno.mine.activity.editinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wildma.pictureselector.PictureSelectActivity;
import com.evreno.base.net.data.account.UserLoginData;
import com.evreno.base.net.data.mine.info.HomePageInfoResponse;
import com.evreno.mine.activity.LoggedInScreenTest;
import com.evreno.mine.activity.homepage.PersonalHomePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.context.AppContext;
import app.dialog.HeightPickerDialog;
import app.dialog.VoiceRecordDialog;
import app.dialog.WeightPickerDialog;
import app.dialog.tags.TagSelectDialog;
import app.net.ErrorSubscriber;
import app.resource.AppPrefs;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.start.AppHarness;
import app.ui.R;
import server.ApiServer;
import server.Upload;

/**
 * Editing my profile as my home page's edit icon opens it: a photo added, the nickname changed and
 * a tag chosen reach the server and my home page's data.
 */
public class EditProfileActivityTest extends LoggedInScreenTest {

    /**
     * Holds every controller that screen() built, in build order, so that closeScreens can end
     * each one and no activity from one test outlives it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void scanRoutes() {
        // Switched on once for the whole class, before any test builds a screen.
        ARouter.openDebug();
    }

    /** Logged in as the login answer has it: with my gender (the screen's rows depend on it). */
    @Before
    public void withGender() {
        // The stored login is read, changed and written back, so only its gender differs from what
        // the base class stored; me is the base class's logged-in user.
        UserLoginData login = AppPrefs.getUserLogin();
        login.setGender(me.gender);
        AppPrefs.setUserLogin(login);
    }

    @After
    public void closeScreens() {
        // Each screen goes through pause, stop and destroy in the order it was built, including
        // one that has already finished, such as the nickname screen.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /** The screen the app asked to start last, created and resumed; its intent as request. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T screen(Intent intent) throws ClassNotFoundException {
        // The class is loaded by name from the intent's component, so any activity the app started
        // can be built without this test naming it. An intent without a component throws a
        // NullPointerException here. setup() runs create, start and resume.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        screens.add(screen);
        // Lets work posted during setup run before the caller reads the screen's views.
        AppHarness.idle();
        // The cast is unchecked: if T does not match the built activity, the caller's assignment
        // throws a ClassCastException.
        return (T) screen.get();
    }

    private static View row(RecyclerView list, int position) {
        // Laid out first so the view holder exists; findViewHolderForAdapterPosition returns null
        // for a position that is not laid out, which would make this line throw.
        AppHarness.layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void photoNicknameAndTagReachServerAndHomePage() throws Exception {
        // My home page, as the Me tab's avatar opens it; its edit icon opens the editor.
        MineRouter.openPersonalHomePage(AppPrefs.getUserId());
        // nextStartedIntent is the intent openPersonalHomePage asked to start, so the home page is
        // built exactly as the router addressed it.
        PersonalHomePageActivity myPage = screen(AppHarness.nextStartedIntent());
        ImageView editIcon = myPage.findViewById(R.id.iv_edit_profile);
        // A drawable shows the icon is drawn as a picture before the test clicks it.
        assertNotNull(editIcon.getDrawable());
        click(editIcon);
        EditProfileActivity edit = screen(AppHarness.nextStartedIntent());
        RecyclerView photos = edit.findViewById(R.id.rv_photo);
        // With no photos the album shows a single tile, the add tile, so a count of 1 means the
        // editor has loaded.
        awaitMain(() -> photos.getAdapter().getItemCount() == 1);

        // The add tile opens the picker; a tap on a picture of the app's pictures folder hands it back.
        picture();
        // picture() wrote the JPEG just before the picker opens, so the picker's list includes it
        // at position 0.
        assertNotNull(text(row(photos, 0), "添加"));
        click(row(photos, 0));
        Intent picker = AppHarness.nextStartedIntent();
        PictureSelectActivity pick = screen(picker);
        AppHarness.tapItem(pick.getListView(), 0);
        // The picker's result code and intent are given to the editor against the picker's own
        // intent, as if the picker had returned.
        shadowOf(edit).receiveResult(picker, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // Two items: the picked photo plus the add tile.
        awaitMain(() -> photos.getAdapter().getItemCount() == 2);

        // Nickname row: its own screen saves it and hands it back.
        RecyclerView basics = edit.findViewById(R.id.rv_edit_profile_basic_info);
        // Row 1 of the basic-info list is the nickname row.
        click(row(basics, 1));
        Intent nickIntent = AppHarness.nextStartedIntent();
        EditNickNameActivity nick = screen(nickIntent);
        ((EditText) nick.findViewById(R.id.et_field)).setText("晚风");
        click(nick.findViewById(R.id.tv_field_save));
        // Waits for the nickname screen to finish after saving, so its result code and intent are
        // set before they are read.
        awaitMain(nick::isFinishing);
        shadowOf(edit).receiveResult(nickIntent, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        awaitMain(() -> text(row(basics, 1), "晚风") != null);

        // Character row: the tag dialog with the server's character tags; the first one chosen.
        click(row(basics, 6));
        // The tag dialog is looked up by its class name, which is the tag it is shown under.
        awaitMain(() -> edit.getSupportFragmentManager().findFragmentByTag(TagSelectDialog.class.getName()) != null);
        DialogFragment tags = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(TagSelectDialog.class.getName());
        RecyclerView tagList = tags.getView().findViewById(R.id.rv_tags);
        // The first tag's name is kept so that the row and the server's data can be compared
        // against it later.
        String tagName = ((TextView) row(tagList, 0).findViewById(R.id.tv_tags)).getText().toString();
        click(row(tagList, 0));
        click(tags.getView().findViewById(R.id.tv_complete));
        // Row 6 showing the tag name means the dialog's choice reached the editor.
        awaitMain(() -> text(row(basics, 6), tagName) != null);

        // My home page's data, as the home page asks for it.
        HomePageInfoResponse[] home = new HomePageInfoResponse[1];
        // home is a one-element array because the anonymous subscriber can only capture an
        // effectively final local; onSuccess fills its slot.
        ServiceLocator.getInstance().getProfileApi().getUserHomeData(String.valueOf(me.uid),
                new ErrorSubscriber<HomePageInfoResponse>() {
                    @Override
                    protected void onSuccess(HomePageInfoResponse data) {
                        home[0] = data;
                    }
                });
        awaitMain(() -> home[0] != null);
        // me.username is the server replacement's record, so the nickname screen's save reached
        // the server.
        assertEquals("晚风", me.username);
        assertEquals("晚风", home[0].getBasicInfo().getUsername());
        // Exactly one picture: the add tile is only shown in the editor and is not part of the
        // server's list.
        assertEquals(1, home[0].getPicList().size());
        // Upload.object resolves the picture's src to stored upload data; non-null means the
        // picked file was uploaded.
        assertNotNull(Upload.object(home[0].getPicList().get(0).getSrc()));
        assertEquals(1, home[0].getBasicInfo().getProfile().getCharacters().size());
        assertEquals(tagName, home[0].getBasicInfo().getProfile().getCharacters().get(0).getName());
    }

    @Test
    public void textSignatureIsSavedAndShown() throws Exception {
        // Opens the editor directly, not through the home page.
        MineRouter.openEditProfile();
        EditProfileActivity edit = screen(AppHarness.nextStartedIntent());
        click(edit.findViewById(R.id.ll_text_signature));
        Intent signatureIntent = AppHarness.nextStartedIntent();
        EditTextSignatureActivity signature = screen(signatureIntent);
        ((EditText) signature.findViewById(R.id.et_field)).setText("爱旅行");
        click(signature.findViewById(R.id.tv_field_save));
        // The signature screen's result is handed back as soon as save is clicked; the next wait
        // covers the editor updating.
        shadowOf(edit).receiveResult(signatureIntent, shadowOf(signature).getResultCode(), shadowOf(signature).getResultIntent());

        TextView shown = edit.findViewById(R.id.tv_word_signature);
        // contentEquals compares the shown CharSequence, which need not be a String.
        awaitMain(() -> "爱旅行".contentEquals(shown.getText()));
        // The signature goes to the server under the key slogon in the edit request's body.
        assertEquals("爱旅行", ApiServer.lastRequest("/api-user/profile/edit/act").body.getString("slogon"));
    }

    @Test
    public void aWeightAndHeightBelowThePickersRangesConfirmAsTheLowestValues() throws Exception {
        // Stored by another client: below the pickers' lists, which start at 35 kg and 140 cm.
        AppHarness.call(me, "/api-user/profile/edit/act", "{\"weight\":30,\"height\":130}");
        // The call before this line stored 30 kg and 130 cm straight on the server, below each
        // picker's first entry.
        MineRouter.openEditProfile();
        EditProfileActivity edit = screen(AppHarness.nextStartedIntent());
        RecyclerView basics = edit.findViewById(R.id.rv_edit_profile_basic_info);
        // The rows show the stored values as they are, even though neither picker can show them.
        awaitMain(() -> text(row(basics, 5), "30kg") != null && text(row(basics, 4), "130cm") != null);

        // The 体重 row's picker, confirmed without turning the wheel.
        click(row(basics, 5));
        awaitMain(() -> edit.getSupportFragmentManager().findFragmentByTag(WeightPickerDialog.class.getName()) != null);
        DialogFragment weight = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(WeightPickerDialog.class.getName());
        // Confirmed without turning the wheel, the picker returns its first entry, 35, in place of
        // the stored 30.
        click(weight.getDialog().findViewById(R.id.tv_sure));
        awaitMain(() -> text(row(basics, 5), "35kg") != null);
        // The confirmed value is sent to the server, so 30 is replaced there too.
        assertEquals(35, ApiServer.lastRequest("/api-user/profile/edit/act").body.getIntValue("weight"));

        // The 身高 row's picker, the same way.
        click(row(basics, 4));
        awaitMain(() -> edit.getSupportFragmentManager().findFragmentByTag(HeightPickerDialog.class.getName()) != null);
        DialogFragment height = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(HeightPickerDialog.class.getName());
        click(height.getDialog().findViewById(R.id.tv_sure));
        // Same case for height: 130 is below the list, so the first entry, 140, is confirmed.
        awaitMain(() -> text(row(basics, 4), "140cm") != null);
        assertEquals(140, ApiServer.lastRequest("/api-user/profile/edit/act").body.getIntValue("height"));
    }

    @Test
    public void voiceIntroductionOpensTheRecorderForAUserWithoutAVoice() throws Exception {
        MineRouter.openEditProfile();
        EditProfileActivity edit = screen(AppHarness.nextStartedIntent());
        RecyclerView basics = edit.findViewById(R.id.rv_edit_profile_basic_info);
        // Waiting for the nickname row shows the editor's data has loaded before the voice row is
        // clicked.
        awaitMain(() -> text(row(basics, 1), me.username) != null);

        // me has no voice introduction, so the tap opens the recorder dialog.
        click(edit.findViewById(R.id.ll_voice_introduction));
        awaitMain(() -> edit.getSupportFragmentManager().findFragmentByTag(VoiceRecordDialog.class.getName()) != null);
        DialogFragment recorder = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(VoiceRecordDialog.class.getName());
        click(recorder.getDialog().findViewById(R.id.iv_close));
        // Closing the recorder removes its fragment, so the lookup by tag returns null.
        awaitMain(() -> edit.getSupportFragmentManager().findFragmentByTag(VoiceRecordDialog.class.getName()) == null);
    }

    /** A JPEG in the app's pictures folder, where the picker lists it. */
    private static void picture() throws Exception {
        // The nanoTime in the name gives each call its own file, so earlier pictures are not
        // overwritten.
        File file = new File(AppContext.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false when the JPEG could not be written, and the assertion fails
            // the test then; 320 by 480 pixels at quality 90.
            assertTrue(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out));
        }
    }
}
