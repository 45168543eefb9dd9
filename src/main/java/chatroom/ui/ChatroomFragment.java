/*
 * Chat-room tab that fetches the room home data from initView() and then builds a ViewPager with a
 * row of text tabs. The first page always shows MyChatRoomFragment for the collected rooms. Each
 * category in the response adds a ChatRoomCategoryFragment that is given that category's
 * sub-categories. markTab colors the tab of the selected page, and the pager opens on the first
 * category when there is one.
 */
package chatroom.ui;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.chatroom.ChatRoomCategoryResponse;
import com.evreno.base.net.data.chatroom.ChatRoomIndexResponse;
import com.evreno.widget.viewpager.FragmentTitlePagerAdapter;

import app.module.chatroom.R;
import app.module.core.ui.BaseViewFragment;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室: the chat-room tab. Its pages: my room and the rooms I collected, then one page per room
 * category of the room home data, each with its sub-category tabs.
 */
@Route(path = "/chatroom/ChatroomFragment")
public class ChatroomFragment extends BaseViewFragment {

    /** The room list code of the rooms I collected. */
    static final String COLLECTED_CODE = "ROOM_COLLECT";

    /**
     * Tabs in page order, so a page position is also an index into this list.
     */
    private final List<TextView> tabViews = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chatroom;
    }

    @Override
    public void initView() {
        // The request starts in initView(), and setupPages runs only from onSuccess, after
        // rootView exists. Without a successful response, no pages or tabs are built.
        ServiceLocator.getInstance().getChatRoomApi().getPortalElements(new ErrorSubscriber<ChatRoomIndexResponse>() {
            @Override
            protected void onSuccess(ChatRoomIndexResponse response) {
                setupPages(response.getRoomCatList());
            }
        });
    }

    private void setupPages(List<ChatRoomCategoryResponse> categories) {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add(getString(R.string.chatroom_mine));
        // Position 0 is fixed to the collected rooms, so category i sits at position i + 1.
        fragments.add(MyChatRoomFragment.newInstance(COLLECTED_CODE));
        if (categories != null) {
            for (ChatRoomCategoryResponse category : categories) {
                titles.add(category.getTitle());
                // The sub-category list is copied into a new ArrayList; a null getSubCatList()
                // makes that constructor throw.
                fragments.add(ChatRoomCategoryFragment.newInstance(new ArrayList<>(category.getSubCatList())));
            }
        }
        ViewPager viewPager = findView(R.id.vp_chatroom);
        LinearLayout tabs = findView(R.id.ll_chatroom_tabs);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            int index = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            // Equal weights split the row evenly among all tabs.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabViews.add(tab);
        }
        // Keeps every page alive, so switching tabs does not rebuild pages.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentTitlePagerAdapter(getChildFragmentManager(), fragments, titles));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        // Opens on the first category's rooms when there is one.
        int first = fragments.size() > 1 ? 1 : 0;
        viewPager.setCurrentItem(first);
        // Called directly because setCurrentItem(0) on a pager already at 0 fires no
        // onPageSelected, which would leave the tabs uncolored.
        markTab(first);
    }

    private void markTab(int position) {
        for (int i = 0; i < tabViews.size(); i++) {
            // The selected tab is drawn in #333333, the others in #999999.
            tabViews.get(i).setTextColor(i == position ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        }
    }
}
