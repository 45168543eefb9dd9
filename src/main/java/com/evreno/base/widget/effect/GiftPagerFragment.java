/*
 * Splits one gift list into pages of eight and shows them in a ViewPager with a dot indicator, or
 * an empty-state text when the list is empty. initView reads the type and list from the arguments
 * and computes the page count. It builds one GiftListFragment per page from a sublist copy and
 * hands them to a title pager adapter with blank titles. The indicator follows page selection
 * through a page change listener. Pages live in this fragment's child fragment manager.
 */
package com.evreno.base.widget.effect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evreno.base.net.data.system.GiftVo;
import com.evreno.base.widget.CircleIndicator;
import com.evreno.widget.viewpager.FragmentTitlePagerAdapter;

import app.resource.ColorResources;
import app.resource.LayoutIds;
import app.resource.ViewIds;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 礼物列表Pager Fragment
 */

public class GiftPagerFragment extends Fragment {

    private List<GiftVo> gifts = new ArrayList<>();
    private List<Fragment> pages = new ArrayList<>();
    private FragmentTitlePagerAdapter pagerAdapter;
    private int pageCount;
    private int type;

    private TextView emptyText;
    private ViewPager viewPager;
    private CircleIndicator indicator;


    /**
     * The type and list are kept in the arguments, so a fragment recreated by the system gets them
     * back.
     */
    public static GiftPagerFragment newInstance(int type, List<GiftVo> gifts) {
        GiftPagerFragment fragment = new GiftPagerFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("gifts", (Serializable) gifts);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the items from start to end, both inclusive, into a new list, so each page serializes
     * its own list. Both bounds must be valid indexes into gifts.
     */
    public List<GiftVo> getPageGifts(int start, int end) {
        List<GiftVo> result = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            result.add(gifts.get(i));
        }
        return result;
    }

    public void initView(View view) {
        type = getArguments().getInt("type");
        gifts = (List<GiftVo>) getArguments().getSerializable("gifts");
        viewPager = view.findViewById(ViewIds.vp_main);
        indicator = view.findViewById(ViewIds.piv_dot);
        emptyText = view.findViewById(ViewIds.tv_pack_no_data);

        // Runs before the paging setup; with an empty list pageCount becomes 0, no pages are added
        // and the adapter gets empty lists.
        showEmpty(gifts.size() == 0);

        // Ceiling of size / 8: 20 gifts give 20 % 8 = 4, so 20 / 8 + 1 = 3 pages; 16 gifts give
        // exactly 2.
        pageCount = gifts.size() % 8 == 0 ? gifts.size() / 8 : gifts.size() / 8 + 1;
        List<String> titles = new ArrayList<>();
        pages.clear();
        for (int i = 0; i < pageCount; i++) {
            int start = i * 8;
            // Only the last page may be short: for 20 gifts the third page runs from 16 to 19
            // rather than 16 to 23.
            int end = i == pageCount - 1 ? gifts.size() - 1 : start + 7;
            pages.add(GiftListFragment.newInstance(getPageGifts(start, end), type));
            titles.add("");
        }
        pagerAdapter = new FragmentTitlePagerAdapter(getChildFragmentManager(), pages, titles);
        viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive, so each GiftListFragment stays registered with the notifier and
        // its highlight stays current while off screen.
        viewPager.setOffscreenPageLimit(pages.size());

        indicator.setFrom(1);
        // Sized to the same count as the pager, so each position from onPageSelected has a
        // matching dot.
        indicator.setPageCount(pages.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicator.setSelectedPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 显示数据为空的提示页
     */
    public void showEmpty(boolean isEmpty) {
        // The empty text and the pager with its indicator are shown exclusively: when one is
        // visible the other is gone.
        emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        emptyText.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.color_666666));
        viewPager.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        indicator.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_private_gift, null);
        initView(view);
        return view;
    }
}
