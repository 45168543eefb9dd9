/*
 * Lists the user's wallet records page by page, grouped under date headers, with an optional
 * filter picked from a dialog. loadRecords requests the current page with the current filter. On
 * the first page it replaces the adapter data or shows the empty or error state; on later pages it
 * appends, or ends or fails the load-more footer. Each non-empty success advances page.
 * reloadRecords resets page to 1 and is used by pull-to-refresh and by every filter choice, while
 * the load-more listener calls loadRecords directly. page and pageSize are inherited fields shared
 * by all these paths.
 */
package com.evreno.mine.activity.wallet;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.mine.wallet.WalletRecordItemResponse;
import com.evreno.base.net.data.mine.wallet.WalletRecordRequest;
import com.evreno.base.net.data.mine.wallet.WalletRecordResponse;
import com.evreno.base.widget.VpSwipeRefreshLayout;
import com.evreno.mine.entity.WalletRecordItem;

import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.ui.BaseActivity;
import app.ui.dialog.BaseDialogFragment;
import app.util.SwipeRefreshUtils;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.dialog.wallet.WalletFilterDialog;
import app.wallet.adapter.WalletDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包明细
 */
@Route(path = "/mine/WalletDetailsActivity")
public class WalletDetailsActivity extends BaseActivity {
    /**
     * An empty value means no filter; loadRecords then leaves the request's filter item unset
     * instead of sending an empty string.
     */
    private String filterType = "";//筛选类型(in:收入，out:支出，videoCall:视频通话，audioCall:语音通话 ，recharge:充值，withdraw:提现，"":全部)
    private VpSwipeRefreshLayout swipeRefreshLayout;
    private WalletDetailAdapter adapter;

    private void loadRecords() {
        WalletRecordRequest walletRecordRequest = new WalletRecordRequest();
        if (!TextUtils.isEmpty(filterType)) {
            walletRecordRequest.setFilterItem(filterType);
        }
        // page advances only after a non-empty successful load, so a failed page is requested
        // again with the same number.
        walletRecordRequest.setPageNo(page);
        walletRecordRequest.setPageSize(pageSize);
        ServiceLocator.getInstance().getProfileApi().getWalletRecords(walletRecordRequest, new ErrorSubscriber<List<WalletRecordResponse>>() {
            @Override
            protected void onApiError(int code, String msg) {
                super.onApiError(code, msg);
                // Only a failed first page replaces the screen with the error state; on later
                // pages the loaded rows stay and only the footer reports the failure.
                if (page == 1)
                    showError();
                else
                    adapter.loadMoreModule().loadMoreFail();
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                // The pull-to-refresh spinner is stopped here rather than in each outcome handler.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            protected void onSuccess(List<WalletRecordResponse> data) {
                // A null body is treated exactly like an empty list.
                if (data == null)
                    data = new ArrayList<>();
                if (data.isEmpty()) {
                    // An empty first page shows the empty state; an empty later page tells the
                    // footer that there is nothing more to load.
                    if (page == 1) {
                        showEmpty();
                    } else {
                        adapter.loadMoreModule().loadMoreEnd();
                    }
                    return;
                }
                if (page == 1) {
                    showContent();
                    // Page 1 replaces the list, so a reload after a filter change drops the rows
                    // of the previous filter.
                    adapter.setNewData(toListItems(data));
                } else {
                    adapter.addData(toListItems(data));
                }
                adapter.loadMoreModule().loadMoreComplete();
                // Example: after pages 1 and 2 have loaded, page is 3, and that is what the next
                // load-more requests.
                page++;
            }
        });
    }

    /**
     * 刷新数据
     */
    private void reloadRecords() {
        // Resetting page first makes the next success take the replace branch instead of
        // appending.
        page = 1;
        showLoading();
        loadRecords();
    }

    // Flattens each dated group into a header item (type 0) followed by its record items (type 1)
    private List<WalletRecordItem> toListItems(List<WalletRecordResponse> data) {
        List<WalletRecordItem> listItems = new ArrayList<>();
        for (WalletRecordResponse response : data) {
            String date = response.getDate();
            // Example: two dates with 3 and 2 records give 7 items: header, 3 records, header, 2
            // records.
            WalletRecordItem firstItem = new WalletRecordItem();
            firstItem.setTitle(date);
            firstItem.setItemType(0);
            listItems.add(firstItem);
            // recordList is iterated without a null check, so every group must carry a list, even
            // an empty one.
            List<WalletRecordItemResponse> recordList = response.getRecordList();
            for (WalletRecordItemResponse recordChildResponse : recordList) {
                WalletRecordItem childItem = new WalletRecordItem();
                childItem.setItemType(1);
                childItem.setRecord(recordChildResponse);
                listItems.add(childItem);
            }
        }
        return listItems;
    }

    @Override
    protected void onViewClick(int viewId) {
        super.onViewClick(viewId);
        // Returns without handling the click when this check returns true.
        if (com.maning.imagebrowserlibrary.j.a.a())
            return;
        if (viewId == ViewIds.rl_right) {
            //筛选
            WalletFilterDialog dialog = BaseDialogFragment.show(this, WalletFilterDialog.class);
            // Each option sets filterType and reloads from page 1; picking the filter that is
            // already active still triggers a reload.
            dialog.setFilterListener(new WalletFilterDialog.FilterListener() {
                @Override
                public void onVoiceCalls() {
                    filterType = "audioCall";
                    reloadRecords();
                }

                @Override
                public void onVideoCalls() {
                    filterType = "videoCall";
                    reloadRecords();
                }

                @Override
                public void onExpend() {
                    filterType = "out";
                    reloadRecords();
                }

                @Override
                public void onIncome() {
                    filterType = "in";
                    reloadRecords();
                }

                @Override
                public void onAll() {
                    filterType = "";
                    reloadRecords();
                }

                @Override
                public void onRecharge() {
                    filterType = "recharge";
                    reloadRecords();
                }

                @Override
                public void onWithdrawDeposit() {
                    filterType = "withdraw";
                    reloadRecords();
                }
            });
        }
    }


    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry leaves page unchanged, so it requests the same page that failed.
        showLoading();
        loadRecords();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_wallet_detail;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.diamond));
        titleBar.setRightContent(getString(StringResources.filter));
        titleBar.setRightBtnListener(this);
        swipeRefreshLayout = findViewById(ViewIds.swipe_refresh_layout);
        // Pull-to-refresh always goes through reloadRecords, so it restarts from page 1 with the
        // current filter.
        SwipeRefreshUtils.applyRefreshStyle(swipeRefreshLayout, () -> reloadRecords());
        RecyclerView wallDetailRv = findViewById(ViewIds.rv_wallet_detail);
        wallDetailRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WalletDetailAdapter();
        wallDetailRv.setAdapter(adapter);
        // Load-more calls loadRecords directly and relies on page having been advanced by the
        // previous success.
        adapter.loadMoreModule().setOnLoadMoreListener(() -> loadRecords());
        // The first load uses page at its inherited initial value and does not call showLoading,
        // unlike reloadRecords.
        loadRecords();
    }
}
