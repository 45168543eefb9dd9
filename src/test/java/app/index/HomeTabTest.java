/*
 * Robolectric tests that drive the home tab inside HomeHost against the server classes Users,
 * Anchor, Wallet, Gifts, ChatRoom and ApiServer. Each test seeds users or rooms, opens the host,
 * then polls with SquareHarness.await until views show or ApiServer has recorded a request. It
 * then asserts on visible texts, prefs, wallet coins and request bodies. Helpers find fragments at
 * any nesting depth, wait for a showing dialog fragment, and gather every visible non-empty
 * TextView text by walking the view tree.
 */
package app.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evreno.base.net.data.index.checkin.CheckInResponse;
import com.evreno.index.search.activity.SearchActivity;

import com.evreno.square.activity.SquareHarness;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import app.index.dialog.CheckInDialog;
import app.index.dialog.FilterDialog;
import app.index.dialog.SignInSuccessDialog;
import app.index.dialog.YouthModeDialog;
import app.index.fragment.IndexVideoFragment;
import app.index.fragment.RecommendIndexFragment;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.resource.AppPrefs;
import app.ui.base.App;
import app.start.AppHarness;
import app.ui.R;
import app.util.DateUtils;
import server.Anchor;
import server.ApiServer;
import server.ChatRoom;
import server.Gifts;
import server.Users;
import server.Wallet;

