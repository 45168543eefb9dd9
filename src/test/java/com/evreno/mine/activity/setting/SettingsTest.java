/*
 * Walks the settings jobs from SettingActivity as the logged-in user, taking each screen that a
 * click opens with next(), and checks the outcome in AppPrefs or in the server replacement's
 * Settings, Users, Wallet and Upload state. Ids and strings come from ViewIds and StringResources.
 * Switch states are read with opened(), which reaches SwitchView's private opened field by
 * reflection. Several tests open the same screen twice to show that a change was stored on the
 * server and is loaded again.
 */
package com.evreno.mine.activity.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evreno.base.net.data.base.UserPicture;
import com.evreno.base.widget.MNPasswordEditText;
import com.evreno.mine.activity.LoggedInScreenTest;
import com.evreno.mine.activity.homepage.PersonalHomePageActivity;
import com.evreno.mine.activity.userrelations.MeTab;
import com.evreno.mine.activity.userrelations.MyMeetActivity;
import com.evreno.mine.activity.youthmode.OpenOrCloseYouthModeActivity;
import com.evreno.widget.switchbutton.SwitchView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import app.context.AppContext;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.resource.AppPrefs;
import app.router.MineRouter;
import app.start.AppHarness;
import server.Settings;
import server.Users;
import server.Wallet;

/**
 * The settings jobs from the Me tab's settings screen (MineRouter.openSetting, as MineFragment's
 * ll_setting opens it).
 */
public class SettingsTest extends LoggedInScreenTest {

    private SettingActivity settings() {
        return open(MineRouter::openSetting);
    }

    /**
     * Sets the whole password at once in the password field of the screen given.
     */
    private static void enter(Activity passwordScreen, String password) {
        MNPasswordEditText input = passwordScreen.findViewById(ViewIds.MNPasswordEditText);
        input.setText(password);
        awaitMain(() -> true);
    }

