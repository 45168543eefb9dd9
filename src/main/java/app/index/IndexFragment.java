/*
 * Hosts the home screen, which has a search entry, a check-in button, a filter button and a tab
 * pager whose pages come from a category list fetched from the index API. initAfterLayout creates
 * the shared fragments and categories lists and starts loadCategories. A successful load fills
 * categories and calls setupTabs, which builds one page per category, schedules the youth-mode
 * check and runs the first check-in status request. Check-in goes through checkIn, which may open
 * CheckInDialog; that dialog's listener calls fetchCheckInRewards to claim and show the reward.
 * Filter choices are stored in AppPrefs and broadcast on RxBus.
 */
package app.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.mhbus.IndexEvent;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.net.data.index.AnchorCategoryResponse;
import com.evreno.base.net.data.index.checkin.CheckInResponse;

import app.resource.AppPrefs;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.IndexRouter;
import app.router.MineRouter;
import app.ui.BaseActivity;
import app.ui.BaseViewActivity;
import app.ui.dialog.BaseDialogFragment;
import app.core.base.pager.FragmentPagerFactory;
import app.util.DateUtils;
import app.index.dialog.CheckInDialog;
import app.index.dialog.FilterDialog;
import app.index.dialog.SignInSuccessDialog;
import app.index.dialog.YouthModeDialog;
import app.index.fragment.IndexVideoFragment;
import app.index.fragment.OtherCategoryFragment;
import app.index.fragment.OtherCategoryItemFragment;
import app.index.fragment.RecommendIndexFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/index/IndexFragment")
public class IndexFragment extends BaseViewActivity {

    private MagicIndicator mi_main;
    private ViewPager vp_main;

    /**
     * Holds one page per category, filled in setupTabs in the same order as the tab titles.
     */
    private List<Fragment> fragments;
    /**
     * Kept so checkIn can tell whether a reminder dialog is already on screen.
     */
    private CheckInDialog checkInDialog;
    private List<AnchorCategoryResponse> categories;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_index;
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Reloads the category list after the error view's retry; loadCategories clears the old
        // categories first.
        loadCategories();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (com.maning.imagebrowserlibrary.j.a.a()) return;

