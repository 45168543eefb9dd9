/*
 * Shows a row of category tabs over a ViewPager, with one ChatRoomListFragment page for each
 * sub-category passed in through the arguments. newInstance stores the list under "data", and
 * initView reads it back and calls setupTabs. setupTabs builds titles and pages in the same order,
 * so tab index i and page i refer to the same sub-category. The navigator adapter supplies title
 * views but no indicator, and ViewPagerHelper keeps the tabs and the pager in step.
 */
package chatroom.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evreno.base.net.data.chatroom.ChatRoomCategoryResponse;

import app.module.chatroom.R;
import app.module.core.ui.BaseViewFragment;
import app.core.base.pager.FragmentPagerFactory;
import app.core.base.util.ShapeUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 聊天室 其他分类
 */
public class ChatRoomCategoryFragment extends BaseViewFragment {

    private ArrayList<ChatRoomCategoryResponse.SubCategory> categories;

    /**
     * SubCategory items travel as Parcelables under the key "data", which initView reads back with
     * the same key.
     */
    public static ChatRoomCategoryFragment newInstance(ArrayList<ChatRoomCategoryResponse.SubCategory> categories) {
        ChatRoomCategoryFragment fragment = new ChatRoomCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", categories);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_room_other_category;
    }

    @Override
    public void initView() {
        categories = new ArrayList<>();
        // Replaces the empty list from the previous line with the one from the arguments.
        // setupTabs iterates over it straight after, so the arguments must hold a list under
        // "data".
        categories = getArguments().getParcelableArrayList("data");
        setupTabs();
    }

    /**
     * 设置分类Tab
     */
    private void setupTabs() {
        ArrayList<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Each sub-category adds its title and a list page built from its function code, keeping
        // both lists the same length and order.
        for (int i = 0; i < categories.size(); i++) {
            ChatRoomCategoryResponse.SubCategory subCategory = categories.get(i);
            String title = subCategory.getTitle();
            titles.add(title);
            fragments.add(ChatRoomListFragment.newInstance(subCategory.getFunctionCode()));
        }
        MagicIndicator magicIndicator = findView(R.id.mi_chat_room_category);
        ViewPager scrollView = findView(R.id.vp_chat_room_category);
        // Setting the offscreen limit to the tab count keeps every page alive once it has been
        // created, so switching tabs does not rebuild a page's view and load its rooms again.
        scrollView.setOffscreenPageLimit(titles.size());
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the titles; tab state shows
                // only through each title's colours.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView view = new CommonPagerTitleView(context);
                View layout = LayoutInflater.from(context).inflate(R.layout.item_sub_category_title, view, true);
                TextView titleView = layout.findViewById(R.id.tv_title_name);
                titleView.setText(titles.get(index));
                // Tapping a title moves the pager to that index, and the bind call at the end
                // carries the pager's page changes back to the titles.
                view.setOnClickListener(viewInner -> scrollView.setCurrentItem(index));
                // The a callback sets grey text on a light rounded background, and c sets white
                // text on the button background; b and d are left empty.
                view.setOnPagerTitleChangeListener(new CommonPagerTitleView.b() {
                    @Override
                    public void a(int index, int totalCount) {
                        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.font_color_level_2));
                        titleView.setBackground(ShapeUtils.createRoundBackground(R.color.color_f8f8f8, 17));
                    }

                    @Override
                    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void c(int index, int totalCount) {
                        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        titleView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.default_btn_normal_bg));
                    }

                    @Override
                    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                return view;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        scrollView.setAdapter(FragmentPagerFactory.create(getChildFragmentManager(), fragments, titles));
        ViewPagerHelper.bind(magicIndicator, scrollView);
        scrollView.setCurrentItem(0);
    }
}
