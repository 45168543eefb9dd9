/*
 * Exercises the Me tab's relation lists (follows, friends, fans, visitors) and another user's
 * visitors against the follows and visits the server records, all driven through the real screens.
 * Each test first sets server state for the logged-in user `me` and two fresh users, then taps an
 * entry on a fresh `MeTab` and takes the screen that opens from `next()`. The helpers `lists`,
 * `row` and `MeTab.names` wait for the `FriendListFragment`s, their first row and their loaded
 * names. `assertLocked` checks that a list without VIP hides the name and that a tap offers VIP.
 * Fans and visitors are checked both with `Wallet.setVip` and without it.
 */
package com.evreno.mine.activity.userrelations;

import static app.start.AppHarness.call;
import static com.evreno.mine.activity.userrelations.MeTab.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.mine.activity.LoggedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.context.AppContext;
import app.dialog.JoinVipDialog;
import app.mine.R;
import app.mine.ViewIds;
import app.mine.preview.relation.FriendListFragment;
import app.router.MineRouter;
import server.Mine;
import server.Users;
import server.Wallet;

/**
 * The relation lists from the Me tab (follows, friends, fans, visitors) and another user's
 * visitors, against the follows and visits that the server keeps; fans and visitors need VIP.
 */
public class RelationListsTest extends LoggedInScreenTest {

    /**
     * A login that differs per run: the prefix plus `System.nanoTime() % 100_000_000`, which keeps
     * at most eight low digits, so a time ending 123456789 gives "13923456789"; shorter remainders
     * give shorter logins.
     */
    private final Users.User other = Users.login("139" + System.nanoTime() % 100_000_000);
    /**
     * Initialized after `other`, so it reads a later `nanoTime` and almost surely gets a different
     * login.
     */
    private final Users.User third = Users.login("138" + System.nanoTime() % 100_000_000);

    /**
     * Builds and fully sets up a new Me tab on each call, so every test reads the server state it
     * has just arranged.
     */
    private MeTab meTab() {
        return Robolectric.buildActivity(MeTab.class).setup().get();
    }