        int id = v.getId();
        if (id == ViewIds.tv_input_name_or_id) {
            IndexRouter.openSearch();
        } else if (id == ViewIds.iv_sign) {
            //先显示loading，再去签到
            Objects.requireNonNull((BaseActivity) getActivity()).showLoadingDialog();
            // Source 1 shows the reminder even when check-in is unavailable or was closed for
            // today. The loading dialog opened above is dismissed when the request finishes.
            checkIn(1);
        } else if (id == ViewIds.iv_filter_info) {
            Bundle bundle = new Bundle();
            int filter = AppPrefs.getFilter();
            bundle.putInt("filter", filter);
            FilterDialog filterDialog = (FilterDialog) BaseDialogFragment.showDialog(getActivity(), FilterDialog.class, bundle);
            // The listener compares the dialog's result with the filter captured before the dialog
            // opened. Picking the same filter again therefore neither saves it nor posts an event.
            filterDialog.setListener(newFilter -> {
                if (filter != newFilter) {//过滤条件改变回调
                    AppPrefs.setFilter(newFilter);
                    RxBus.getInstance().post(new IndexEvent.UpdateFilterEvent());
                }
            });
        }
    }

    @Override
    public void initAfterLayout() {
        View viewStatusBar = findView(ViewIds.view_status_bar);
        LinearLayout.LayoutParams statusBarLayoutParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
        statusBarLayoutParams.height = com.maning.imagebrowserlibrary.utils.immersionbar.b.a(activity);
        viewStatusBar.setLayoutParams(statusBarLayoutParams);

        findView(ViewIds.tv_input_name_or_id).setOnClickListener(this);
        findView(ViewIds.iv_sign).setOnClickListener(this);
        findView(ViewIds.iv_filter_info).setOnClickListener(this);
        mi_main = (MagicIndicator) findView(ViewIds.mi_main);
        vp_main = (ViewPager) findView(ViewIds.vp_main);
        // Both lists must exist before loadCategories runs, since its callback adds to categories
        // and setupTabs adds to fragments.
        fragments = new ArrayList<>();
        categories = new ArrayList<>();
        showLoading();
        loadCategories();

        DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    private void setupTabs() {
        ArrayList<String> list = new ArrayList<>();
        // Each pass adds one title and one page, keeping both lists in step for the indicator and
        // the pager adapter.
        for (int i = 0; i < categories.size(); i++) {
            AnchorCategoryResponse anchorCategoryResponse = categories.get(i);
            list.add(anchorCategoryResponse.getTitle());

            // The function code picks the page. RECOMMEND_CAT and VIDEO_CAT get their own page
            // types. Any other code gets a plain item page when it has a null or empty subcategory
            // list, and a subcategory page otherwise.
            switch (anchorCategoryResponse.getFunctionCode()) {
                case "RECOMMEND_CAT":
                    fragments.add(new RecommendIndexFragment());
                    break;

                case "VIDEO_CAT":
                    fragments.add(IndexVideoFragment.newInstance(anchorCategoryResponse.getFunctionCode()));
                    break;

                default:
                    ArrayList<AnchorCategoryResponse.SubCategoryInfo> subCatList = anchorCategoryResponse.getSubCatList();
                    if (subCatList == null || subCatList.isEmpty()) {
                        fragments.add(OtherCategoryItemFragment.newInstance(anchorCategoryResponse.getFunctionCode()));
                    } else {
                        fragments.add(OtherCategoryFragment.newInstance(subCatList));
                    }
                    break;
            }
        }

        mi_main.n(list, vp_main);

        vp_main.setAdapter(FragmentPagerFactory.create(getChildFragmentManager(), fragments, list));
        // The offscreen limit equals the page count, so with five categories all five pages stay
        // created while swiping.
        vp_main.setOffscreenPageLimit(fragments.size());
        vp_main.setCurrentItem(0);
        // The youth-mode check runs 300 ms after the pager is set up.
        vp_main.postDelayed(this::openProfileOrLogin, 300);

        //先执行一次，确保签到提醒dialog显示
        checkIn(0);
    }

    private void loadCategories() {
        // Clearing first keeps a retry from appending the same categories twice.
        categories.clear();
        ServiceLocator
                .getInstance()
                .getIndexApi()
                .getCategoryList(new ErrorSubscriber<List<AnchorCategoryResponse>>() {

                    @Override
                    protected void onApiError(int code, String errorMessage) {
                        super.onApiError(code, errorMessage);
                        // API errors show the error view, whose retry calls onRetry.
                        showError();
                    }

                    @Override
                    public boolean shouldShowToast() {
                        return false;
                    }

                    @Override
                    protected void onSuccess(List<AnchorCategoryResponse> responses) {
                        // A null or empty list shows the empty view and builds no tabs.
                        if (responses == null || responses.isEmpty()) {
                            showEmpty();
                        } else {
                            showContent();
                            categories.addAll(responses);
                            setupTabs();
                        }
                    }
                });
    }


    /**
     * source 0 => 打开app时检查，不能签到或当天已关闭则不显示签到提醒
     * source 1 => 点了签到按钮，显示loading，然后请求签到信息并显示签到提醒
     */

    private void checkIn(final int source) {
        // While a reminder is already showing, no new status request is made. The loading dialog
        // from a button press is dismissed here because no request callback will close it.
        if (checkInDialog != null && checkInDialog.isDialogShowing()) {
            ((BaseActivity) getActivity()).dismissLoading();
            return;
        }
        ServiceLocator
                .getInstance()
                .getIndexApi()
                .getCheckInStatus(new ErrorSubscriber<CheckInResponse>() {
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        // Dismisses the loading dialog once the status request finishes, for
                        // either source.
                        Objects.requireNonNull((BaseActivity) getActivity()).dismissLoading();
                    }

                    @Override
                    protected void onSuccess(CheckInResponse response) {
                        //        0        0          不显示
                        //        1        NA         签到提醒（当天不再提示）
                        if (response.getCanCheckIn() == 0 && source == 0) return;
                        //当前日期
                        if (source == 0) {
                            // For source 0, the reminder is skipped when the stored close date
                            // equals today's date formatted as yyyy-MM-dd. So source 0 with
                            // canCheckIn 1 still stops here once the reminder was closed today.
                            String currentDate = DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
                            String closeDate = AppPrefs.getCloseSignInDate();
                            if (closeDate.equals(currentDate)) {//当天关闭后不再弹出签到dialog
                                return;
                            }
                        }
                        //显示签到提醒

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("checkInResponse", response);
                        // The status response reaches the dialog as a parcelable. The returned
                        // dialog is stored so later checkIn calls can see that it is showing.
                        checkInDialog = (CheckInDialog) BaseDialogFragment.showDialog(getActivity(), CheckInDialog.class, bundle);
                        checkInDialog.setListener(() -> fetchCheckInRewards());
                    }
                });
    }

    /**
     * 点击签到
     */
    private void fetchCheckInRewards() {
        // Claims the check-in and shows SignInSuccessDialog with the currentRewards count from the
        // response.
        ServiceLocator
                .getInstance()
                .getIndexApi()
                .checkIn(new ErrorSubscriber<CheckInResponse>() {
                    @Override
                    protected void onSuccess(CheckInResponse checkInResponse) {
                        int currentRewards = checkInResponse.getCurrentRewards();
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentRewards", currentRewards);
                        BaseDialogFragment.showDialog(getActivity(), SignInSuccessDialog.class, bundle);
                    }
                });
    }

    /**
     * The youth-mode dialog takes priority. Only when that flag is off does a saved youth-mode
     * password open the youth-mode settings page; with neither set, nothing happens.
     */
    private void openProfileOrLogin() {
        //1、优先显示青少年模式弹窗
        // 2、否则已设置青少年模式密码时，进入青少年模式设置页面
        if (AppPrefs.isShowYouthMode()) {
            BaseDialogFragment.show(getActivity(), YouthModeDialog.class);
        } else if (!TextUtils.isEmpty(AppPrefs.getYouthModePassword())) {
            MineRouter.openYouthModeSetting(1, true);
        }
    }

}
