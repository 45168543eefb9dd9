/*
 * Runs call flows that start from a user's home page through the real screens, the server's API
 * and its IM. The test plays the callee's device by calling the server and joining the RTC channel
 * itself. noCall resets the shared login, IM client and CallManager before each test, and callee
 * makes a fresh account with a passed voice review. applyVideoCall opens the home page and
 * confirms the price dialog, videoCall waits for the resulting CallChatActivity, and accept starts
 * the call from the callee's side. Assertions then read CallManager state, the visible controls,
 * the server's call record, wallets and ledger, and the IM messages each user received.
 */
package com.evreno.communicate.activity;

import static app.start.AppHarness.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.View;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evreno.base.call.call.CallManager;
import com.evreno.base.net.data.account.UserLoginData;
import com.evreno.base.call.call.dialog.CallServiceDialog;
import com.evreno.base.call.service.CallOtherService;
import com.evreno.base.widget.floatwindow.FloatWindowManager;
import com.evreno.chat.ChatHarness;
import com.evreno.chat.PrivateChatActivity;
import com.evreno.mine.activity.LoggedInScreenTest;
import com.evreno.mine.activity.homepage.PersonalHomePageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.context.AppContext;
import app.resources.IdRes;
import app.resource.AppPrefs;
import app.router.ChatRouter;
import app.router.MainRouter;
import app.router.MineRouter;
import app.start.AppHarness;
import app.ui.MainApplication;
import app.ui.R;
import app.ui.remark.RemarkDialogFragment;
import app.util.ActivityStack;
import app.videochat.VideoChatFragment;
import app.videochat.VoiceChatFragment;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.rong.imlib.RongIMClient;
import server.Anchor;
import server.ApiServer;
import server.Calls;
import server.Gifts;
import server.Im;
import server.Users;

/**
 * Calls from a user's home page (jobs 49-54), through the real screens, the server replacement
 * and its IM; the callee's device is played by the test: its server calls and its RTC join.
 */
@Config(application = MainApplication.class)
public class CallJobsTest extends LoggedInScreenTest {

    /**
     * Seeds phone numbers from the clock so that runs rarely reuse accounts. callee formats the
     * value to eight digits after 135 (for example, 1234 gives 13500001234) and increments it for
     * each callee.
     */
    private static int phone = (int) (System.nanoTime() % 50_000_000);

    /** The IM messages of objectName that reached user, their data as the app reads it (CusomCallInfo). */
    static List<JSONObject> imMessages(Users.User user, String objectName) {
        // Opens a fresh IM session with the user's token. The poll below asks for messages since
        // 0, so it returns everything delivered to the user, not only new messages.
        JSONObject session = call(user, "/im/connect", "{\"token\":\"" + Im.token(user) + "\"}").getJSONObject("data");
        JSONObject poll = call(user, "/im/poll", "{\"token\":\"" + Im.token(user) + "\",\"session\":\""
                + session.getString("session") + "\",\"since\":0}");
        List<JSONObject> found = new ArrayList<>();
        for (Object item : poll.getJSONObject("data").getJSONArray("messages")) {
            JSONObject message = (JSONObject) item;
            if (objectName.equals(message.getString("objectName"))) {
                // content is an array whose element 1 is a JSON string holding the message data;
                // it is parsed into an object. Messages with other object names are skipped.
                JSONArray content = message.getJSONArray("content");
                found.add(JSON.parseObject(content.getString(1)));
            }
        }
        // Returns an empty list when nothing matches, which the low-balance test relies on.
        return found;
    }

    /** The call state is the app's singleton: a new test starts with no call. */
    @Before
    public void noCall() {
        // Rewrites the stored login for me with uid, API token, name, status 1 and an IM token, so
        // every screen starts logged in as me.
        UserLoginData login = new UserLoginData();
        login.setUid(String.valueOf(me.uid));
        login.setApiToken(me.token);
        login.setUsername(me.username);
        login.setLoginStatus(1);
        login.setRongToken(Im.token(me));
        AppPrefs.setUserLogin(login);
        // the IM client is a singleton too: the last test's user is still connected
        RongIMClient.getInstance().logout();
        // reset plus a null chat response clear the CallManager singleton. videoCall waits for a
        // non-null response, so a leftover one would pass that wait early.
        CallManager.getInstance().reset();
        CallManager.getInstance().setChatResponse(null);
    }

    /** A user that takes voice calls: the home page shows the call buttons only for a certified skill. */
    private Users.User callee() {
        // Logs in a new number and passes its voice review. Video tests also pass the video
        // review, in applyVideoCall.
        Users.User callee = Users.login("135" + String.format("%08d", phone++));
        Anchor.review(callee, Anchor.VOICE, Anchor.PASSED);
        return callee;
    }

