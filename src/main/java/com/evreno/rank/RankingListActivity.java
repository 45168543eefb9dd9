/*
 * Top-level ranking screen. initData builds one RankTabFragment per rank category for the given
 * rankType: four for "global_rank_list" and two for "room_global_rank_list". It puts them in a
 * ViewPager tied to a MagicIndicator and opens at selectPosition.
 */
package com.evreno.rank;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.core.base.pager.FragmentPagerFactory;
import app.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 排行榜
 */
@Route(path = "/rank/RankingListActivity")
public class RankingListActivity extends BaseActivity {
    @Autowired
    public String rankType;
    @Autowired
    public int selectPosition = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking_list;
    }

    @Override
    public void initData() {
        setStatusBar(true);
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // rankType must be non-null, since a switch on a null String throws; any other value
        // leaves both lists empty, so the pager shows nothing.
        switch (rankType){
            case "global_rank_list":
                titles.add(getString(R.string.charm_rank));
                titles.add(getString(R.string.contribution_rank));
                titles.add(getString(R.string.newcomer_rank));
                titles.add(getString(R.string.guard_rank));
                // These codes must match the cases in RankListFragment, which picks the header
                // background and scroll colour from them.
                fragments.add(RankTabFragment.newInstance("rank_charm", rankType));
                fragments.add(RankTabFragment.newInstance("rank_rich", rankType));
                fragments.add(RankTabFragment.newInstance("rank_new", rankType));
                fragments.add(RankTabFragment.newInstance("rank_guard", rankType));
                break;
            case "room_global_rank_list":
                titles.add(getString(R.string.charm_rank));
                titles.add(getString(R.string.contribution_rank));
                fragments.add(RankTabFragment.newInstance("rank_charm", rankType));
                fragments.add(RankTabFragment.newInstance("rank_rich", rankType));
                break;
        }
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        MagicIndicator magicIndicator = findViewById(R.id.mi_rank);
        ViewPager viewPager = findViewById(R.id.vp_rank);
        // titles reaches both n and the pager adapter, with fragments in the same order, so index
        // i in the indicator and in the pager refer to the same rank.
        magicIndicator.n(titles, viewPager);
        PagerAdapter pagerAdapter = FragmentPagerFactory.create(activity.getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(fragments.size());
        // ViewPager clamps the index into range, so for example 3 on the two-tab room list opens
        // the last tab.
        viewPager.setCurrentItem(selectPosition);
    }
}
