package com.evreno.mine.activity.userrelations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.resource.AppPrefs;
import app.mine.ColorIds;
import app.mine.DimenIds;
import app.mine.DrawableIds;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.mine.preview.relation.FriendListFragment;
import app.core.base.pager.FragmentPagerFactory;
import app.core.base.util.ShapeUtils;
import app.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MyMeetActivity extends BaseActivity {
    /**
     * Parallel lists: `titles[i]` labels `fragments[i]` in both the pager and the tab strip.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept alongside the `fragments` list so `refreshSort` can reach each page directly.
     */
    private FriendListFragment whoSeeMeFragment;
    private FriendListFragment whoISeeFragment;
    private TextView sortNameView;
    private ImageView sortIconView;
    /**
     * Created again on every `showSortPopup` call; the field keeps the latest one so `onDestroy`
     * can dismiss it if it is still showing.
     */
    private PopupWindow sortPopup;
    // 1: sort by visit times, 2: sort by access time
    private int sortType = 2;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_meet;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.my_meet));
        titles.add(getString(StringResources.who_see_me));
        titles.add(getString(StringResources.who_i_have_seen));
        // The first page gets the stored user id with arguments 4 and 3; the second page is built
        // from argument 5 alone.
        whoSeeMeFragment = FriendListFragment.newInstance(4, AppPrefs.getUserId(), 3);
        fragments.add(whoSeeMeFragment);
        whoISeeFragment = FriendListFragment.newInstance(5);
        fragments.add(whoISeeFragment);
        sortNameView = findViewById(ViewIds.tv_sort_name);
        sortNameView.setText(getString(StringResources.sort, getString(sortType == 0 ? StringResources.visit_times : StringResources.access_time)));
        sortIconView = findViewById(ViewIds.iv_sort_icon);
        sortIconView.setOnClickListener(this);
        initIndicator();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The click is ignored whenever this check returns true.
        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }
        if (v.getId() == ViewIds.iv_sort_icon) {
            showSortPopup();
        }
    }

    /**
     * Rewrites the label from `sortType`: 1 selects the visit-times text and any other value
     * selects access time, so 2 shows access time. It then passes `sortType` to every fragment
     * that exists.
     */
    private void refreshSort() {
        sortNameView.setText(getString(StringResources.sort, getString(sortType == 1 ? StringResources.visit_times : StringResources.access_time)));
        if (whoSeeMeFragment != null) {
            whoSeeMeFragment.sortBy(sortType);
        }
        if (whoISeeFragment != null) {
            whoISeeFragment.sortBy(sortType);
        }
    }

    private void initIndicator() {
        MagicIndicator indicator = findViewById(ViewIds.mi_my_meet);
        ViewPager viewPager = findViewById(ViewIds.vp_my_meet);
        // Using the page count as the limit keeps both pages retained while swiping.
        viewPager.setOffscreenPageLimit(titles.size());
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a() {
            @Override
            public int a() {
                return titles.size();
            }

            @Override
            public c_2 b(Context context) {
                // This override returns null, so the navigator gets no indicator object for this
                // strip.
                return null;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2 c(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                // With `attachToRoot` true, `inflate` returns `titleView` itself, so the title
                // text is looked up inside it.
                View view = LayoutInflater.from(context).inflate(LayoutIds.my_meet_title_layout, titleView, true);
                TextView title = view.findViewById(ViewIds.tv_title_name);
                title.setText(titles.get(index));
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                // One callback sets gray text on a light rounded background and another sets white
                // text on the default button background; the other two callbacks do nothing.
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.b() {
                    @Override
                    public void a(int index, int totalCount) {
                        title.setTextColor(ContextCompat.getColor(MyMeetActivity.this, ColorIds.font_color_level_2));
                        title.setBackground(ShapeUtils.createRoundBackground(ColorIds.color_f8f8f8, 17));
                    }

                    @Override
                    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void c(int index, int totalCount) {
                        title.setTextColor(ContextCompat.getColor(MyMeetActivity.this, ColorIds.white));
                        title.setBackground(ContextCompat.getDrawable(MyMeetActivity.this, DrawableIds.default_btn_normal_bg));
                    }

                    @Override
                    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                return titleView;
            }
        });
        indicator.setNavigator(navigator);
        viewPager.setAdapter(FragmentPagerFactory.create(activity.getSupportFragmentManager(), fragments, titles));
        ViewPagerHelper.bind(indicator, viewPager);
        // Always opens on the first page, unlike `FriendsListActivity`, which selects an injected
        // position.
        viewPager.setCurrentItem(0);
    }

    /**
     * Builds a fresh popup each time, with the current choice shown in the accent color. Each
     * option sets `sortType`, closes the popup and then calls `refreshSort`.
     */
    private void showSortPopup() {
        View view = LayoutInflater.from(this).inflate(LayoutIds.popupwindow_my_meet_layout, null);
        TextView visitTimes = view.findViewById(ViewIds.tv_visit_times);
        visitTimes.setOnClickListener(v -> {
            sortType = 1;
            // `sortPopup` is assigned further down, before the popup is shown, so it is set by the
            // time an option can be tapped.
            sortPopup.dismiss();
            refreshSort();
        });
        TextView accessTime = view.findViewById(ViewIds.tv_access_time);
        accessTime.setOnClickListener(v -> {
            sortType = 2;
            sortPopup.dismiss();
            refreshSort();
        });
        sortPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        visitTimes.setTextColor(ContextCompat.getColor(this, sortType == 1 ? ColorIds.color_F15580 : ColorIds.font_color_level_1));
        accessTime.setTextColor(ContextCompat.getColor(this, sortType == 2 ? ColorIds.color_F15580 : ColorIds.font_color_level_1));
        sortPopup.setOutsideTouchable(true);
        // Offsets come from dimension resources, so they scale with density; the float values are
        // cast to int, dropping fractions. The negative y offset moves the popup up.
        sortPopup.showAsDropDown(sortIconView, (int) getResources().getDimension(DimenIds.dp_81), -(int) getResources().getDimension(DimenIds.dp_7), Gravity.END | Gravity.TOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that is still showing so it does not outlive the window it is anchored
        // to.
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
    }

    /**
     * The class has no route annotation, so callers start it through this method with their own
     * activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyMeetActivity.class);
        activity.startActivity(intent);
    }
}