    /** MainApplication makes the camera manager on a thread of its own; waits for it without running the main looper. */
    private static void cameraReady() {
        // Polls at most 500 times at 20 ms each, about 10 s. Sleeping instead of idling leaves
        // queued main-thread work untouched. An interruption becomes an AssertionError, and a
        // still-null manager fails the assert below.
        try {
            for (int i = 0; i < 500 && MainApplication.getInstance().getCameraManager() == null; i++) {
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertNotNull(MainApplication.getInstance().getCameraManager());
    }

    /** Whether a toast with this text was shown. */
    private static boolean toastShown(String text) {
        // Each shown toast must carry a custom view with tv_info. The text is compared by content,
        // so a CharSequence with spans still matches.
        for (Toast toast : shadowOf(AppContext.application).getShownToasts()) {
            TextView info = toast.getView().findViewById(IdRes.tv_info);
            if (text.contentEquals(info.getText())) {
                return true;
            }
        }
        return false;
    }

    /** Opens the callee's home page, taps video call and confirms the price dialog. */
    private void applyVideoCall(Users.User callee) {
        // Passes the video review as well, because a user from callee() only has voice.
        Anchor.review(callee, Anchor.VIDEO, Anchor.PASSED);
        // Grants camera, audio and storage up front, then waits in cameraReady for
        // MainApplication's camera manager.
        shadowOf(AppContext.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cameraReady();
        PersonalHomePageActivity page = open(() -> MineRouter.openPersonalHomePage(String.valueOf(callee.uid)));
        awaitMain(() -> page.findViewById(R.id.ll_video_chat).isShown());
        click(page.findViewById(R.id.ll_video_chat));
        // The dialog is found by its class name used as a tag, and it appears asynchronously,
        // hence the wait before reading it.
        awaitMain(() -> page.getSupportFragmentManager().findFragmentByTag(CallServiceDialog.class.getName()) != null);
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(CallServiceDialog.class.getName());
        assertTrue(AppHarness.texts(page).contains("向Ta发起视频通话"));
        // on a panel of its own: the dialog's window is see-through
        assertEquals(PixelFormat.OPAQUE, dialog.getView().getBackground().getOpacity());
        // Clicks ll_call inside the dialog's own window, which is separate from the page's view
        // tree.
        click(dialog.getDialog().findViewById(R.id.ll_call));
    }

    /** The video call screen that the apply opened, with the call's record on the server. */
    private CallChatActivity videoCall(Users.User callee) {
        // Funds me with 1000 diamonds first, so the apply passes the balance check that the
        // low-balance test trips with 0.
        Gifts.wallet(me.uid).useageDiamond = 1000;
        applyVideoCall(callee);
        // State 1 with a chat response marks an outgoing call that is dialing. The tests read 2 as
        // an incoming ring and 3 as a running call.
        awaitMain(() -> CallManager.getInstance().getChatResponse() != null && CallManager.getInstance().getState() == 1);
        CallChatActivity screen = next();
        // The screen sets its fragment after it starts, so the wait comes before checking that
        // VideoChatFragment fills layout_content.
        awaitMain(() -> screen.getSupportFragmentManager().findFragmentById(R.id.layout_content) instanceof VideoChatFragment);
        return screen;
    }

    /** The callee accepts as its device does: its start call, then it joins the call's RTC channel. */
    private void accept(Users.User callee, String callRecId) throws Exception {
        // The start request must return code 200. The RTC join then uses the channel rtc_call_
        // plus the record id (record 42 gives rtc_call_42) with the callee's uid, after which the
        // caller is expected to reach state 3.
        assertEquals(200, call(callee, "/api-chat/call/start", "{\"callRecId\":\"" + callRecId + "\"}").getIntValue("code"));
        RtcEngine.create(AppContext.application, "", new IRtcEngineEventHandler() {
        }).joinChannel("", "rtc_call_" + callRecId, "", callee.uid);
    }

    @Test
    public void videoCallFromHomePageRingsTheCallee() {
        Users.User callee = callee();
        CallChatActivity screen = videoCall(callee);

        // While dialing, only the cancel control shows; accept and stop stay hidden.
        assertTrue(AppHarness.texts(screen).contains("正在呼叫中…"));
        assertTrue(screen.findViewById(R.id.iv_cancel).isShown());
        assertFalse(screen.findViewById(R.id.iv_accept).isShown());
        assertFalse(screen.findViewById(R.id.tv_stop_call).isShown());
        String callRecId = CallManager.getInstance().getChatResponse().getCallRecId();
        assertEquals(me.uid, Calls.get(callRecId).caller);
        assertEquals(Calls.VIDEO, Calls.get(callRecId).callType);
        // Exactly one service message reached the callee, carrying type 20004, the caller's uid
        // and the same callRecId the caller holds.
        List<JSONObject> rings = imMessages(callee, "QL:ServiceMsg");
        assertEquals(1, rings.size());
        assertEquals(20004, rings.get(0).getIntValue("type"));
        assertEquals(String.valueOf(me.uid), rings.get(0).getString("uid"));
        assertEquals(callRecId, rings.get(0).getString("callRecId"));
    }

    @Test
    public void calleeAcceptingShowsTheCallRunning() throws Exception {
        Users.User callee = callee();
        CallChatActivity screen = videoCall(callee);
        String callRecId = CallManager.getInstance().getChatResponse().getCallRecId();

        accept(callee, callRecId);

        awaitMain(() -> CallManager.getInstance().getState() == 3);
        // Once running, ll_video_starting shows and ll_start_video hides, and the timer must reach
        // 00:01 on the looper's clock.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_video_starting).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_start_video).getVisibility());
        awaitMain(() -> AppHarness.texts(screen).contains("00:01"));
        assertTrue(Calls.get(callRecId).startedAt > 0);
    }

    @Test
    public void hangingUpStopsTheCallAndBillsTheMinutes() throws Exception {
        Users.User callee = callee();
        CallChatActivity screen = videoCall(callee);
        String callRecId = CallManager.getInstance().getChatResponse().getCallRecId();
        accept(callee, callRecId);
        awaitMain(() -> CallManager.getInstance().getState() == 3);
        // price is read from the server's record before hanging up, so the wallet checks can use
        // it.
        long price = Calls.get(callRecId).price;

        click(screen.findViewById(R.id.tv_stop_call));

        awaitMain(() -> Calls.get(callRecId).stoppedAt > 0 && screen.isFinishing());
        // One billed minute moves price from me's 1000 to the callee's withdrawable diamonds. For
        // example, a price of 60 leaves 940 and gives the callee 60, with a ledger entry of type
        // videoCall and amount -60 at index 0.
        assertEquals(1, Calls.get(callRecId).minutes);
        assertEquals(1000 - price, Gifts.wallet(me.uid).useageDiamond);
        assertEquals(price, Gifts.wallet(callee.uid).withdrawDiamond);
        assertEquals("videoCall", Gifts.ledger(me.uid).get(0).type);
        assertEquals("-" + price, Gifts.ledger(me.uid).get(0).amount);
        // The first QL:CallMsg to the callee has type 20006, and its sendContent and
        // receiveContent must match.
        JSONObject hungUp = imMessages(callee, "QL:CallMsg").get(0);
        assertEquals(20006, hungUp.getIntValue("type"));
        // both chats' call rows read the call's length
        assertTrue(hungUp.getString("sendContent").matches("通话时长 00:0\\d"));
        assertEquals(hungUp.getString("sendContent"), hungUp.getString("receiveContent"));
    }

    @Test
    public void aCancelledCallsRowReadsEachSidesWordsInTheirChats() {
        Users.User callee = callee();
        CallChatActivity screen = videoCall(callee);
        String callRecId = CallManager.getInstance().getChatResponse().getCallRecId();

        // Cancelling before the callee answers still stops the server record, and each side's
        // private chat then shows its own words for the same call.
        click(screen.findViewById(R.id.iv_cancel));
        awaitMain(() -> Calls.get(callRecId).stoppedAt > 0);

        awaitInChat(me, callee, "已取消");
        awaitInChat(callee, me, "对方已取消");
    }

    /** Logs user in and waits until its private chat with other shows the words. */
    private static void awaitInChat(Users.User user, Users.User other, String words) {
        // Logs user in and opens the chat with other, so each call of this method swaps the
        // current IM user.
        ChatHarness.logIn(user);
        ChatRouter.openPrivateChat(String.valueOf(other.uid), other.username);
        PrivateChatActivity chat = AppHarness.opened(PrivateChatActivity.class);
        awaitMain(() -> AppHarness.texts(chat).contains(words));
    }

    @Test
    public void tooLittleBalanceGetsTheServersMessageAndNoCall() {
        Users.User callee = callee();
        // With a zero balance the apply reaches the server, and the toast must show the text the
        // server answers with.
        Gifts.wallet(me.uid).useageDiamond = 0;

        applyVideoCall(callee);

        awaitMain(() -> ApiServer.lastRequest("/api-chat/call/apply") != null && toastShown("余额不足，请先充值"));
        // No activity was started and the callee got no ring, so a refused apply leaves no call on
        // either side.
        assertNull(AppHarness.nextStartedIntent());
        assertTrue(imMessages(callee, "QL:ServiceMsg").isEmpty());
    }

    @Test
    public void anIncomingVideoCallRingsAndAcceptingStartsIt() {
        // callee() is reused to make the caller, giving a fresh account; only its wallet is set
        // here.
        Users.User caller = callee();
        Gifts.wallet(caller.uid).useageDiamond = 1000;
        shadowOf(AppContext.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cameraReady();
        open(MainRouter::openMain);
        // The ring arrives over IM, so the app must be connected before the server apply is made.
        awaitMain(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);

        // The caller applies through the server with callType 2, and the screen's text shows a
        // video invite; the voice test below uses 1.
        String callRecId = call(caller, "/api-chat/call/apply", "{\"targetUid\":\"" + me.uid + "\",\"callType\":2}")
                .getJSONObject("data").getString("callRecId");

        // State 2 marks the incoming ring, and CallChatActivity opens for it without any tap.
        awaitMain(() -> CallManager.getInstance().getState() == 2);
        CallChatActivity screen = next();
        awaitMain(() -> AppHarness.texts(screen).contains("邀请你视频通话…"));
        assertEquals(callRecId, CallManager.getInstance().getChatResponse().getCallRecId());
        // An incoming ring shows accept but not cancel or stop. After accept, the record gets
        // startedAt and stop replaces accept.
        assertFalse(screen.findViewById(R.id.iv_cancel).isShown());
        assertFalse(screen.findViewById(R.id.tv_stop_call).isShown());
        click(screen.findViewById(R.id.iv_accept));
        awaitMain(() -> Calls.get(callRecId).startedAt > 0);
        assertTrue(screen.findViewById(R.id.tv_stop_call).isShown());
        assertFalse(screen.findViewById(R.id.iv_accept).isShown());
    }

    @Test
    public void anIncomingVoiceCallIsAnsweredWithoutTheStoragePermission() {
        Users.User caller = callee();
        Gifts.wallet(caller.uid).useageDiamond = 1000;
        // as on Android 13 and later, where the storage write is always refused
        shadowOf(AppContext.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // Unlike the video test, cameraReady is not awaited and WRITE_EXTERNAL_STORAGE stays
        // ungranted before main opens.
        open(MainRouter::openMain);
        awaitMain(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);

        String callRecId = call(caller, "/api-chat/call/apply", "{\"targetUid\":\"" + me.uid + "\",\"callType\":1}")
                .getJSONObject("data").getString("callRecId");

        awaitMain(() -> CallManager.getInstance().getState() == 2);
        CallChatActivity screen = next();
        awaitMain(() -> AppHarness.texts(screen).contains("邀请你进行语音通话..."));
        click(screen.findViewById(R.id.iv_accept));
        awaitMain(() -> Calls.get(callRecId).startedAt > 0);
        // A voice call shows iv_stop_call, not the tv_stop_call that the video screen uses.
        assertTrue(screen.findViewById(R.id.iv_stop_call).isShown());
        assertFalse(screen.findViewById(R.id.iv_accept).isShown());
    }

    @Test
    public void afterACallTheRatingReachesTheServer() throws Exception {
        // Main opens first, so an activity remains under the call screen; the rating dialog is
        // later looked for on whatever activity ActivityStack has on top.
        open(MainRouter::openMain);
        Users.User callee = callee();
        CallChatActivity screen = videoCall(callee);
        String callRecId = CallManager.getInstance().getChatResponse().getCallRecId();
        accept(callee, callRecId);
        awaitMain(() -> CallManager.getInstance().getState() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));

        click(screen.findViewById(R.id.tv_stop_call));
        awaitMain(() -> Calls.get(callRecId).stoppedAt > 0);
        // After the hang-up, the looper advances 3 s before the dialog is looked up on the top
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        FragmentActivity top = (FragmentActivity) ActivityStack.getInstance().currentActivity();
        RemarkDialogFragment remark = (RemarkDialogFragment) top.getSupportFragmentManager()
                .findFragmentByTag(RemarkDialogFragment.class.getName());
        assertNotNull(remark);
        ((RatingBar) remark.getView().findViewById(R.id.rb_comment)).setRating(4);
        ((EditText) remark.getView().findViewById(R.id.et_comment)).setText("声音很好听");
        click(remark.getView().findViewById(R.id.tv_commit_comment));
        // Rating 4 and the comment go to the server on commit. The wait ends when the record holds
        // score 4, and then the comment is checked too.
        awaitMain(() -> Calls.get(callRecId).score == 4);
        assertEquals("声音很好听", Calls.get(callRecId).comment);
    }

    @Test
    public void aVoiceCallMinimisesToTheFloatingWindowAndComesBack() throws Exception {
        Users.User callee = callee();
        Gifts.wallet(me.uid).useageDiamond = 1000;
        shadowOf(AppContext.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Lets the app draw overlays, which the floating call window below is drawn with.
        ShadowSettings.setCanDrawOverlays(true);
        PersonalHomePageActivity page = open(() -> MineRouter.openPersonalHomePage(String.valueOf(callee.uid)));
        awaitMain(() -> page.findViewById(R.id.ll_voice_chat).isShown());
        click(page.findViewById(R.id.ll_voice_chat));
        awaitMain(() -> page.getSupportFragmentManager().findFragmentByTag(CallServiceDialog.class.getName()) != null);
        assertTrue(AppHarness.texts(page).contains("向Ta发起语音通话"));
        // Confirms the dialog for a voice call. Unlike videoCall, me is funded here but the
        // callee's video review is never passed.
        click(((DialogFragment) page.getSupportFragmentManager().findFragmentByTag(CallServiceDialog.class.getName()))
                .getDialog().findViewById(R.id.ll_call));
        awaitMain(() -> CallManager.getInstance().getState() == 1);
        CallChatActivity screen = next();
        awaitMain(() -> screen.getSupportFragmentManager().findFragmentById(R.id.layout_content) instanceof VoiceChatFragment);
        String callRecId = CallManager.getInstance().getChatResponse().getCallRecId();
        assertEquals(Calls.VOICE, Calls.get(callRecId).callType);
        assertTrue(screen.findViewById(R.id.iv_cancel).isShown());
        assertFalse(screen.findViewById(R.id.iv_accept).isShown());
        // On the voice screen while dialing, cancel shows and accept and stop stay hidden.
        assertFalse(screen.findViewById(R.id.iv_stop_call).isShown());
        // while dialing, no word stays of the minimise and more controls that the screen hides
        assertFalse(AppHarness.texts(screen).contains("最小化") || AppHarness.texts(screen).contains("更多"));
        accept(callee, callRecId);
        awaitMain(() -> CallManager.getInstance().getState() == 3);
        assertFalse(screen.findViewById(R.id.iv_cancel).isShown());

        // Minimising finishes the call screen and starts CallOtherService for the floating window,
        // while the server record stays open.
        click(screen.findViewById(R.id.iv_minize_dialog));

        assertTrue(screen.isFinishing());
        Intent service = shadowOf(AppContext.application).getNextStartedService();
        // Skips other services the app started until CallOtherService appears. A null means it was
        // never started, and the assert fails.
        while (service != null && !CallOtherService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(AppContext.application).getNextStartedService();
        }
        assertNotNull(service);
        // Builds and creates the service from the captured intent, then takes the floating view
        // for layout_call from the FloatWindowManager singleton.
        CallOtherService floating = Robolectric.buildService(CallOtherService.class, service).create().get();
        View window = FloatWindowManager.getInstance(floating, R.layout.layout_call).getFloatView();
        // the user leaves the app, and the window's clock goes on
        for (Activity left : new ArrayList<>(ActivityStack.activities)) {
            // The loop walks a copy of ActivityStack.activities, so it is unaffected if destroying
            // changes the list; each activity goes through pause, stop and destroy.
            ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(left), "controller");
            controller.pause().stop().destroy();
        }
        TextView clock = window.findViewById(R.id.tv_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The looper advances in two 2 s steps, and the clock text read between them must change,
        // so the window's timer runs with no activity alive.
        String shown = clock.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(shown, clock.getText().toString());
        // and comes back to it
        open(MainRouter::openMain);
        // Tapping the window's ll_main reopens CallChatActivity with isFromWindow true and
        // mCallState 3, and a stoppedAt of 0 shows that minimising did not end the call.
        click(window.findViewById(R.id.ll_main));
        CallChatActivity back = next();
        assertTrue(back.getIntent().getBooleanExtra("isFromWindow", false));
        assertEquals(3, back.getIntent().getIntExtra("mCallState", 0));
        assertEquals(0, Calls.get(callRecId).stoppedAt);
        awaitMain(() -> back.getSupportFragmentManager().findFragmentById(R.id.layout_content) instanceof VoiceChatFragment);
        // Hanging up from the restored voice screen must stop the server record.
        click(back.findViewById(R.id.iv_stop_call));
        awaitMain(() -> Calls.get(callRecId).stoppedAt > 0);
    }
}
