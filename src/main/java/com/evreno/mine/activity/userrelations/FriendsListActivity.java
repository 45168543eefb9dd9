/*
 * Shows two tabs, follow and friend, each a `FriendListFragment` built with argument 1 or 3, in a
 * `ViewPager`. The tab strip is a `MagicIndicator` driven by a `CommonNavigator`. The navigator's
 * adapter supplies the tab count, a rounded line indicator and colored title views whose clicks
 * switch pages. Once the pager adapter is set and both views are bound, the tab given by the
 * injected position is selected.
 */
package com.evreno.mine.activity.userrelations;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.mine.ColorIds;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.mine.preview.relation.FriendListFragment;
import app.core.base.pager.FragmentPagerFactory;
import app.ui.BaseActivity;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

@Route(path = "/mine/FriendsListActivity")
public class FriendsListActivity extends BaseActivity {
    /**
     * Index of the tab to open, filled from the "position" extra: 0 selects follow, 1 selects
     * friend.
     */
    @Autowired
    public int position;
    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_friends_list;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.admire_list));
        // `titles` and `fragments` must keep the same length and order, since index i in one pairs
        // with index i in the other for both the pager and the tab strip.
        titles = new ArrayList<>();
        titles.add(getString(StringResources.follow));
        titles.add(getString(StringResources.friend));
        fragments = new ArrayList<>();
        fragments.add(FriendListFragment.newInstance(1));
        fragments.add(FriendListFragment.newInstance(3));
        initIndicator();
    }

    private void initIndicator() {
        MagicIndicator indicator = findViewById(ViewIds.mi_friend_list);
        ViewPager viewPager = findViewById(ViewIds.vp_friend_list);
        // Using the page count, here 2, as the limit keeps both pages retained while the user
        // swipes.
        viewPager.setOffscreenPageLimit(titles.size());
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a() {
            @Override
            public int a() {
                return titles.size();
            }

            @Override
            public c_2 b(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(ScreenUtils.dp2pxRounded(3));
                indicator.setLineWidth(ScreenUtils.dp2pxRounded(10));
                indicator.setRoundRadius(ScreenUtils.dp2pxRounded(3));
                indicator.setColors(getResources().getColor(ColorIds.color_F15580));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2 c(Context context, final int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context, 36);
                titleView.setText(titles.get(index));
                titleView.setClipColor(ContextCompat.getColor(context, ColorIds.font_color_level_1));
                titleView.setTextColor(ContextCompat.getColor(context, ColorIds.font_color_level_3));
                // `index` is captured per title, so each tab's click selects its own page.
                titleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        indicator.setNavigator(navigator);
        // The pager gets the same two lists as the navigator, so tab i and page i always match.
        viewPager.setAdapter(FragmentPagerFactory.create(activity.getSupportFragmentManager(), fragments, titles));
        // Bound after both the navigator and the pager adapter are in place, so scrolling the
        // pager moves the tab strip.
        ViewPagerHelper.bind(indicator, viewPager);
        // `ViewPager` clamps the index to the page range, so a position above 1 opens the friend
        // tab.
        viewPager.setCurrentItem(position);
    }
}
