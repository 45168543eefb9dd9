/*
 * Tests the app's network wrappers against the in-process ApiServer. Before each test, the
 * device's android_id is set, and the server's base address is written to the preferences the app
 * reads as APP_URL. A test logs a user in, stores the token through AppPrefs, and calls
 * getStsToken, which passes a Recorder to the STS token wrapper and pumps the main looper until
 * onFinished. ApiServer.answerOnce forces a single error answer, and ApiServer.lastRequest exposes
 * the headers that were sent.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.evreno.base.mhbus.RxBus;
import com.evreno.base.mhbus.SystemEvent;
import com.evreno.base.net.data.system.StsToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.context.AppContext;
import app.resource.AppPrefs;
import app.resources.IdRes;
import app.ui.base.App;
import rx.Subscription;
import server.ApiServer;
import server.Users;

/**
 * The app's wrappers (ServiceLocator -> api2 -> Retrofit) against the server replacement: data
 * reaches onSuccess unwrapped, an error code reaches the user as its message, the logout codes
 * post ExitAppEvent, and every call carries the common headers and the apiToken.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NetworkTest {

    /**
     * The same path is used to script the server's answers and to look up the request the app
     * sent.
     */
    private static final String STS_TOKEN = "/api-user/sys/oss/stsToken/get";

    /** Records what the app's ErrorSubscriber hands on. */
    static class Recorder<T> extends ErrorSubscriber<T> {
        T data;
        Integer code;
        String message;
        boolean finished;

        @Override
        protected void onSuccess(T t) {
            data = t;
        }

        @Override
        protected void onApiError(int code, String msg) {
            this.code = code;
            message = msg;
        }

        @Override
        protected void onFinished() {
            finished = true;
        }
    }

    @Before
    public void pointTheAppAtTheServer() {
        // A device has an android_id (the deviceId header is made from it); Robolectric's has none.
        Settings.Secure.putString(AppContext.application.getContentResolver(), Settings.Secure.ANDROID_ID,
                "5f2c9a7e1b3d4c60");
        // commit writes synchronously, so the address is stored before the test's first call.
        AppContext.application.getSharedPreferences("evreno_system", Context.MODE_PRIVATE).edit()
                .putString("APP_URL", ApiServer.start()).commit();
    }

    @Test
    public void successReachesTheSubscriberUnwrapped() {
        Users.User user = Users.login("13800000001");
        AppPrefs.setToken(user.token);

        StsToken token = getStsToken().data;

        // The server derives the access key id from the uid: a uid of 7 gives "uid-7".
        assertEquals("uid-" + user.uid, token.getAccessKeyId());
        assertEquals(ApiServer.baseUrl(), token.getEndpoint());
        assertTrue(token.getExpiration() > System.currentTimeMillis());
    }

    @Test
    public void anErrorCodeReachesTheUserAsItsMessage() {
        AppPrefs.setToken(Users.login("13800000002").token);
        // Only the next call to this path gets the 400 and its message. Later calls are answered
        // normally again.
        ApiServer.answerOnce(STS_TOKEN, 400, "上传服务暂不可用");

        Recorder<StsToken> result = getStsToken();

        assertNull(result.data);
        assertEquals(400, (int) result.code);
        assertEquals("上传服务暂不可用", result.message);
        // The toast is posted to the main looper, so the looper is idled before the latest toast
        // is read.
        idleMainLooper();
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(IdRes.tv_info);
        assertEquals("上传服务暂不可用", toastText.getText().toString());
    }

    @Test
    public void codes100And102And401And403LogTheUserOut() {
        List<Object> exits = new ArrayList<>();
        // Every ExitAppEvent posted while subscribed is added to exits. The count is what the test
        // checks.
        Subscription subscription = RxBus.getInstance().subscribe(SystemEvent.ExitAppEvent.class, exits::add);

        // 100: a token the server does not know
        AppPrefs.setToken("no-such-token");
        assertEquals(100, (int) getStsToken().code);
        awaitMain(() -> exits.size() == 1);

        AppPrefs.setToken(Users.login("13800000003").token);
        // After the code 100 case, one exit has been seen. Each of 102, 401 and 403 must add one,
        // giving counts of 2, 3 and 4.
        int expected = 1;
        for (int code : new int[]{102, 401, 403}) {
            ApiServer.answerOnce(STS_TOKEN, code, "");
            assertEquals(code, (int) getStsToken().code);
            // count is copied because the lambda needs an effectively final value.
            int count = ++expected;
            awaitMain(() -> exits.size() == count);
        }

        // any other error code keeps the user logged in
        ApiServer.answerOnce(STS_TOKEN, 400, "参数错误");
        getStsToken();
        // The looper is idled so that any event the 400 might post would be delivered before the
        // count is checked.
        idleMainLooper();
        assertEquals(4, exits.size());
        // Unsubscribes so later tests' exit events do not reach this list.
        subscription.unsubscribe();
    }

    @Test
    public void everyCallSendsTheCommonHeadersAndTheToken() {
        Users.User user = Users.login("13800000004");
        AppPrefs.setToken(user.token);

        getStsToken();

        ApiServer.Call call = ApiServer.lastRequest(STS_TOKEN);
        assertEquals(user.token, call.header("apiToken"));
        assertEquals(user.uid, call.user.uid);
        // deviceId must be 32 lowercase hex characters, built from the android_id set in the
        // setup.
        assertTrue(call.header("deviceId").matches("[0-9a-f]{32}"));
        assertEquals("1", call.header("deviceType"));
        assertEquals("1", call.header("appId"));
        assertEquals(AppContext.application.getPackageName(), call.header("appPackage"));
        assertEquals("official", call.header("appChannel"));
        // These headers vary with the device and build, so the test only requires that they are
        // present.
        for (String name : new String[]{"deviceBrand", "deviceOem", "deviceLanguage", "deviceTimeZone",
                "deviceLat", "deviceLon", "appOsVersion", "appVersionCode", "appVersionName"}) {
            assertNotNull(name, call.header(name));
        }
    }

    /** Calls the STS token wrapper as the upload screens do and waits for its result. */
    private static Recorder<StsToken> getStsToken() {
        Recorder<StsToken> recorder = new Recorder<>();
        ServiceLocator.getInstance().getSystemApi().getStsToken(recorder);
        awaitMain(() -> recorder.finished);
        return recorder;
    }

    /** Runs the main looper (where observeOn delivers) until done, for at most 10 seconds. */
    private static void awaitMain(BooleanSupplier done) {
        // The deadline is 10,000 ms from now. Each round checks the deadline, runs pending
        // main-thread work, then sleeps 5 ms so that background threads such as the HTTP call can
        // progress.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupted sleep becomes a test failure.
                throw new AssertionError(e);
            }
        }
    }

    private static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