    /** The screen's relation lists, once each has its view. */
    private static List<Fragment> lists(FragmentActivity screen, int count) {
        List<Fragment> lists = new ArrayList<>();
        // The condition refills `lists` from scratch on every evaluation, so fragments found on an
        // earlier try are not counted twice; it holds only once exactly `count` lists have views.
        awaitMain(() -> {
            lists.clear();
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                // Only relation list fragments with a created view count; other fragments on the
                // screen, or lists still without a view, are skipped, because `names` reads the
                // view.
                if (fragment instanceof FriendListFragment && fragment.getView() != null) {
                    lists.add(fragment);
                }
            }
            return lists.size() == count;
        });
        return lists;
    }

    @Test
    public void followsAndMutualFollowsShowAsFollowsAndFriends() {
        // `me` follows `other` and `third`, and `other` follows back, so the follows list should
        // hold two users and the friends list only the mutual one, `other`.
        call(me, "/api-user/relation/follow", "{\"operation\":1,\"targetUid\":\"" + other.uid + "\"}");
        call(me, "/api-user/relation/follow", "{\"operation\":1,\"targetUid\":\"" + third.uid + "\"}");
        call(other, "/api-user/relation/follow", "{\"operation\":1,\"targetUid\":\"" + me.uid + "\"}");

        click(meTab().findViewById(R.id.tv_follow));
        FriendsListActivity screen = next();
        List<Fragment> lists = lists(screen, 2);
        // Both lists load on their own, so the test waits for both counts before reading either.
        awaitMain(() -> names(lists.get(0)).size() == 2 && names(lists.get(1)).size() == 1);

        List<String> follows = names(lists.get(0));
        // Both sides are sorted before comparing, so the test does not depend on the order in
        // which the server returns follows.
        Collections.sort(follows);
        List<String> expected = new ArrayList<>(List.of(other.username, third.username));
        Collections.sort(expected);
        assertEquals(expected, follows);
        assertEquals(List.of(other.username), names(lists.get(1)));
    }

    @Test
    public void aFollowerShowsInMyFans() {
        Wallet.setVip(me.uid);
        // `me` is made VIP first; without it the fans list shows locked rows with no names (see
        // `myFansAndVisitorsAskForVipWithoutIt`).
        call(other, "/api-user/relation/follow", "{\"operation\":1,\"targetUid\":\"" + me.uid + "\"}");

        click(meTab().findViewById(R.id.rl_fans));
        FansActivity fans = next();
        Fragment list = lists(fans, 1).get(0);
        awaitMain(() -> names(list).size() == 1);

        assertEquals(List.of(other.username), names(list));

        // Following back from the fans list makes the two friends.
        click(row(list).findViewById(ViewIds.tv_admire));
        // The test waits for this exact toast before reading the relation, so the server has taken
        // the follow-back by then.
        awaitMain(() -> "欣赏成功".equals(ShadowToast.getTextOfLatestToast()));
        // With both users following each other, the server's relation value for the pair is
        // expected to be 3.
        assertEquals(3, Mine.relation(me, other));
    }

    @Test
    public void visitsShowInWhoSawMeAndWhomISawByCountOrTime() {
        Wallet.setVip(me.uid);
        call(me, "/api-user/info/homeData/get", "{\"targetUid\":\"" + other.uid + "\"}");
        call(me, "/api-user/info/homeData/get", "{\"targetUid\":\"" + third.uid + "\"}");
        call(me, "/api-user/info/homeData/get", "{\"targetUid\":\"" + third.uid + "\"}");
        call(other, "/api-user/info/homeData/get", "{\"targetUid\":\"" + me.uid + "\"}");

        click(meTab().findViewById(R.id.rl_seen_me));
        MyMeetActivity meet = next();
        List<Fragment> lists = lists(meet, 2);
        awaitMain(() -> names(lists.get(0)).size() == 1 && names(lists.get(1)).size() == 2);
        assertEquals(List.of(other.username), names(lists.get(0)));
        // Sort 1 (the lists' first load): the most visited first.
        assertEquals(List.of(third.username, other.username), names(lists.get(1)));

        // A second visit to `other` ties both at 2 visits, but makes `other` the latest; sorting
        // by access time must then put `other` first.
        call(me, "/api-user/info/homeData/get", "{\"targetUid\":\"" + other.uid + "\"}");
        click(meet.findViewById(ViewIds.iv_sort_icon));
        // The sort choices live in a popup window, so the option is found in the latest popup
        // rather than on the screen.
        click(latestPopupView(ViewIds.tv_access_time));
        awaitMain(() -> names(lists.get(1)).get(0).equals(other.username));
        assertEquals(List.of(other.username, third.username), names(lists.get(1)));
    }

    private static View latestPopupView(int id) {
        PopupWindow popup = shadowOf(AppContext.application).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void myFansAndVisitorsAskForVipWithoutIt() {
        // Birthdays are set so the locked rows can be checked for ages: in the current year Y,
        // `other` is Y-1990 and `third` is Y-1995.
        call(other, "/api-user/profile/edit/act", "{\"birthday\":\"1990-05-01\"}");
        call(third, "/api-user/profile/edit/act", "{\"birthday\":\"1995-05-01\"}");
        int year = Calendar.getInstance().get(Calendar.YEAR);
        call(other, "/api-user/relation/follow", "{\"operation\":1,\"targetUid\":\"" + me.uid + "\"}");
        call(other, "/api-user/info/homeData/get", "{\"targetUid\":\"" + me.uid + "\"}");
        call(me, "/api-user/info/homeData/get", "{\"targetUid\":\"" + third.uid + "\"}");

        click(meTab().findViewById(R.id.rl_fans));
        FansActivity fans = next();
        assertLocked(fans, lists(fans, 1).get(0), "1 人欣赏了你");

        click(meTab().findViewById(R.id.rl_seen_me));
        MyMeetActivity meet = next();
        List<Fragment> lists = lists(meet, 2);
        assertLocked(meet, lists.get(0), "1 人看过你");
        // A locked row hides the name behind a picture and still shows the age and the visits.
        View locked = row(lists.get(0));
        assertEquals(View.VISIBLE, locked.findViewById(ViewIds.iv_word_blur).getVisibility());
        assertNotNull(((ImageView) locked.findViewById(ViewIds.iv_word_blur)).getDrawable());
        assertNotNull(text(locked, String.valueOf(year - 1990)));
        assertEquals("1", ((TextView) locked.findViewById(ViewIds.tv_visit_time)).getText().toString());
        String visited = ((TextView) locked.findViewById(ViewIds.tv_signature)).getText().toString();
        // The last-visit line must start with its label and must not show 1970, which is the year
        // a zero timestamp formats to.
        assertTrue(visited, visited.startsWith("最近访问") && !visited.contains("1970"));
        // whom I saw stays open
        awaitMain(() -> names(lists.get(1)).size() == 1);
        assertEquals(List.of(third.username), names(lists.get(1)));
        assertNotNull(text(row(lists.get(1)), String.valueOf(year - 1995)));
    }

    @Test
    public void anotherUsersVisitorsAskForVipUntilTheUserHasIt() {
        // Only `third` visits `other`, so `other`'s visitors list holds one row, locked while `me`
        // has no VIP.
        call(third, "/api-user/info/homeData/get", "{\"targetUid\":\"" + other.uid + "\"}");

        // As the other user's home page opens it from visitor_view.
        TaGuestsActivity guests = open(() -> MineRouter.openTaGuests(String.valueOf(other.uid)));
        assertLocked(guests, lists(guests, 1).get(0), "1 人看过Ta");

        Wallet.setVip(me.uid);
        // After `me` becomes VIP the screen is opened again, and the new instance loads the list
        // unlocked and shows `third` by name.
        TaGuestsActivity again = open(() -> MineRouter.openTaGuests(String.valueOf(other.uid)));
        Fragment unlocked = lists(again, 1).get(0);
        awaitMain(() -> names(unlocked).size() == 1);
        assertEquals(List.of(third.username), names(unlocked));
    }

    /** The list's first row, once shown. */
    private static View row(Fragment list) {
        RecyclerView rows = list.getView().findViewById(ViewIds.rv_list);
        // Rows are laid out after the data arrives, so this waits until a view holder exists for
        // position 0.
        awaitMain(() -> rows.findViewHolderForAdapterPosition(0) != null);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The list shows one row without its name, and tapping it offers VIP with these words. */
    private static void assertLocked(FragmentActivity screen, Fragment list, String words) {
        awaitMain(() -> names(list).size() == 1);
        // A locked row's record has no username, so `names` yields exactly one null entry.
        assertEquals(null, names(list).get(0));
        View row = row(list);
        assertEquals(View.GONE, row.findViewById(ViewIds.tv_user_name).getVisibility());
        click(row);
        awaitMain(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof JoinVipDialog));
        Fragment vip = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JoinVipDialog).findFirst().get();
        assertTrue(((TextView) vip.getView().findViewById(ViewIds.tv_tips)).getText().toString().contains(words));
        // The dialog's background must be fully opaque.
        assertEquals(PixelFormat.OPAQUE, vip.getView().getBackground().getOpacity());
    }
}
