package app.core.base.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evreno.widget.viewpager.FragmentTitlePagerAdapter;

import java.util.List;

/**
 * Makes the titled fragment adapter of a ViewPager.
 */
public class FragmentPagerFactory {

    /**
     * The adapter keeps both lists themselves, not copies; page i shows fragments.get(i) under
     * titles.get(i).
     */
    public static FragmentTitlePagerAdapter create(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // Keep both lists the same size and order, and edit them together, since the adapter holds
        // them.
        return new FragmentTitlePagerAdapter(fm, fragments, titles);
    }
}
