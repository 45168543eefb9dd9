/*
 * Square screen: it fetches the news categories from the network and switches between loading,
 * error, empty and content states. On success it builds one pager page per category, with the tab
 * titles shown in a MagicIndicator. initAfterLayout finds the views and creates both lists before
 * the first fetch, and onReload repeats the fetch. The success callback fills categories and then
 * calls setupViewPager, which turns them into fragments. Category 15 gets a SameCityFragment
 * instead of a routed news fragment, and the release button opens NewsReleaseDialog.
 */
package app.res.ids;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.maning.imagebrowserlibrary.utils.immersionbar.b;
import com.evreno.base.net.data.square.NewsCategoryResponse;

import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.SquareRouter;
import app.ui.BaseViewActivity;
import app.ui.dialog.BaseDialogFragment;
import app.core.base.pager.FragmentPagerFactory;
import app.square.dialog.NewsReleaseDialog;
import app.square.fragment.SameCityFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 描述：广场-主界面
 */
@Route(path = "/square/SquareFragment")
public class SquareFragment extends BaseViewActivity {
    private ViewPager viewPager;
    private MagicIndicator indicator;
    private List<Fragment> fragments;
    private List<NewsCategoryResponse> categories;

    @Override
    protected void onReload() {
        super.onReload();
        // Relies on initAfterLayout having already created categories and fragments, because the
        // success callback writes into them.
        loadCategories();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_square;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The base click handling has already run; after it, the click is dropped whenever j.a.a()
        // returns true.
        if (com.maning.imagebrowserlibrary.j.a.a()) return;
        if (view.getId() == IdResources.iv_release_news) {
            BaseDialogFragment.show(getActivity(), NewsReleaseDialog.class);
        }
    }

    @Override
    public void initAfterLayout() {
        View view_status_bar = findView(IdResources.view_status_bar);
        // The cast requires the status bar view to sit in a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_status_bar.getLayoutParams();
        layoutParams.height = b.a(activity);
        view_status_bar.setLayoutParams(layoutParams);

        indicator = (MagicIndicator) findView(IdResources.mi_square);

        findView(IdResources.iv_release_news).setOnClickListener(this);

        viewPager = (ViewPager) findView(IdResources.vp_square);
        fragments = new ArrayList<>();
        categories = new ArrayList<>();
        // The loading view stays until the fetch callback switches to the error, empty or content
        // view.
        showLoadingView();
        loadCategories();
    }

    private void setupViewPager() {
        ArrayList<String> titleList = new ArrayList<>();
        // Each category adds one title and one fragment in the same pass, so titles and pages stay
        // in category order.
        for (int i = 0; i < categories.size(); i++) {
            NewsCategoryResponse category = categories.get(i);
            titleList.add(category.getTitle());
            int id = category.getId();
            // 分类 15 使用同城页面
            if (id != 15) {
                fragments.add(SquareRouter.newsFragment(id, ""));
            } else {
                fragments.add(new SameCityFragment());
            }
        }
        indicator.n(titleList, viewPager);
        viewPager.setAdapter(FragmentPagerFactory.create(getChildFragmentManager(), fragments, titleList));
        // Setting the limit to the page count keeps every category page alive instead of
        // recreating pages when the user swipes away from them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
    }

    private void loadCategories() {
        ServiceLocator.getInstance().getNewsApi().getNewsCategories(
                new ErrorSubscriber<List<NewsCategoryResponse>>() {

                    @Override
                    protected void onApiError(int code, String message) {
                        super.onApiError(code, message);
                        showErrorView();
                    }

                    @Override
                    protected void onSuccess(List<NewsCategoryResponse> response) {
                        // A null or empty list shows the empty view and leaves the pager without
                        // an adapter.
                        if (response == null || response.isEmpty()) {
                            showEmptyView();
                        } else {
                            showContentView();
                            categories.addAll(response);
                            setupViewPager();
                        }
                    }
                }
        );
    }

}
