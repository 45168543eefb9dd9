/*
 * Builds the daily, weekly and monthly tabs for one rank code. initAfterLayout reads rank and type
 * from the arguments and creates three RankListFragment pages with period types 1, 2 and 3. It
 * then binds a MagicIndicator to a ViewPager holding those pages. The titles and fragments lists
 * are filled in the same order, so index i of one matches index i of the other, and the navigator
 * draws one title per entry.
 */
package com.evreno.rank;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.ScreenUtils;
import app.core.base.pager.FragmentPagerFactory;
import app.ui.BaseViewActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

//排行榜 Tab 列表
public class RankTabFragment extends BaseViewActivity {

    /**
     * Public no-argument constructor required for restoring; create instances through newInstance with arguments.
     */
    public RankTabFragment() {
    }

    /**
     * Stores rank and type under the "rank" and "type" keys that initAfterLayout reads back;
     * without these arguments, getArguments() there returns null and the read throws.
     */
    public static RankTabFragment newInstance(String rank, String type) {
        RankTabFragment fragment = new RankTabFragment();
        Bundle args = new Bundle();
        args.putString("rank", rank);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    public void initAfterLayout() {
        String rank = getArguments().getString("rank");//贡献、魅力、新人、守护排行
        String type = getArguments().getString("type");//排行榜类型：全局or房间
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.daily_rank));
        titles.add(getString(R.string.weekly_rank));
        titles.add(getString(R.string.monthly_rank));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RankListFragment.newInstance(rank, 1, type));
        fragments.add(RankListFragment.newInstance(rank, 2, type));
        fragments.add(RankListFragment.newInstance(rank, 3, type));
        MagicIndicator magicIndicator = findView(R.id.mi_sub_rank);
        ViewPager viewPager = findView(R.id.vp_sub_rank);
        magicIndicator.setBackgroundResource(R.drawable.shape_rank_bg);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from titles, so titles must stay the same length as fragments.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // A 28dp line with a radius of half its height gives fully rounded ends, a pill
                // shape behind the selected title.
                float height = ScreenUtils.dp2pxRounded(28);
                linePagerIndicator.setLineHeight(height);
                linePagerIndicator.setRoundRadius(height / 2f);
                linePagerIndicator.setColors(ContextCompat.getColor(getContext(), R.color.white));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ClipPagerTitleView pagerTitleView = new ClipPagerTitleView(context, 22);
                pagerTitleView.setText(titles.get(i));
                pagerTitleView.setClipColor(ContextCompat.getColor(getContext(), R.color.color_F15580));
                pagerTitleView.setTextColor(Color.WHITE);
                // Tapping a title moves the pager to that index; ViewPagerHelper.bind below
                // carries pager scrolls back to the indicator.
                pagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(i));
                return pagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Uses the child fragment manager, since these pages are nested inside this fragment.
        PagerAdapter pagerAdapter = FragmentPagerFactory.create(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 with three pages keeps every page's fragment alive while another is
        // selected, so switching tabs does not tear pages down.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
    }

}
