package app.index;

import com.evreno.main.MainIds;
import com.evreno.main.MainLayouts;
import com.evreno.widget.viewpager.FragmentTitlePagerAdapter;
import com.evreno.widget.viewpager.NoScrollViewPager;

import java.util.Collections;

import app.router.IndexRouter;
import app.ui.BaseActivity;

/**
 * The home tab as MainActivity shows it: the fragment that IndexRouter's route gives, as the first
 * page of MainActivity's pager layout (the other tabs belong to other screens' tests).
 */
public class HomeHost extends BaseActivity {

    @Override
    public int getLayoutId() {
        // Uses MainActivity's layout, so the pager and its IDs match that screen.
        return MainLayouts.activity_main;
    }

    @Override
    public void initData() {
        NoScrollViewPager viewPager = findViewById(MainIds.main_view_pager);
        // A single page and a single title, so the home fragment is the pager's only item.
        viewPager.setAdapter(new FragmentTitlePagerAdapter(getSupportFragmentManager(),
                Collections.singletonList(IndexRouter.indexFragment()), Collections.singletonList("首页")));
    }
}