/**
 * The home tab (jobs 12-16, 18-19), shown as MainActivity shows it, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeTabTest {

    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    /**
     * Seeded users' names end in me.uid, and several asserts check that me itself is left out of a
     * list.
     */
    protected Users.User me;

    @Before
    public void setUp() throws Exception {
        // The prefs are set after start, so each test begins with the reminder closed for today,
        // youth mode off and filter 0.
        me = SquareHarness.start();
        // The check-in reminder was closed today, so it does not cover the screens under test.
        AppPrefs.setCloseSignInDate(DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd"));
        AppPrefs.setShowYouthMode(false);
        // Filter 0 sends no gender key in the list request, as the filter test checks before
        // changing it.
        AppPrefs.setFilter(0);
    }

    /** The shown dialog fragment of that class, waited for. */
    @SuppressWarnings("unchecked")
    protected static <T extends DialogFragment> T dialog(Activity host, Class<T> type) {
        // A one-element array, because the lambda can only capture effectively final locals but
        // must hand the match back.
        Object[] found = new Object[1];
        SquareHarness.await(() -> {
            // The app shows some dialogs after a delay.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The host must be a HomeHost, or the cast throws; if several fragments match, the
            // last one in the list is kept.
            for (Fragment fragment : ((HomeHost) host).getSupportFragmentManager().getFragments()) {
                // A fragment counts only while its dialog exists and is showing, so one that is
                // added but not yet shown, or already dismissed, keeps the wait going.
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        // The unchecked cast holds, because only objects passing type.isInstance are stored.
        return (T) found[0];
    }

    protected static View view(DialogFragment dialog, int id) {
        // Looks in the dialog's window, not the fragment's view; getDialog() is non-null only
        // while the dialog exists, which dialog(...) waits for.
        return dialog.getDialog().findViewById(id);
    }

    protected static Users.User user(String name, int gender) {
        // Gender values used here are 1 and 2; filter row 2 later keeps only the gender-2 user.
        Users.User user = SquareHarness.newUser();
        user.username = name;
        user.gender = gender;
        return user;
    }

    protected HomeHost openHome() {
        // setup() drives the activity through create, start and resume, so HomeHost.initData has
        // run.
        HomeHost host = Robolectric.buildActivity(HomeHost.class).setup().get();
        // Returns only once the pager found by ViewIds.vp_main exists and has an adapter.
        SquareHarness.await(() -> {
            ViewPager pager = host.findViewById(ViewIds.vp_main);
            return pager != null && pager.getAdapter() != null;
        });
        return host;
    }

    /** The fragment with the given class and functionCode argument (null: any), at any depth. */
    protected static Fragment find(FragmentManager manager, Class<?> type, String functionCode) {
        // Depth-first search: a fragment is checked itself before its children, and the first
        // match wins.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && (functionCode == null
                    || functionCode.equals(fragment.getArguments().getString("functionCode")))) {
                return fragment;
            }
            // Recurses only into added fragments, because getChildFragmentManager throws
            // IllegalStateException on a fragment that is not attached.
            Fragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type, functionCode) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The texts shown in the fragment once it shows expected. */
    protected static List<String> texts(HomeHost host, Class<?> type, String functionCode, String expected) {
        // Shorthand for the predicate form: passes once any collected text equals expected.
        return texts(host, type, functionCode, texts -> texts.contains(expected));
    }

    /** The texts shown in the fragment once they pass shown. */
    protected static List<String> texts(HomeHost host, Class<?> type, String functionCode, Predicate<List<String>> shown) {
        // One list is refilled on each poll and returned, so the caller gets the snapshot that
        // passed.
        List<String> texts = new ArrayList<>();
        SquareHarness.await(() -> {
            // Cleared each round so texts from an earlier, failed poll cannot make the predicate
            // pass.
            texts.clear();
            Fragment fragment = find(host.getSupportFragmentManager(), type, functionCode);
            if (fragment != null && fragment.getView() != null) {
                // Layout runs before each collect, so the tree read is the laid-out one.
                AppHarness.layout(fragment.getView());
                collect(fragment.getView(), texts);
            }
            return shown.test(texts);
        });
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is GONE or INVISIBLE is skipped along with its whole subtree; since the walk
        // stops there, every text gathered has only visible ancestors within the root.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are dropped; Buttons and EditTexts are TextViews too, so their texts are
        // gathered.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void homeListsTheServersUsersAndACategoryShowsItsSubCategorysUsers() {
        Users.User alice = user("爱丽丝" + me.uid, 2);
        Users.User bob = user("鲍勃" + me.uid, 1);
        // Only alice passes the voice review, so the 语音 sub-tab should list her and not bob.
        Anchor.review(alice, Anchor.VOICE, Anchor.PASSED);
        Wallet.setVip(alice.uid);
        // Turns alice's SETTING_CHAT_ONLINE on; the online dot asserted on her card depends on it.
        AppHarness.call(alice, "/api-user/setting/edit", "{\"code\":\"SETTING_CHAT_ONLINE\",\"state\":1}");
        HomeHost host = openHome();

        // Waits for the 推荐 tab text first, then checks that the other three tab titles are present
        // in the same snapshot.
        List<String> tabs = texts(host, IndexFragment.class, null, "推荐");
        assertTrue(tabs.containsAll(List.of("视频", "热门", "新人")));
        List<String> recommend = texts(host, app.index.fragment.RecommendIndexFragment.class, null, alice.username);
        assertTrue(recommend.contains(bob.username));
        assertTrue(recommend.containsAll(List.of("魅力榜", "交友房间1")));
        assertFalse(recommend.contains(me.username));
        // alice, the newest user online, has the first card: her name in the VIP colour, her online dot
        RecyclerView cards = find(host.getSupportFragmentManager(), RecommendIndexFragment.class, null).getView()
                .findViewById(Ids.rv_recommend);
        // The card is read at row 1, not row 0.
        View card = SquareHarness.row(cards, 1);
        assertEquals(alice.username, ((TextView) card.findViewById(Ids.tv_username)).getText().toString());
        // Wallet.setVip is what makes the name take R.color.vip_color.
        assertEquals(host.getColor(R.color.vip_color), ((TextView) card.findViewById(Ids.tv_username)).getCurrentTextColor());
        assertTrue(card.findViewById(R.id.view_online_status).isShown());

        // 热门's sub-tab 语音 lists the users with voice calls certified: alice, not bob.
        ((ViewPager) host.findViewById(ViewIds.vp_main)).setCurrentItem(2);
        // The functionCode argument picks the HOT_VOICE sub-tab's fragment among several of the
        // same class.
        List<String> voice = texts(host, app.index.fragment.OtherCategoryItemFragment.class, "HOT_VOICE", alice.username);
        assertFalse(voice.contains(bob.username));
    }

    @Test
    public void theVideoFeedListsVideoUsersAndItsCallButtonStartsTheCallFlow() {
        Users.User alice = user("爱丽丝" + me.uid, 2);
        user("鲍勃" + me.uid, 1);
        Anchor.review(alice, Anchor.VIDEO, Anchor.PASSED);
        HomeHost host = openHome();

        ((ViewPager) host.findViewById(ViewIds.vp_main)).setCurrentItem(1);
        // Pager item 1 holds the IndexVideoFragment feed.
        List<String> videos = texts(host, IndexVideoFragment.class, null, alice.username);
        // The price text shows only for a video-certified user, here alice.
        assertTrue(videos.contains("30钻石/分钟"));
        assertFalse(videos.contains("鲍勃" + me.uid));

        IndexVideoFragment feed = (IndexVideoFragment) find(host.getSupportFragmentManager(), IndexVideoFragment.class, null);
        RecyclerView list = feed.getView().findViewById(Ids.rv_video);
        AppHarness.tap(SquareHarness.row(list, 0).findViewById(Ids.iv_call_video));
        SquareHarness.await(() -> ApiServer.lastRequest("/api-user/info/portrait/get") != null);
        // The call flow starts with a portrait request whose targetUid is the tapped card's uid.
        assertEquals(String.valueOf(alice.uid), ApiServer.lastRequest("/api-user/info/portrait/get").body.getString("targetUid"));
    }

    @Test
    public void theGenderFilterChangesWhatTheListsAskFor() {
        Users.User alice = user("爱丽丝" + me.uid, 2);
        Users.User bob = user("鲍勃" + me.uid, 1);
        HomeHost host = openHome();
        // Waiting for bob's name ensures the first list request has been recorded before its body
        // is read.
        texts(host, RecommendIndexFragment.class, null, bob.username);
        assertFalse(ApiServer.lastRequest("/api-user/portal/element/list").body.containsKey("gender"));

        AppHarness.tap(host.findViewById(ViewIds.iv_filter_info));
        FilterDialog filter = dialog(host, FilterDialog.class);
        RecyclerView choices = (RecyclerView) view(filter, Ids.rv_filter);
        // Row 2 of the filter list maps to filter value 2, as the next assert shows.
        AppHarness.tap(SquareHarness.row(choices, 2));
        AppHarness.tap(view(filter, Ids.tv_sure));
        SquareHarness.idle();

        assertEquals(2, AppPrefs.getFilter());
        // The change is seen in a later request: gender 2 now goes to the server.
        SquareHarness.await(() -> ApiServer.lastRequest("/api-user/portal/element/list").body.getIntValue("gender") == 2);
        // The gender-2 user alice shows and the gender-1 user bob does not.
        texts(host, RecommendIndexFragment.class, null, girls -> girls.contains(alice.username) && !girls.contains(bob.username));
    }

    @Test
    public void theCheckInCreditsTheDaysRewardOnceAndRefusesASecondTimeThatDay() {
        // An empty close date undoes setUp, so opening home shows the check-in reminder.
        AppPrefs.setCloseSignInDate("");
        long coins = Gifts.wallet(me.uid).coin;
        HomeHost host = openHome();

        // Opening the home tab shows the reminder; its button checks in.
        CheckInDialog checkIn = dialog(host, CheckInDialog.class);
        assertTrue(view(checkIn, Ids.tv_sign_in).isEnabled());
        AppHarness.tap(view(checkIn, Ids.tv_sign_in));
        SignInSuccessDialog success = dialog(host, SignInSuccessDialog.class);
        assertEquals("获取 10 金币", ((TextView) view(success, Ids.tv_sign_in_content)).getText().toString());
        // The success dialog's background must report OPAQUE, not a translucent format.
        assertEquals(PixelFormat.OPAQUE, success.getView().getBackground().getOpacity());
        // The reward is credited in the server wallet, not only shown in the dialog.
        assertEquals(coins + 10, Gifts.wallet(me.uid).coin);

        // The sign-in button shows today as done, and the server refuses a second check-in.
        success.dismiss();
        AppHarness.tap(host.findViewById(ViewIds.iv_sign));
        // Compared by identity: the sign button must open a new CheckInDialog, not find the
        // earlier one.
        SquareHarness.await(() -> dialog(host, CheckInDialog.class) != checkIn);
        assertFalse(view(dialog(host, CheckInDialog.class), Ids.tv_sign_in).isEnabled());
        AppHarness.tap(view(dialog(host, CheckInDialog.class), Ids.iv_close_sign_up));
        // Closing the reminder stores today's date in the same yyyy-MM-dd form that setUp writes.
        assertEquals(DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd"), AppPrefs.getCloseSignInDate());
        int[] refused = new int[1];
        // Calls the check-in API directly to see the server's answer to a second check-in that
        // day.
        ServiceLocator.getInstance().getIndexApi().checkIn(new ErrorSubscriber<CheckInResponse>() {
            @Override
            protected void onApiError(int code, String message) {
                refused[0] = code;
            }

            @Override
            public boolean shouldShowToast() {
                return false;
            }

            @Override
            protected void onSuccess(CheckInResponse response) {
            }
        });
        SquareHarness.await(() -> refused[0] != 0);
        // The second check-in fails with code 400 and credits nothing; the coin count stays at
        // coins + 10.
        assertEquals(400, refused[0]);
        assertEquals(coins + 10, Gifts.wallet(me.uid).coin);
    }

    @Test
    public void theYouthModePromptShowsUntilTheUserSaysTheyKnow() {
        AppPrefs.setShowYouthMode(true);
        HomeHost host = openHome();
        YouthModeDialog prompt = dialog(host, YouthModeDialog.class);
        AppHarness.tap(view(prompt, Ids.tv_i_know));
        SquareHarness.idle();
        // Tapping tv_i_know clears the pref, so the prompt is not shown again.
        assertFalse(AppPrefs.isShowYouthMode());
    }

    @Test
    public void searchFindsAUserByNameAndByIdAndFollowsFromTheResults() {
        Users.User alice = user("爱丽丝" + me.uid, 2);
        HomeHost host = openHome();
        AppHarness.tap(host.findViewById(ViewIds.tv_input_name_or_id));
        SearchActivity search = SquareHarness.opened(SearchActivity.class);

        EditText input = search.findViewById(Ids.et_input_name_or_id);
        // the clear button shows only while there is text to clear
        assertFalse(search.findViewById(Ids.iv_clear_search).isShown());
        input.setText("爱丽丝" + me.uid);
        assertTrue(search.findViewById(Ids.iv_clear_search).isShown());
        AppHarness.pause();
        // Fires the keyboard's search action, which is what starts the search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A name search goes to the combined endpoint and shows on the first page.
        SquareHarness.await(() -> ApiServer.lastRequest("/api-user/list/search/combine") != null
                && AppHarness.texts(search).contains(alice.username));

        // The users tab, by id; its follow button follows on the server.
        input.setText(String.valueOf(alice.uid));
        AppHarness.pause();
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ((ViewPager) search.findViewById(Ids.vp_search)).setCurrentItem(1);
        SquareHarness.await(() -> ApiServer.lastRequest("/api-user/list/search") != null && String.valueOf(alice.uid)
                .equals(ApiServer.lastRequest("/api-user/list/search").body.getString("code")));
        RecyclerView users = search.findViewById(Ids.rv_search_user_result);
        // until the answer comes, the list shows its empty row
        SquareHarness.await(() -> users.getAdapter().getItemCount() > 0
                && SquareHarness.row(users, 0).findViewById(Ids.tv_username) != null
                && ((TextView) SquareHarness.row(users, 0).findViewById(Ids.tv_username)).getText().toString().equals(alice.username));
        // tv_admire on a user row is the follow button.
        AppHarness.tap(SquareHarness.row(users, 0).findViewById(Ids.tv_admire));
        // Follow is checked on the server's user object, me.following.
        SquareHarness.await(() -> me.following.contains(alice.uid));
        AppHarness.click(search, Ids.tv_cancel);
        assertTrue(search.isFinishing());
    }

    @Test
    public void aNewSearchOnTheUsersTabAfterPagingShowsOnlyItsOwnResults() {
        String namesake = "同名" + me.uid + "号";
        // 21 namesakes is one more than a page of 20, so exactly one row arrives with the second
        // page.
        for (int i = 0; i < 21; i++) {
            user(namesake + i, 1);
        }
        Users.User alice = user("爱丽丝" + me.uid, 2);
        HomeHost host = openHome();
        AppHarness.tap(host.findViewById(ViewIds.tv_input_name_or_id));
        SearchActivity search = SquareHarness.opened(SearchActivity.class);
        ((ViewPager) search.findViewById(Ids.vp_search)).setCurrentItem(1);
        EditText input = search.findViewById(Ids.et_input_name_or_id);
        RecyclerView users = search.findViewById(Ids.rv_search_user_result);
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) users.getAdapter();

        // 21 namesakes: 20 a page, the 21st once the list is scrolled to its end
        input.setText(namesake);
        AppHarness.pause();
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SquareHarness.await(() -> found.d0().size() >= 20);
        // Scrolling to the last row and laying out the list is what asks for page 2.
        users.scrollToPosition(users.getAdapter().getItemCount() - 1);
        SquareHarness.layout(users);
        // found.d0().size() goes from 20 to 21 once page 2 arrives.
        SquareHarness.await(() -> found.d0().size() == 21);

        // a new term starts again from its first page and replaces the namesakes
        input.setText(alice.username);
        AppHarness.pause();
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SquareHarness.await(() -> alice.username.equals(ApiServer.lastRequest("/api-user/list/search").body.getString("code")));
        // A new term resets paging: the request asks for pageNo 1 again.
        assertEquals(1, ApiServer.lastRequest("/api-user/list/search").body.getIntValue("pageNo"));
        // The namesakes are replaced, not appended to: one row remains, alice.
        SquareHarness.await(() -> found.d0().size() == 1 && SquareHarness.row(users, 0).findViewById(Ids.tv_username) != null
                && ((TextView) SquareHarness.row(users, 0).findViewById(Ids.tv_username)).getText().toString().equals(alice.username));
    }

    @Test
    public void searchFindsARoomThatTheChatRoomTabLists() {
        ChatRoom.Room room = ChatRoom.openRoom(me, "小屋" + me.uid, "ROOM_SING");
        HomeHost host = openHome();
        AppHarness.tap(host.findViewById(ViewIds.tv_input_name_or_id));
        SearchActivity search = SquareHarness.opened(SearchActivity.class);

        EditText input = search.findViewById(Ids.et_input_name_or_id);
        input.setText(room.roomName);
        AppHarness.pause();
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView all = search.findViewById(Ids.rv_search_all_result);
        List<String> found = new ArrayList<>();
        // Collects straight from the RecyclerView, because texts() only searches HomeHost's
        // fragments and this list is in SearchActivity.
        SquareHarness.await(() -> {
            found.clear();
            SquareHarness.layout(all);
            collect(all, found);
            return found.contains(room.roomName);
        });

        // the rooms tab, by the room's id
        input.setText(String.valueOf(room.roomId));
        AppHarness.pause();
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ((ViewPager) search.findViewById(Ids.vp_search)).setCurrentItem(2);
        RecyclerView rooms = search.findViewById(Ids.rv_search_room_result);
        SquareHarness.await(() -> rooms.getAdapter().getItemCount() > 0 && SquareHarness.row(rooms, 0).findViewById(Ids.tv_room_name) != null
                && ((TextView) SquareHarness.row(rooms, 0).findViewById(Ids.tv_room_name)).getText().toString().equals(room.roomName));
    }
}
