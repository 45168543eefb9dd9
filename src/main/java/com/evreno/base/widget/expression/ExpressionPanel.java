/*
 * Builds an expression picker from a horizontal tab strip and a ViewPager of emoji grid fragments,
 * kept in step by index. buildMainItems and initView fill two parallel lists: one tab bean and one
 * fragment per group from ExpressionDataUtils, plus two built-in groups (big and egg emojis) when
 * mode is 1. Tapping a tab moves the pager, and each page change moves the selection flag to the
 * matching tab bean and refreshes the strip. setListener must run before initView, because the
 * listener is handed to each fragment as it is created.
 */
package com.evreno.base.widget.expression;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evreno.base.net.data.system.EmojiItemData;
import com.evreno.base.net.data.system.ExpressionMainBean;
import com.evreno.base.widget.expression.adapter.ExpressionTabAdapter;
import com.evreno.base.widget.emoji.ui.EmojiFragment;
import com.evreno.widget.viewpager.FragmentTitlePagerAdapter;

import app.resource.BackgroundIds;
import app.resource.ViewIds;
import app.resource.util.ExpressionDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: Expression layout panel activity or other components
 */
public class ExpressionPanel {

    private RecyclerView recyclerView;
    private ViewPager viewPager;
    /**
     * Tab beans in the same order as fragments, so index i of one matches index i of the other and
     * pager page i.
     */
    private List<ExpressionMainBean> mainItems;
    private ExpressionTabAdapter mainAdapter;
    public ExpressionCallback listener;
    private List<Fragment> fragments;
    private FragmentTitlePagerAdapter pagerAdapter;
    /**
     * Value 1 appends the big and egg emoji groups; any other value shows only the data-driven
     * groups.
     */
    private int mode;

    /**
     * Creates a fresh tab bean per group instead of reusing the source bean, copying only the
     * icon. It creates the matching fragment in the same pass so both lists stay aligned.
     */
    private void buildMainItems() {
        ArrayList<ExpressionMainBean> mainBeans = ExpressionDataUtils.getMainBeans();
        for (int i = 0; i < mainBeans.size(); i++) {
            ExpressionMainBean item = mainBeans.get(i);
            ExpressionMainBean expressionMainBean = new ExpressionMainBean();
            expressionMainBean.setIcon(item.getIcon());
            // Only the first tab starts selected, matching the pager's initial page 0.
            if (i == 0) {
                expressionMainBean.setSelect(true);
            } else {
                expressionMainBean.setSelect(false);
            }
            // A group without an icon string falls back to a local drawable, which the tab adapter
            // prefers whenever drawableId is positive.
            if (TextUtils.isEmpty(expressionMainBean.getIcon())) {
                expressionMainBean.setDrawableId(BackgroundIds.emoji04);
            }
            mainItems.add(expressionMainBean);
            // Type 1 groups use a 7-column grid; all other types use 4.
            if (item.getType() == 1) {
                fragments.add(EmojiFragment.newInstance(item.getData(), 7, item.getType(), listener));
            } else {
                fragments.add(EmojiFragment.newInstance(item.getData(), 4, item.getType(), listener));
            }
        }
        // Only the tab beans are added here; their fragments are appended in initView right after
        // this call, in the same big-then-egg order.
        if (mode == 1) {
            //big emoji
            mainItems.add(new ExpressionMainBean(2, BackgroundIds.icon_big_emoji_tab, false));
            //egg emoji
            mainItems.add(new ExpressionMainBean(2, BackgroundIds.icon_egg_emoji_tab, false));
        }
    }

