/*
 * Tests the square's feed and same-city lists against the server replacement by showing each
 * fragment in a bare FragmentActivity, then waiting on the main looper until the list or the
 * server's records reach the expected state. Each test logs a user in and then calls locate, so
 * the stored coordinates go out on a request made as that user. The order of logIn and locate
 * therefore decides whose location the server holds. Paging tests record the server's last
 * request, scroll to the end, wait for a different request object and read its pageNo. The
 * same-city helpers mark the fragment visible after adding it and wait for a first row.
 */
package app.square.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evreno.account.RegisterOrLoginActivity;
import com.evreno.base.net.data.square.NearbyResponse;
import com.evreno.base.net.data.square.NewsCategoryResponse;
import com.evreno.square.activity.SquareHarness;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.context.AppContext;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.res.ids.IdResources;
import app.resource.AppPrefs;
import app.router.MineRouter;
import app.router.SquareRouter;
import app.ui.base.App;
import app.start.AppHarness;
import app.ui.R;
import server.Accounts;
import server.ApiServer;
import server.News;
import server.Settings;
import server.Users;
import server.Wallet;

/**
 * The square's lists: liking a post in the feed, and the people of the same city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SquareListsTest {

    /**
     * Closes the activities each test leaves open, newest first, and drops the RxBus afterwards,
     * so the next test starts without this one's screens or subscribers.
     */
    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    /**
     * The user the setup starts with; tests that log others in switch the stored login back to me
     * before the list is shown.
     */
    private Users.User me;
    /**
     * A bare activity built and set up once per test; show adds each fragment to its content view,
     * and texts reads what it displays.
     */
    private FragmentActivity host;

    @Before
    public void logIn() {
        me = SquareHarness.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The location permissions, the background one included, are granted before any fragment
        // is shown.
        shadowOf(AppContext.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @Test
    public void likeAndUnlikeChangeTheCountOnTheServer() {
        Users.User poster = SquareHarness.newUser();
        // The poster's birthday is set on the server before the post exists; the row's age is
        // checked against it below.
        AppHarness.call(poster, "/api-user/profile/edit/act", "{\"birthday\":\"1990-05-01\"}");
        // The returned post is read directly below: its likers show the server side of each tap.
        News.Post post = com.evreno.square.activity.NewsDetailActivityTest.post(poster, "看日出");
        // The stored login goes back to me, so the feed is loaded and liked as me and likers is
        // expected to hold me.uid.
        SquareHarness.logIn(me);
        RecyclerView feed = show(SquareRouter.newsFragment(11, "")).findViewById(IdResources.rv_news);
        // Row 0 is read only once the first page has arrived; the expected age is the current year
        // minus 1990, whole calendar years only, so the birthday's month and day play no part.
        SquareHarness.await(() -> feed.getAdapter().getItemCount() > 0);
        // the poster's age beside the name
        assertEquals(String.valueOf(LocalDate.now().getYear() - 1990),
                ((TextView) SquareHarness.row(feed, 0).findViewById(R.id.tv_age)).getText().toString());

        // AppHarness.tap waits a second and resets the tap guard before clicking, so the second
        // tap on the same view below is not dropped as a repeat.
        AppHarness.tap(SquareHarness.row(feed, 0).findViewById(IdResources.ll_like));
        // Both sides must agree: the server lists me as a liker and the row's count reads 1.
        SquareHarness.await(() -> post.likers.contains(me.uid)
                && ((TextView) SquareHarness.row(feed, 0).findViewById(IdResources.tv_like_number)).getText().toString().equals("1"));
        AppHarness.tap(SquareHarness.row(feed, 0).findViewById(IdResources.ll_like));
        // The unlike is checked on the server only: the likers list empties again.
        SquareHarness.await(() -> post.likers.isEmpty());
    }

    @Test
    public void aFullNewsPageFollowedByAnEmptyOneKeepsThePostsShown() {
        Users.User poster = SquareHarness.newUser();
        // Twenty posts by one user, each with its own numbered text; all twenty are expected below
        // as one full first page.
        for (int i = 0; i < 20; i++) {
            AppHarness.call(poster, "/api-user/news/create", "{\"text\":\"第" + i + "条\"}");
        }
        RecyclerView feed = show(SquareRouter.newsFragment(-1, String.valueOf(poster.uid))).findViewById(IdResources.rv_news);
        // The assertions count the adapter's d0() list rather than getItemCount, which can include
        // rows that are not posts.
        BaseQuickAdapter<?, ?> posts = (BaseQuickAdapter<?, ?>) feed.getAdapter();
        SquareHarness.await(() -> posts.d0().size() == 20);

        // scrolled to the end, the list asks for page 2, which has nothing
        ApiServer.Call first = ApiServer.lastRequest("/api-user/info/news/list");
        // Scrolling to the last item and laying out is what makes the list ask for more; first,
        // taken just before, lets the wait tell the new request from the old one by identity.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        SquareHarness.layout(feed);
        SquareHarness.await(() -> ApiServer.lastRequest("/api-user/info/news/list") != first);
        // A full first page is followed by a request for page 2.
        assertEquals(2, ApiServer.lastRequest("/api-user/info/news/list").body.getIntValue("pageNo"));
        // Each round lays the list out again and ends when either the end-of-list text or the
        // empty-state text shows; which of the two it was is asserted next.
        SquareHarness.await(() -> {
            SquareHarness.layout(feed);
            List<String> texts = AppHarness.texts(host);
            return texts.contains("没有更多数据了") || texts.contains("暂无数据");
        });
        // An empty second page must end the list, not replace it: no empty-state text, the feed
        // still shown and all 20 posts kept.
        assertFalse("the empty state covers the posts", AppHarness.texts(host).contains("暂无数据"));
        assertTrue(feed.isShown());
        assertEquals(20, posts.d0().size());
    }

    @Test
    public void sameCityListsThePeopleNearTheStoredLocation() {
        Users.User neighbour = SquareHarness.logIn(SquareHarness.newUser());
        locate("45.0000", "100.0000");
        SquareHarness.logIn(me);
        locate("45.0010", "100.0010");

        View root = showSameCity();
        RecyclerView list = root.findViewById(IdResources.rv_same_city);
        assertEquals(neighbour.username, ((TextView) SquareHarness.row(list, 0).findViewById(IdResources.tv_user_name)).getText().toString());
        assertEquals(View.GONE, root.findViewById(IdResources.layout_miss_location).getVisibility());
        // the list, not the error page
        assertTrue(list.isShown());
    }

    @Test
    public void sameCityScrolledToItsEndLoadsTheNextPage() {
        // Twenty-one located users, one more than the 20 rows the first page is awaited to hold,
        // so page 2 has someone on it.
        for (int i = 0; i < 21; i++) {
            SquareHarness.logIn(SquareHarness.newUser());
            locate("45.0000", "100.0000");
        }
        Users.User vip = SquareHarness.newUser();
        // The viewer is made a VIP on the server before sameCity logs in through the phone screen
        // and stores the viewer's location.
        Wallet.setVip(vip.uid);
        RecyclerView list = sameCity(vip).findViewById(IdResources.rv_same_city);
        BaseQuickAdapter<?, ?> people = (BaseQuickAdapter<?, ?>) list.getAdapter();
        SquareHarness.await(() -> people.d0().size() == 20);

        ApiServer.Call first = ApiServer.lastRequest("/api-user/news/nearby");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        SquareHarness.layout(list);
        // The same identity check as in the feed test, on the nearby request: a new last request
        // with pageNo 2, then more than 20 rows.
        SquareHarness.await(() -> ApiServer.lastRequest("/api-user/news/nearby") != first);
        assertEquals(2, ApiServer.lastRequest("/api-user/news/nearby").body.getIntValue("pageNo"));
        SquareHarness.await(() -> people.d0().size() > 20);
    }

    @Test
    public void aNeighbourWhoHidesTheLocationIsLeftOut() {
        Users.User hiding = SquareHarness.logIn(SquareHarness.newUser());
        locate("12.0000", "67.0000");
        MineRouter.openSetting();
        // The hiding user turns the privacy switch on through the settings screens; the switch is
        // clicked only after the privacy screen has asked for setting/list, and the wait ends once
        // the server holds SETTING_PRIVACY_HIDE as 1.
        AppHarness.click(AppHarness.startNext(), R.id.ll_hiding_setting);
        Activity privacy = AppHarness.startNext();
        SquareHarness.await(() -> ApiServer.lastRequest("/api-user/setting/list") != null);
        AppHarness.click(privacy, R.id.switch_view_hiding);
        SquareHarness.await(() -> Settings.state(hiding, "SETTING_PRIVACY_HIDE") == 1);
        Users.User shown = SquareHarness.logIn(SquareHarness.newUser());
        // Three users near 12, 67: the hidden one, a shown one 0.0001 degrees off, and me 0.0010
        // off, logged in last so the list is mine.
        locate("12.0001", "67.0001");
        SquareHarness.logIn(me);
        locate("12.0010", "67.0010");

        RecyclerView list = showSameCity().findViewById(IdResources.rv_same_city);
        List<String> names = new ArrayList<>();
        // Names come from the adapter's d0() rows, not from views, so rows outside the laid-out
        // area count too.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).d0()) {
            names.add(((NearbyResponse) row).getUserInfo().getUsername());
        }
        assertTrue(names.contains(shown.username));
        assertFalse(names.contains(hiding.username));
    }

    @Test
    public void locationOffFromTheServerShowsTheLocationOffState() {
        locate("31.2310", "121.4740");
        // The next nearby answer, and only that one, is code 130 with a message; the location was
        // stored first, so the fragment has one to send.
        ApiServer.answerOnce("/api-user/news/nearby", 130, "请开启定位");
        SameCityFragment sameCity = new SameCityFragment();
        View root = show(sameCity);
        // Marked visible after it is added, as in showSameCity, but with no wait for rows, since
        // this answer carries none.
        sameCity.setUserVisibleHint(true);
        SquareHarness.await(() -> root.findViewById(IdResources.layout_miss_location).getVisibility() == View.VISIBLE);
        // The request went out, so the location-off state follows the server's answer.
        assertTrue(ApiServer.lastRequest("/api-user/news/nearby") != null);
        // the prompt to turn location on, not the error page
        assertTrue(root.findViewById(IdResources.tv_open_location).isShown());
    }

    @Test
    public void sameCityShowsTheListToAVipAndCoversItForOthers() {
        // One located user gives the list a row, which sameCity waits for; the VIP then sees no
        // non-VIP cover.
        SquareHarness.logIn(SquareHarness.newUser());
        locate("45.0000", "100.0000");
        Users.User vip = SquareHarness.newUser();
        Wallet.setVip(vip.uid);
        assertEquals(View.GONE, sameCity(vip).findViewById(IdResources.fl_non_vip).getVisibility());

        View root = sameCity(me);
        assertTrue(root.findViewById(IdResources.fl_non_vip).isShown());
        assertTrue(root.findViewById(IdResources.tv_buy_vip).isShown());
    }

    /** The same-city list that the user sees, logged in on the phone login screen near the stored location. */
    private View sameCity(Users.User user) {
        // A real login: the server issues a code of kind 1, it is typed in, and the phone screen
        // finishing marks the login done.
        Activity phoneLogin = AppHarness.start(new Intent(AppContext.application, RegisterOrLoginActivity.class));
        AppHarness.type(phoneLogin, R.id.et_phone, user.phone);
        AppHarness.click(phoneLogin, R.id.tv_get_code);
        AppHarness.await(() -> Accounts.smsCode(user.phone, 1) != null);
        AppHarness.type(phoneLogin, R.id.et_sms_code, Accounts.smsCode(user.phone, 1));
        AppHarness.click(phoneLogin, R.id.tv_login_or_register);
        AppHarness.await(phoneLogin::isFinishing);
        // The location is stored after the login so that it goes out as this user.
        locate("45.0010", "100.0010");
        return showSameCity();
    }

    /** The same-city tab, shown, once its list has people. */
    private View showSameCity() {
        // A new fragment each call; it is marked visible only after commitNow, and the wait ends
        // at the first row, so an empty list keeps it waiting.
        SameCityFragment sameCity = new SameCityFragment();
        View root = show(sameCity);
        sameCity.setUserVisibleHint(true);
        RecyclerView list = root.findViewById(IdResources.rv_same_city);
        SquareHarness.await(() -> list.getAdapter().getItemCount() > 0);
        return root;
    }

    /** Stores a location as the app's location fix does, and makes a call that carries it. */
    private static void locate(String lat, String lon) {
        AppPrefs.setDeviceLat(lat);
        AppPrefs.setDeviceLon(lon);
        // A one-element array lets the callback set a flag that the wait lambda reads; if the call
        // fails, onSuccess never runs and the flag stays false.
        boolean[] done = {false};
        // The categories are ignored: the call is made so that a request reaches the server after
        // the coordinates are stored, and the wait ends once it is answered.
        ServiceLocator.getInstance().getNewsApi().getNewsCategories(new ErrorSubscriber<List<NewsCategoryResponse>>() {
            @Override
            protected void onSuccess(List<NewsCategoryResponse> categories) {
                done[0] = true;
            }
        });
        SquareHarness.await(() -> done[0]);
    }

    private View show(Fragment fragment) {
        // commitNow adds the fragment at once, so its view exists when this returns; idle then
        // runs what it posted to the main looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        SquareHarness.idle();
        return fragment.getView();
    }
}
