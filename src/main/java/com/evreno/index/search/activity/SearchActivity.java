/*
 * Search screen with three result pages (all, user, room) in a ViewPager under a MagicIndicator
 * tab strip. Pressing the keyboard's search action sends the current text to each of the three
 * fragments, so every page searches the same keyword. Typing toggles a clear icon through the
 * TextWatcher callbacks, and the clear icon empties the field, which in turn hides the icon again.
 * The cancel label finishes the activity.
 */
package com.evreno.index.search.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.base.pager.FragmentPagerFactory;
import app.ui.BaseActivity;
import app.util.ScreenUtils;
import app.index.ColorRes;
import app.index.Ids;
import app.index.Layouts;
import app.index.StringRes;
import app.search.fragment.SearchAllFragment;
import app.search.fragment.SearchRoomFragment;
import app.search.fragment.SearchUserFragment;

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

@Route(path = "/index/SearchActivity")
public class SearchActivity extends BaseActivity implements TextWatcher {

    /**
     * Found in initData; afterTextChanged reads it, so it must be assigned before the field's text
     * first changes.
     */
    private ImageView mClearSearchIv;

    @Override
    public int getLayoutId() {
        return Layouts.activity_search;
    }

    @Override
    public void initData() {
        setStatusBar(true);

        // Titles are added in the same order as the fragments below; the pager adapter and the
        // indicator pair them by index, so both lists must stay aligned.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(StringRes.all));
        tabTitles.add(getString(StringRes.user));
        tabTitles.add(getString(StringRes.room));

        List<Fragment> fragments = new ArrayList<>();
        SearchAllFragment searchAllFragment = new SearchAllFragment();
        fragments.add(searchAllFragment);
        SearchUserFragment searchUserFragment = new SearchUserFragment();
        fragments.add(searchUserFragment);
        SearchRoomFragment searchRoomFragment = new SearchRoomFragment();
        fragments.add(searchRoomFragment);

        EditText editText = findViewById(Ids.et_input_name_or_id);
        editText.addTextChangedListener(this);
        // Returns true for every action id, so the editor consumes all IME actions, but a search
        // runs only for the search action and only while com.maning.imagebrowserlibrary.j.a.a()
        // returns false.
        editText.setOnEditorActionListener((view, actionId, event) -> {
            if (!com.maning.imagebrowserlibrary.j.a.a() && actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = editText.getText().toString();
                searchAllFragment.search(keyword);
                searchUserFragment.search(keyword);
                searchRoomFragment.search(keyword);
            }
            return true;
        });
        TextView cancelTv = findViewById(Ids.tv_cancel);
        cancelTv.setOnClickListener(view -> finish());
        mClearSearchIv = findViewById(Ids.iv_clear_search);
        // Setting empty text fires afterTextChanged with length 0, which hides this icon again.
        mClearSearchIv.setOnClickListener(view -> editText.setText(""));
        MagicIndicator magicIndicator = findViewById(Ids.mi_search);
        ViewPager viewPager = findViewById(Ids.vp_search);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(ScreenUtils.dp2pxRounded(3.0F));
                indicator.setLineWidth(ScreenUtils.dp2pxRounded(10.0F));
                indicator.setRoundRadius(ScreenUtils.dp2pxRounded(3.0F));
                indicator.setColors(getResources().getColor(ColorRes.color_F15580));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context, 22);
                titleView.setText(tabTitles.get(index));
                // Text and clip color are the same resource, so a title looks the same whether
                // selected or not; only the line indicator marks the current tab.
                titleView.setTextColor(ContextCompat.getColor(SearchActivity.this, ColorRes.font_color_level_2));
                titleView.setClipColor(ContextCompat.getColor(SearchActivity.this, ColorRes.font_color_level_2));
                // index is captured per title, so clicking the third title (index 2) shows the
                // room page.
                titleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding lets pager scrolls drive the indicator, while title clicks drive the pager, so
        // both directions stay in sync.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setAdapter(FragmentPagerFactory.create(getSupportFragmentManager(), fragments, tabTitles));
        // The limit equals the fragment count (3), so all three pages stay attached while the user
        // swipes between them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        searchAllFragment.setViewPager(viewPager);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after every edit, including the clear-icon reset; non-empty text shows the icon, and
     * empty text removes it from layout with GONE rather than leaving an invisible gap.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() > 0){
            mClearSearchIv.setVisibility(View.VISIBLE);
        } else {
            mClearSearchIv.setVisibility(View.GONE);
        }
    }
}
