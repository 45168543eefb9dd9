/*
 * Turns a list of sub-categories from the arguments into a tabbed pager. Each sub-category gets
 * one title in a MagicIndicator strip and one OtherCategoryItemFragment built from its function
 * code. initAfterLayout reads the list, and setupTabs then builds titles and pages together so
 * their indexes match. Tapping a title moves the ViewPager, while ViewPagerHelper.bind feeds pager
 * movement back to the strip, whose title callbacks restyle the selected and unselected pills.
 */
package app.index.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evreno.base.net.data.index.AnchorCategoryResponse;

import app.ui.BaseViewActivity;
import app.core.base.pager.FragmentPagerFactory;
import app.core.base.util.ShapeUtils;
import app.index.ColorRes;
import app.index.Ids;
import app.index.Layouts;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class OtherCategoryFragment extends BaseViewActivity {

    /**
     * Must be set before setupTabs runs, because setupTabs iterates it; it comes from the "data"
     * argument.
     */
    private ArrayList<AnchorCategoryResponse.SubCategoryInfo> subCategories;

    /**
     * Stores the list as a parcelable array under "data", the key initAfterLayout reads back.
     */
    public static OtherCategoryFragment newInstance(ArrayList<AnchorCategoryResponse.SubCategoryInfo> subCategoryInfos) {
        OtherCategoryFragment categoryFragment = new OtherCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", subCategoryInfos);
        categoryFragment.setArguments(bundle);
        return categoryFragment;
    }

    private void setupTabs() {
        final List<String> titles = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();
        // Titles and pages are added in one loop, so tab i always shows page i, built from that
        // sub-category's function code.
        for (int i = 0; i < subCategories.size(); i++) {
            AnchorCategoryResponse.SubCategoryInfo subCategoryInfo = subCategories.get(i);
            titles.add(subCategoryInfo.getTitle());
            fragments.add(OtherCategoryItemFragment.newInstance(subCategoryInfo.getFunctionCode()));
        }

        MagicIndicator magicIndicator = findView(Ids.mi_index_category);
        ViewPager viewPager = findView(Ids.vp_index_category);
        // The limit equals the tab count, so every page stays alive once created. For example, 6
        // sub-categories give a limit of 6, and no page's view is torn down when switching tabs.
        viewPager.setOffscreenPageLimit(titles.size());
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // With attachToRoot true, inflate returns commonPagerTitleView itself, so the
                // findViewById below searches the inflated title inside it.
                View inflate = LayoutInflater.from(context).inflate(Layouts.item_sub_category_title, commonPagerTitleView, true);
                TextView tvTitleName = inflate.findViewById(Ids.tv_title_name);
                tvTitleName.setText(titles.get(index));
                // Each title captures its own index, so tapping it switches the pager to that tab.
                commonPagerTitleView.setOnClickListener((view) -> {
                    viewPager.setCurrentItem(index);
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // An unselected tab uses the level-2 text colour on an f8f8f8 pill of
                        // radius 17.
                        tvTitleName.setTextColor(ContextCompat.getColor(getContext(), ColorRes.font_color_level_2));
                        tvTitleName.setBackground(ShapeUtils.createRoundBackground(ColorRes.color_f8f8f8, 17.0F));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab uses white text on an F15580 pill of radius 12.5.
                        tvTitleName.setTextColor(ContextCompat.getColor(getContext(), ColorRes.white));
                        tvTitleName.setBackground(ShapeUtils.createRoundBackground(ColorRes.color_F15580, 12.5f));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The pages use the child fragment manager because they live inside this fragment.
        viewPager.setAdapter(FragmentPagerFactory.create(getChildFragmentManager(), fragments, titles));
        // Links pager scrolling to the strip, so swipes fire the selected and deselected callbacks
        // above.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Starts on the first sub-category.
        viewPager.setCurrentItem(0);
    }

    @Override
    public int getLayoutId() {
        return Layouts.fragment_other_category;
    }

    @Override
    public void initAfterLayout() {
        subCategories = new ArrayList<>();
        subCategories = getArguments().getParcelableArrayList("data");
        setupTabs();
    }
}