    /**
     * Expects a view containing both the tab RecyclerView and the ViewPager, and rebuilds both
     * lists from scratch on every call.
     */
    public void initView(FragmentActivity activity, View view, int mode) {
        this.mode = mode;
        mainItems = new ArrayList<>();
        fragments = new ArrayList<>();
        buildMainItems();
        //big emoji
        if (mode == 1) {
            fragments.add(EmojiFragment.newInstance(getBigEmojis(), 4, 2, listener));
            //egg emoji
            fragments.add(EmojiFragment.newInstance(getEggEmojis(), 4, 2, listener));
        }

        recyclerView = (RecyclerView) view.findViewById(ViewIds.rv_item_expression_main);
        viewPager = (ViewPager) view.findViewById(ViewIds.vp_expression_main);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        mainAdapter = new ExpressionTabAdapter(activity);
        recyclerView.setAdapter(mainAdapter);
        mainAdapter.setItems(mainItems);
        // A tab tap only moves the pager; the highlight change happens in onPageSelected, so
        // swipes and taps share one path.
        mainAdapter.setOnTabClickListener(new ExpressionTabAdapter.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                viewPager.setCurrentItem(position);
            }
        });

        // One empty title per tab, so the titles list has the same length as fragments, since tab
        // beans and fragments grow in step.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < mainItems.size(); i++) {
            titles.add("");
        }
        pagerAdapter = new FragmentTitlePagerAdapter(activity.getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive while swiping; for example, 5 data groups plus the 2 built-in
        // ones give a limit of 7.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every flag before setting the one at position, so exactly one tab is
                // highlighted; setItems with the same list then forces a full rebind.
                for (ExpressionMainBean bean : mainItems){
                    bean.setSelect(false);
                }
                mainItems.get(position).setSelect(true);
                mainAdapter.setItems(mainItems);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Same count as fragments.size(), because titles has one entry per tab.
        viewPager.setOffscreenPageLimit(titles.size());
    }

    /**
     * Builds a new list on every call with 16 fixed entries, each holding a display name, a
     * drawable and a bracketed tag text. List order is grid order, not drawable numbering.
     */
    public List<EmojiItemData> getBigEmojis() {
        List<EmojiItemData> emojis = new ArrayList<>();
        emojis.add(new EmojiItemData("爆灯", BackgroundIds.big_emoij_15, "[爆灯大]"));
        emojis.add(new EmojiItemData("哈哈哈", BackgroundIds.big_emoij_01, "[哈哈哈大]"));
        emojis.add(new EmojiItemData("666", BackgroundIds.big_emoij_14, "[666大]"));
        emojis.add(new EmojiItemData("谢谢大佬", BackgroundIds.big_emoij_12, "[谢谢大佬大]"));
        emojis.add(new EmojiItemData("暗示", BackgroundIds.big_emoij_16, "[暗示大]"));
        emojis.add(new EmojiItemData("喜欢你", BackgroundIds.big_emoij_13, "[喜欢你大]"));
        emojis.add(new EmojiItemData("赞", BackgroundIds.big_emoij_02, "[赞大]"));
        emojis.add(new EmojiItemData("谢谢", BackgroundIds.big_emoij_09, "[谢谢大]"));
        emojis.add(new EmojiItemData("好的", BackgroundIds.big_emoij_10, "[好的大]"));
        emojis.add(new EmojiItemData("为什么", BackgroundIds.big_emoij_03, "[为什么大]"));
        emojis.add(new EmojiItemData("哇~", BackgroundIds.big_emoij_05, "[哇~大]"));
        emojis.add(new EmojiItemData("嘿嘿", BackgroundIds.big_emoij_04, "[嘿嘿大]"));
        emojis.add(new EmojiItemData("无语", BackgroundIds.big_emoij_07, "[无语大]"));
        emojis.add(new EmojiItemData("机智", BackgroundIds.big_emoij_11, "[机智大]"));
        emojis.add(new EmojiItemData("哭泣", BackgroundIds.big_emoij_08, "[哭泣大]"));
        emojis.add(new EmojiItemData("惊恐", BackgroundIds.big_emoij_06, "[惊恐大]"));
        return emojis;
    }

    /**
     * Same shape as getBigEmojis: a new list of 16 fixed entries, in drawable order egg_emoji_0 to
     * egg_emoji_15.
     */
    public List<EmojiItemData> getEggEmojis() {
        List<EmojiItemData> emojis = new ArrayList<>();
        emojis.add(new EmojiItemData("扣鼻屎", BackgroundIds.egg_emoji_0, "[旦旦扣鼻屎]"));
        emojis.add(new EmojiItemData("呕吐", BackgroundIds.egg_emoji_1, "[旦旦呕吐]"));
        emojis.add(new EmojiItemData("卖萌", BackgroundIds.egg_emoji_2, "[旦旦卖萌]"));
        emojis.add(new EmojiItemData("大骂", BackgroundIds.egg_emoji_3, "[旦旦大骂]"));
        emojis.add(new EmojiItemData("开心", BackgroundIds.egg_emoji_4, "[旦旦开心]"));
        emojis.add(new EmojiItemData("吐血", BackgroundIds.egg_emoji_5, "[旦旦吐血]"));
        emojis.add(new EmojiItemData("有钱任性", BackgroundIds.egg_emoji_6, "[旦旦有钱任性]"));
        emojis.add(new EmojiItemData("摔东西", BackgroundIds.egg_emoji_7, "[旦旦摔东西]"));
        emojis.add(new EmojiItemData("爱心", BackgroundIds.egg_emoji_8, "[旦旦爱心]"));
        emojis.add(new EmojiItemData("惊讶", BackgroundIds.egg_emoji_9, "[旦旦惊讶]"));
        emojis.add(new EmojiItemData("发怒", BackgroundIds.egg_emoji_10, "[旦旦发怒]"));
        emojis.add(new EmojiItemData("大笑", BackgroundIds.egg_emoji_11, "[旦旦大笑]"));
        emojis.add(new EmojiItemData("大哭", BackgroundIds.egg_emoji_12, "[旦旦大哭]"));
        emojis.add(new EmojiItemData("打人", BackgroundIds.egg_emoji_13, "[旦旦打人]"));
        emojis.add(new EmojiItemData("抱大腿", BackgroundIds.egg_emoji_14, "[旦旦抱大腿]"));
        emojis.add(new EmojiItemData("等你哦", BackgroundIds.egg_emoji_15, "[旦旦等你哦]"));
        return emojis;
    }

    /**
     * Only affects fragments created afterwards; fragments already built keep the listener value
     * passed to them.
     */
    public void setListener(ExpressionCallback listener) {
        this.listener = listener;
    }
}
