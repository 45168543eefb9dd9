/*
 * Drives the login screens from the launcher activity against the server replacement, reading
 * outcomes from the stored prefs, the server's users and the started intents. Before each test the
 * server starts and stores APP_URL, phone and network permissions are granted, and the launcher is
 * started. Screens that the app asks for are taken from the started-intent queue and started by
 * hand, so each step waits for the one before: a code issued, a screen finishing, a request made.
 * SMS codes are read from the server rather than guessed. Toasts are read through the app's own
 * toast view when the toast has one.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evreno.account.BindPhoneNumberActivity;
import com.evreno.account.ImprovePersonalInfoActivity;
import com.evreno.account.LoginActivity;
import com.evreno.account.RegisterOrLoginActivity;
import com.evreno.base.mhbus.AccountEvent;
import com.evreno.base.mhbus.RxBus;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.context.AppContext;
import app.resource.AppPrefs;
import app.resources.IdRes;
import app.ui.R;
import server.Accounts;
import server.Users;

/**
 * The login jobs from the launcher: privacy consent, one-click login falling back to the phone
 * screen, phone and SMS code login, WeChat login answered 201 and the phone binding, the first-login
 * profile and the upgrade dialog; each through the real screens and the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * After each test, the screens left open are closed and the RxBus is dropped, so the next
     * test's Application subscribes to a new one.
     */
    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    /**
     * The launcher activity of this test; the dialogs, buttons and finishing checks below refer to
     * it.
     */
    private Activity login;

    @Before
    public void startTheApp() {
        // startServer stores APP_URL before launch starts any screen, and on a new Application it
        // also resets Glide, ARouter, the toast and the screen record.
        AppHarness.startServer();
        shadowOf(AppContext.application).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET,
                Manifest.permission.CHANGE_NETWORK_STATE);
        login = AppHarness.launch();
    }

    @Test
    public void agreeingClosesThePrivacyDialog() {
        // On a first start, the launcher shows exactly one dialog, the privacy consent.
        assertEquals(1, AppHarness.dialogs(login).size());

        AppHarness.tap(AppHarness.dialogs(login).get(0).findViewById(R.id.tv_agree));

        // Agreeing removes the dialog and leaves the launcher open.
        assertEquals(0, AppHarness.dialogs(login).size());
        assertFalse(login.isFinishing());
    }

    @Test
    public void onAFirstStartTheDialogsLinksOpenTheAgreements() {
        TextView content = AppHarness.dialogs(login).get(0).findViewById(R.id.tv_content);
        // The links are the clickable spans of the dialog's text, in text order: the first is
        // expected to open the user agreement and the second the privacy agreement.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The clicks wait until system data from the server is stored; each click's intent is
        // checked only by how its requestUrl ends.
        AppHarness.await(() -> AppPrefs.getSystemData() != null);

        links[0].onClick(content);
        assertTrue(AppHarness.nextStartedIntent().getStringExtra("requestUrl").endsWith("/pages/userAgreement"));
        links[1].onClick(content);
        assertTrue(AppHarness.nextStartedIntent().getStringExtra("requestUrl").endsWith("/pages/privacyAgreement"));
    }

    @Test
    public void everyLoginNeedsTheAgreementTicked() {
        // fl_protocol is not clicked here, so the agreement stays unticked.
        AppHarness.click(login, R.id.tv_login_by_phone);

        assertEquals("请先阅读并同意用户协议和隐私协议", toastText());
        // The login stops at a toast, and no screen is asked for.
        assertNull(AppHarness.nextStartedIntent());
    }

    @Test
    public void oneClickWithoutACarrierNumberFallsBackToPhoneLogin() {
        // no SIM here: the carrier lookup fails, so the one-click button stays hidden and the
        // phone login button shows in its place
        assertEquals(View.INVISIBLE, login.findViewById(R.id.ll_one_click_login).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_login_by_phone).getVisibility());
        // Ticks the agreement before the phone button is pressed.
        AppHarness.click(login, R.id.fl_protocol);

        AppHarness.click(login, R.id.tv_login_by_phone);

        // Only the intent is checked; the phone screen itself is not started.
        assertEquals(RegisterOrLoginActivity.class.getName(),
                AppHarness.nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void phoneAndTheServersSmsCodeLogIn() {
        Activity phoneLogin = openPhoneLogin();
        AppHarness.type(phoneLogin, R.id.et_phone, "13900000001");

        AppHarness.click(phoneLogin, R.id.tv_get_code);
        // Kind 1 is the code this screen asks for; the wait ends once the server has issued one
        // for this number.
        AppHarness.await(() -> Accounts.smsCode("13900000001", 1) != null);
        AppHarness.type(phoneLogin, R.id.et_sms_code, Accounts.smsCode("13900000001", 1));
        AppHarness.click(phoneLogin, R.id.tv_login_or_register);
        AppHarness.await(phoneLogin::isFinishing);

        Users.User user = Users.byPhone("13900000001");
        assertEquals(user.token, AppPrefs.getToken());
        assertEquals(String.valueOf(user.uid), AppPrefs.getUserLogin().getUid());
        // A new number logs in with loginStatus 2, the state the profile test below treats as
        // needing the first-login profile.
        assertEquals(2, (int) AppPrefs.getUserLogin().getLoginStatus());
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessage() {
        Activity phoneLogin = openPhoneLogin();
        AppHarness.type(phoneLogin, R.id.et_phone, "13900000002");
        AppHarness.click(phoneLogin, R.id.tv_get_code);
        AppHarness.await(() -> Accounts.smsCode("13900000002", 1) != null);
        // The wrong code is whichever of two six-digit codes differs from the server's: if the
        // server issued 000000, 111111 is typed, otherwise 000000.
        String wrong = Accounts.smsCode("13900000002", 1).equals("000000") ? "111111" : "000000";

        AppHarness.type(phoneLogin, R.id.et_sms_code, wrong);
        AppHarness.click(phoneLogin, R.id.tv_login_or_register);
        AppHarness.await(() -> "验证码错误".equals(toastText()));

        // The screen stays open and no token is stored, so getToken returns an empty string.
        assertFalse(phoneLogin.isFinishing());
        assertEquals("", AppPrefs.getToken());
    }

    @Test
    public void weChatIsNotInstalledHere() {
        AppHarness.click(login, R.id.fl_protocol);

        AppHarness.click(login, R.id.iv_login_by_wx);

        // With the agreement ticked, the third-party button shows a toast about the missing
        // client, read from the shadow's text rather than the app's toast view.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnboundWeChatAccountBindsAPhoneAndLogsIn() {
        // what the WeChat module posts once the user has authorised the app
        RxBus.getInstance().post(new AccountEvent.ThirdLoginEvent("WeChatLogin", "wx-openid-1"));
        // peek leaves the intent in the queue, so nextStartedIntent below takes it.
        AppHarness.await(() -> shadowOf(AppContext.application).peekNextStartedActivity() != null);

        Intent bind = AppHarness.nextStartedIntent();
        assertEquals(BindPhoneNumberActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("wx-openid-1", bind.getStringExtra("thirdId"));
        Activity bindScreen = AppHarness.start(bind);
        AppHarness.type(bindScreen, R.id.et_phone, "13900000003");
        AppHarness.click(bindScreen, R.id.tv_get_code);
        // The binding screen asks for a code of kind 2.
        AppHarness.await(() -> Accounts.smsCode("13900000003", 2) != null);
        AppHarness.type(bindScreen, R.id.et_sms_code, Accounts.smsCode("13900000003", 2));
        AppHarness.click(bindScreen, R.id.tv_sure);
        AppHarness.await(bindScreen::isFinishing);

        Users.User user = Users.byPhone("13900000003");
        assertEquals(user.token, AppPrefs.getToken());
        // The server records the binding under kind 3 for that openid and this user.
        assertEquals(user, Accounts.boundUser(3, "wx-openid-1"));
        // the next WeChat login of that account logs straight in
        AppPrefs.clearUserLogin();
        RxBus.getInstance().post(new AccountEvent.ThirdLoginEvent("WeChatLogin", "wx-openid-1"));
        // With the login cleared, the same event logs straight in: the launcher finishes and the
        // stored token belongs to the same user.
        AppHarness.await(login::isFinishing);
        assertEquals(user, Users.byToken(AppPrefs.getToken()));
    }

    @Test
    public void theFirstLoginProfileSetsLoginStatus1AndTheNicknameAndBirthday() {
        Activity phoneLogin = openPhoneLogin();
        AppHarness.type(phoneLogin, R.id.et_phone, "13900000004");
        AppHarness.click(phoneLogin, R.id.tv_get_code);
        AppHarness.await(() -> Accounts.smsCode("13900000004", 1) != null);
        AppHarness.type(phoneLogin, R.id.et_sms_code, Accounts.smsCode("13900000004", 1));
        AppHarness.click(phoneLogin, R.id.tv_login_or_register);
        AppHarness.await(phoneLogin::isFinishing);
        // Drops the screen the login asked for, so that startNext below takes the profile screen
        // instead.
        AppHarness.nextStartedIntent();

        // what the main screen does for loginStatus 2
        ARouter.getInstance().build("/account/ImprovePersonalInfoActivity").navigation();
        Activity profile = AppHarness.startNext();
        assertEquals(ImprovePersonalInfoActivity.class, profile.getClass());
        AppHarness.type(profile, R.id.et_nickname, "小雨");
        AppHarness.click(profile, R.id.tv_birthday);
        ArrayList<View> sure = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(sure, "确定", View.FIND_VIEWS_WITH_TEXT);
        // Clicking the birthday opens a picker dialog; its confirm button, found by its text, is
        // tapped with whatever date it shows, which is then read back from tv_birthday.
        AppHarness.tap(sure.get(0));
        String birthday = ((TextView) profile.findViewById(R.id.tv_birthday)).getText().toString();
        // ll_female is expected to store gender 2.
        AppHarness.click(profile, R.id.ll_female);
        AppHarness.click(profile, R.id.tv_sure);
        AppHarness.await(profile::isFinishing);

        // The server's user, its profile birthday and the stored login must all agree: loginStatus
        // 1 and gender 2, both locally and on the server.
        Users.User user = Users.byPhone("13900000004");
        assertEquals(1, user.loginStatus);
        assertEquals(2, user.gender);
        assertEquals("小雨", user.username);
        assertTrue(birthday.matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(birthday, AppHarness.call(user, "/api-user/profile/edit/get", "{}").getJSONObject("data")
                .getJSONObject("basicInfo").getJSONObject("profile").getString("birthday"));
        assertEquals(1, (int) AppPrefs.getUserLogin().getLoginStatus());
        assertEquals(2, (int) AppPrefs.getUserLogin().getGender());
    }

    @Test
    public void theUpgradeDialogShowsTheNewVersion() {
        // The upgrade library is expected to use the app's own dialog layout.
        assertEquals(R.layout.dialog_app_update, Beta.upgradeDialogLayoutId);
        View dialog = LayoutInflater.from(login).inflate(Beta.upgradeDialogLayoutId, null);
        UpgradeInfo upgrade = new UpgradeInfo(null);
        upgrade.versionName = "2.1.0";

        // The listener's onCreate is called directly with a view inflated from that layout and an
        // UpgradeInfo carrying only versionName 2.1.0.
        Beta.upgradeDialogLifecycleListener.onCreate(login, dialog, upgrade);

        assertEquals("版本 2.1.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
    }

    private Activity openPhoneLogin() {
        AppHarness.click(login, R.id.fl_protocol);
        AppHarness.click(login, R.id.tv_login_by_phone);
        // Ticks the agreement, presses phone login and starts the screen that was asked for,
        // checking that it is the phone login screen.
        Activity phoneLogin = AppHarness.startNext();
        assertEquals(RegisterOrLoginActivity.class, phoneLogin.getClass());
        return phoneLogin;
    }

    /** The text of the app's latest toast (its own toast layout), or null. */
    private static String toastText() {
        // Idles first so that a toast posted by the last step has been shown.
        AppHarness.idle();
        // Without a toast or its own view, the shadow's plain text is returned, which may be null.
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // The app's toast view is searched for tv_info; null if the view has none.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(IdRes.tv_info);
        return text == null ? null : text.getText().toString();
    }
}