    /** Presses "确定" in the confirm dialog the screen shows. */
    private static void confirm(FragmentActivity activity) {
        awaitMain(() -> true);
        // Clicks tv_sure in the first DialogFragment that has a view and returns; with none the
        // test fails with "no dialog".
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                click(fragment.getView().findViewById(ViewIds.tv_sure));
                return;
            }
        }
        throw new AssertionError("no dialog");
    }

    @Test
    public void youthModeIsTurnedOnWithAConfirmedPasswordAndOffWithIt() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(ViewIds.ll_youth_mode));
        // Youth mode starts off, so the first screen offers turning it on.
        OpenOrCloseYouthModeActivity off = next();
        click(off.findViewById(ViewIds.tv_youth_mode_state));
        // The first entry sets 1234; the screen then moves on to a confirm step.
        enter(next(), "1234");
        Activity confirmStep = next();
        enter(confirmStep, "1243");
        // A different confirmation, 1243, gives the error toast and stores nothing, so the stored
        // password stays empty.
        awaitMain(() -> confirmStep.getString(StringResources.youth_mode_password_error_1).equals(toast()));
        assertEquals("", AppPrefs.getYouthModePassword());

        enter(confirmStep, "1234");
        // A matching confirmation finishes the step and stores 1234.
        awaitMain(confirmStep::isFinishing);
        assertEquals("1234", AppPrefs.getYouthModePassword());
        OpenOrCloseYouthModeActivity on = next();
        // The state screen opened next shows the turned-on title.
        assertEquals(on.getString(StringResources.turned_on_youth_mode), on.<android.widget.TextView>findViewById(ViewIds.tv_title).getText().toString());

        click(settings.findViewById(ViewIds.ll_youth_mode));
        click(this.<Activity>next().findViewById(ViewIds.tv_youth_mode_state));
        Activity check = next();
        // A wrong password, 0000, leaves 1234 stored; the right one clears it back to empty.
        enter(check, "0000");
        assertEquals("1234", AppPrefs.getYouthModePassword());
        enter(check, "1234");
        assertEquals("", AppPrefs.getYouthModePassword());
    }

    @Test
    public void aPhoneChangeWithTheServersCodeChangesThePhoneTheServerHolds() {
        SettingActivity settings = settings();
        click(settings.findViewById(ViewIds.ll_account_and_security));
        click(this.<Activity>next().findViewById(ViewIds.ll_change_phone));
        ChangePhoneActivity change = next();
        // The new number keeps me's number after its first three digits and puts 136 in front of
        // them.
        String newPhone = "136" + me.phone.substring(3);
        change.<EditText>findViewById(ViewIds.et_phone).setText(newPhone);
        click(change.findViewById(ViewIds.tv_get_code));
        // The server replacement records a code for me and the new number once the code is asked
        // for.
        awaitMain(() -> Settings.smsCode(me, newPhone) != null);

        // The stored code plus one is always wrong; for a code of 4821 the field gets 4822.
        change.<EditText>findViewById(ViewIds.et_sms_code).setText(String.valueOf(Settings.smsCode(me, newPhone) + 1));
        press(change.getWindow().getDecorView(), change.getString(StringResources.complete_bind));
        awaitMain(() -> "验证码错误".equals(toast()));
        // After the wrong code the server still holds the old number.
        assertFalse(newPhone.equals(me.phone));

        change.<EditText>findViewById(ViewIds.et_sms_code).setText(String.valueOf(Settings.smsCode(me, newPhone)));
        press(change.getWindow().getDecorView(), change.getString(StringResources.complete_bind));
        awaitMain(change::isFinishing);
        // Both me's record and the lookup by phone now give the new number.
        assertEquals(newPhone, me.phone);
        assertEquals(me, Users.byPhone(newPhone));
    }

    @Test
    public void removingAUserFromTheBlacklistRemovesTheBlock() {
        Users.User blocked = Users.login("135" + me.phone.substring(3));
        // The block is set on the server directly, so the blacklist screen loads it from there.
        me.blocked.add(blocked.uid);
        SettingActivity settings = settings();
        click(settings.findViewById(ViewIds.ll_black_list));
        BlackListActivity list = next();
        RecyclerView users = list.findViewById(ViewIds.rv_black_list);
        awaitMain(() -> text(users, blocked.username) != null);

        // The blocked user is the only row, so child 0 is its row.
        click(users.getChildAt(0).findViewById(ViewIds.tv_remove));
        awaitMain(() -> me.blocked.isEmpty() && text(users, blocked.username) == null);
    }

    @Test
    public void aPrivacySwitchIsStoredOnTheServerAndShownAgain() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(ViewIds.ll_hiding_setting));
        PrivateSettingActivity privacy = next();
        SwitchView hiding = privacy.findViewById(ViewIds.switch_view_hiding);
        // The screen's setting list request is awaited before the click, so the switch is toggled
        // from its loaded state.
        awaitMain(() -> server.ApiServer.lastRequest("/api-user/setting/list") != null);
        click(hiding);
        // The server stores the hiding switch as 1 once it is on.
        awaitMain(() -> Settings.state(me, "SETTING_PRIVACY_HIDE") == 1);

        // A second privacy screen reads the settings from the server again, so its switch shows
        // the stored state.
        click(settings.findViewById(ViewIds.ll_hiding_setting));
        PrivateSettingActivity again = next();
        SwitchView shown = again.findViewById(ViewIds.switch_view_hiding);
        awaitMain(() -> opened(shown));
        // Turning hiding on left the mystery man switch off.
        assertFalse(opened(again.findViewById(ViewIds.switch_view_mystery_man_mode)));
    }

    @Test
    public void inMysteryManModeMyVisitIsLeftOutOfTheOthersVisitors() {
        Users.User other = AppHarness.newUser();
        Users.User third = AppHarness.newUser();
        SettingActivity settings = settings();
        click(settings.findViewById(ViewIds.ll_hiding_setting));
        PrivateSettingActivity privacy = next();
        awaitMain(() -> server.ApiServer.lastRequest("/api-user/setting/list") != null);
        // Mystery man mode is switched on before my visit, and the server stores it as 1.
        click(privacy.findViewById(ViewIds.switch_view_mystery_man_mode));
        awaitMain(() -> Settings.state(me, "SETTING_PRIVACY_SECRET") == 1);
        open(() -> MineRouter.openPersonalHomePage(String.valueOf(other.uid)));
        // My visit is still logged by the server; it is only kept out of what the owner sees.
        awaitMain(() -> server.Mine.visitsOf(other.uid).size() == 1);
        // The third user visits through the home data request, without opening a screen.
        AppHarness.call(third, "/api-user/info/homeData/get", "{\"targetUid\":\"" + other.uid + "\"}");

        // The other user, a VIP, sees one visitor on its page and only the third in the list.
        AppHarness.logIn(other);
        // VIP is set so the visitor list shows its names.
        Wallet.setVip(other.uid);
        PersonalHomePageActivity page = open(() -> MineRouter.openPersonalHomePage(String.valueOf(other.uid)));
        awaitMain(() -> AppHarness.texts(page).contains("1位访客"));
        click(page.findViewById(ViewIds.visitor_view));
        MyMeetActivity meet = next();
        // The first fragment of the meet screen is taken as the visitors list once its view
        // exists.
        awaitMain(() -> meet.getSupportFragmentManager().getFragments().get(0).getView() != null);
        Fragment visitors = meet.getSupportFragmentManager().getFragments().get(0);
        awaitMain(() -> !MeTab.names(visitors).isEmpty());
        assertEquals(List.of(third.username), MeTab.names(visitors));
    }

    @Test
    public void aNotificationSwitchTurnedOffIsStoredAndShownAgain() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(ViewIds.ll_notification_settings));
        NotificationSettingActivity notify = next();
        SwitchView likes = notify.findViewById(ViewIds.switch_view_like);
        // The likes switch is on before the click; the server's default stores it as on.
        awaitMain(() -> opened(likes));
        click(likes);
        // Turning it off is stored as 0 on the server and shows as off on the switch.
        awaitMain(() -> Settings.state(me, "SETTING_NOTIFY_LIKES") == 0 && !opened(likes));

        click(settings.findViewById(ViewIds.ll_notification_settings));
        NotificationSettingActivity again = next();
        awaitMain(() -> opened(again.findViewById(ViewIds.switch_view_comment)));
        assertFalse(opened(again.findViewById(ViewIds.switch_view_like)));
    }

    @Test
    public void clearingTheCacheClearsGlidesCaches() throws Exception {
        // image_manager_disk_cache is the folder Glide keeps its default disk cache in under the
        // app's cache directory.
        File cacheDir = new File(AppContext.application.getCacheDir(), "image_manager_disk_cache");
        cacheDir.mkdirs();
        // 2 x 1024 x 1024 = 2,097,152 bytes, which the settings screen shows as 2.00MB.
        Files.write(new File(cacheDir, "picture.0").toPath(), new byte[2 * 1024 * 1024]);
        SettingActivity settings = settings();
        assertEquals("2.00MB", settings.<android.widget.TextView>findViewById(ViewIds.tv_cache_size).getText().toString());

        click(settings.findViewById(ViewIds.ll_clear_cache));
        confirm(settings);
        // After the confirm the label shows 0MB, without the two decimals.
        assertEquals("0MB", settings.<android.widget.TextView>findViewById(ViewIds.tv_cache_size).getText().toString());
        // The file is deleted after the label changes, so its removal is awaited on its own.
        awaitMain(() -> !new File(cacheDir, "picture.0").exists());
    }

    @Test
    public void aFailureReportReachesTheServerWithItsTextAndPictures() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(ViewIds.ll_help_and_feedback));
        click(this.<Activity>next().findViewById(ViewIds.ll_report_failure));
        ReportFailureOrFeedBackActivity report = next();
        RecyclerView pictures = report.findViewById(ViewIds.rv_report_failure);
        // One child before any pick: the add tile.
        awaitMain(() -> pictures.getChildCount() == 1);

        click(pictures.getChildAt(0));
        // The picker's intent is taken from the started-for-result record so that its result can
        // be given back against it.
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        File screenshot = new File(AppContext.application.getCacheDir(), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked file reaches the screen as the image_Path extra of the result intent.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("image_Path", screenshot.getPath()));
        awaitMain(() -> pictures.getAdapter().getItemCount() == 2);
        // the picture's upload has ended
        awaitMain(() -> ((UserPicture) ((BaseQuickAdapter<?, ?>) pictures.getAdapter()).d0().get(0)).getExtraImage() != null);

        // Spaces around the text are trimmed before sending, as the content assertion below shows.
        report.<EditText>findViewById(ViewIds.et_content).setText("  打开消息页面时闪退  ");
        press(report.getWindow().getDecorView(), report.getString(StringResources.submit));
        awaitMain(() -> Settings.reports().stream().anyMatch(r -> r.uid == me.uid));
        Settings.Report sent = Settings.reports().stream().filter(r -> r.uid == me.uid).findFirst().get();
        assertEquals(2, sent.type);
        assertEquals("打开消息页面时闪退", sent.content);
        assertEquals(1, sent.picList.size());
        // The uploaded bytes equal the screenshot file's bytes.
        assertArrayEquals(Files.readAllBytes(screenshot.toPath()), server.Upload.object(sent.picList.get(0)));
        awaitMain(() -> report.getString(StringResources.commit_success).equals(toast()));
    }

    @Test
    public void aReportWithoutTextIsNotSent() {
        ReportFailureOrFeedBackActivity report = open(() -> MineRouter.openReportFailureOrFeedback(1));
        press(report.getWindow().getDecorView(), report.getString(StringResources.submit));
        awaitMain(() -> "内容不能为空".equals(toast()));
        // An empty report shows the toast and never reaches the server's report list.
        assertFalse(Settings.reports().stream().anyMatch(r -> r.uid == me.uid));
    }

    /**
     * Reads the switch's private opened field by reflection; a missing field fails the test with
     * an AssertionError.
     */
    private static boolean opened(SwitchView view) {
        try {
            Field opened = SwitchView.class.getDeclaredField("opened");
            opened.setAccessible(true);
            return opened.getBoolean(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
