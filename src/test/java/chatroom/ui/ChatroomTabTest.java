/*
 * Checks the chat-room tab against the server replacement. Before each test, a new user logs in
 * and connects to the IM, and MenuConfig's JSON is set so that the chat-room tab comes out of
 * MainTabFactory. One test finds the first category's room list by walking nested fragments, then
 * checks the first page and the load of the second page. The other test seeds my own room and two
 * collected rooms on the server, then checks my page's two lists and the state shown on each row.
 */
package chatroom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.chat.ChatHarness;
import com.evreno.main.MainTabFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.module.chatroom.R;
import app.resource.MenuConfig;
import app.start.AppHarness;
import app.ui.MainApplication;
import server.ApiServer;
import server.ChatRoom;
import server.Users;

/**
 * The chat-room tab that MainTabFactory adds when the menu lists "menuChatRoom": the rooms of a
 * category page by page, and my room with the rooms I collected, each with its own state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ChatroomTabTest {

    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    private Users.User me;
    private Fragment tab;

    @Before
    public void openTheTab() {
        ChatHarness.start();
        me = ChatHarness.logIn(ChatHarness.newUser());
        // The three-entry order is read once to confirm that the menu places the chat room second.
        MenuConfig.menuOrderJson = "[\"menuIndex\",\"menuChatRoom\",\"menuMine\"]";
        List<String> tabs = MenuConfig.getMenuTabs();
        // It is then narrowed to the chat room alone, so that fragment 0 of the built tabs is the
        // chat-room tab itself.
        MenuConfig.menuOrderJson = "[\"menuChatRoom\"]";
        tab = MainTabFactory.buildTabs(app.context.AppContext.application).getFragments().get(0);
        assertEquals(1, tabs.indexOf("menuChatRoom"));
    }

    @Test
    public void theTabShowsTheCategorysRoomsAndPagesOn() {
        ChatHarness.showTab(tab);
        // The category page and its list fragment are created after the tab shows, so this polls
        // until firstCategoryList stops returning null.
        AppHarness.await(() -> firstCategoryList() != null);
        RecyclerView rooms = firstCategoryList();
        AppHarness.await(() -> rooms.getAdapter().getItemCount() >= 20);
        // Lays the list out so findViewHolderForAdapterPosition(0) has a view holder to return and
        // does not give null.
        ChatHarness.layout(rooms);
        TextView name = rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_room_name);
        assertEquals("交友房间1", name.getText().toString());
        // Confirms from the server's record of the request that the first page asked for 20 rooms.
        assertEquals(20, ApiServer.lastRequest("/api-room/list").body.getIntValue("pageSize"));

        // scrolled to the list's end, where it asks for the next page
        rooms.scrollToPosition(rooms.getAdapter().getItemCount() - 1);
        ChatHarness.layout(rooms);
        // Scrolling to the end triggers a request for page 2, which the server's last request
        // shows.
        AppHarness.await(() -> ApiServer.lastRequest("/api-room/list").body.getIntValue("pageNo") == 2);
        // 23 rooms means the second page added 3 to the first 20. countRooms is used because the
        // item count also holds the load-more row.
        AppHarness.await(() -> countRooms(rooms) == 23);
    }

    @Test
    public void myPageShowsMyRoomAndTheRoomsICollectedWithTheirStates() {
        ChatRoom.openRoom(me, "我的小屋", "ROOM_SING");
        // Collects rooms 100001 and 100003; the assertions below expect them to show with the
        // names ending in 1 and 3.
        ChatRoom.collect(me, 100001);
        ChatRoom.collect(me, 100003);
        ChatHarness.showTab(tab);
        // My page and the category pages are child fragments that appear only after the tab shows;
        // at least two are needed before index 0 is read.
        AppHarness.await(() -> tab.getChildFragmentManager().getFragments().size() >= 2);
        ((androidx.viewpager.widget.ViewPager) tab.getView().findViewById(R.id.vp_chatroom)).setCurrentItem(0);
        AppHarness.idle();
        // Assumes that child fragment 0 of the tab is my page, matching pager item 0.
        View mine = tab.getChildFragmentManager().getFragments().get(0).getView();
        RecyclerView myRoom = mine.findViewById(R.id.rv_my_room);
        RecyclerView collected = mine.findViewById(R.id.rv_chat_room_list);
        // Waits until both lists are filled: one own room and two collected rooms.
        AppHarness.await(() -> countRooms(myRoom) == 1 && countRooms(collected) == 2);
        ChatHarness.layout(myRoom);
        ChatHarness.layout(collected);
        assertTrue(ChatHarness.shows(myRoom, "我的小屋"));
        // The header above the collected list is shown once there are collected rooms.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_my_collect_room).getVisibility());
        // my new room is under review and closed; the collected ones are approved, the third closed
        View mineRow = myRoom.findViewHolderForAdapterPosition(0).itemView;
        // Checks the review label and the absence of the live label by matching visible texts with
        // ChatHarness.shows, which skips any view that is not VISIBLE.
        assertTrue(ChatHarness.shows(mineRow, "审核中") && !ChatHarness.shows(mineRow, "直播中"));
        View open = collected.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(ChatHarness.shows(open, "交友房间1") && ChatHarness.shows(open, "直播中") && !ChatHarness.shows(open, "审核中"));
        View closed = collected.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(ChatHarness.shows(closed, "交友房间3") && !ChatHarness.shows(closed, "直播中"));
    }

    /** The room list of the first category's first sub-category, once shown. */
    private RecyclerView firstCategoryList() {
        // Walks two levels down: the tab's category pages, then the list fragments inside each
        // page.
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page instanceof ChatRoomCategoryFragment) {
                for (Fragment list : page.getChildFragmentManager().getFragments()) {
                    if (list instanceof ChatRoomListFragment && list.getView() != null
                            && "ROOM_FRIEND".equals(list.getArguments().getString("functionCode"))) {
                        return list.getView().findViewById(R.id.rv_chat_room_list);
                    }
                }
            }
        }
        // Null means the list is not shown yet; the callers poll until it appears.
        return null;
    }

    /** Rooms in the list, without the load-more row. */
    private static int countRooms(RecyclerView list) {
        // Counts the entries in the list that the adapter's d0() returns.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).d0().size();
    }
}
