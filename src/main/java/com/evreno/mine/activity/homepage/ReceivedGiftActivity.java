/*
 * Shows the gifts a given user has received as a four-column grid. start puts the target uid into
 * the launching Intent, and initData reads it back, builds the refreshable grid and triggers the
 * first load. loadGifts is the single fetch path, reused by pull-to-refresh and by onReload. A
 * non-empty record list fills the adapter and shows content, a null or empty list shows the empty
 * state, and an API error shows the error state; the refresh spinner is stopped on success and on
 * error.
 */
package com.evreno.mine.activity.homepage;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evreno.base.net.data.mine.info.GiftInfo;
import com.evreno.base.net.data.mine.info.ReceivedGiftResponse;
import com.evreno.base.widget.recycler.GridSpacingDecoration;

import adapter.media.GiftReceivedAdapter;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.ui.BaseActivity;
import app.util.ScreenUtils;
import app.util.SwipeRefreshUtils;

import java.util.List;

public class ReceivedGiftActivity extends BaseActivity {


    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private GiftReceivedAdapter giftAdapter;
    private String targetUid;

    /**
     * Launch entry point; the "targetUid" extra key must match the one read in initData, otherwise
     * targetUid arrives null and is sent as null in every request.
     */
    public static void start(Context context, String targetUid) {
        Intent starter = new Intent(context, ReceivedGiftActivity.class);
        starter.putExtra("targetUid", targetUid);
        context.startActivity(starter);
    }

    @Override
    protected void onReload() {
        super.onReload();
        // Refetches without calling showLoading first, unlike the first load in initData.
        loadGifts();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_received_gift;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.gift));
        // Must be read before the first loadGifts call below, since every fetch sends this uid.
        targetUid = getIntent().getStringExtra("targetUid");
        swipeRefreshLayout = findViewById(ViewIds.swipe_refresh_layout);
        SwipeRefreshUtils.applyRefreshStyle(swipeRefreshLayout, () -> loadGifts());
        recyclerView = findViewById(ViewIds.rv_received_gift);
        giftAdapter = new GiftReceivedAdapter();
        // Uses the same span count, 4, as the GridLayoutManager created next, with 26dp spacing
        // converted to pixels; change both together.
        recyclerView.addItemDecoration(new GridSpacingDecoration(4, ScreenUtils.dp2pxRounded(26f),false));
        GridLayoutManager layoutManager = new GridLayoutManager(this,4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(giftAdapter);
        showLoading();
        loadGifts();

    }

    /**
     * 加载礼物
     */
    private void loadGifts() {
        // The callback runs after the request completes, so it relies on swipeRefreshLayout and
        // giftAdapter having been assigned in initData.
        ServiceLocator.getInstance().getProfileApi().getGiftReceiveStat(targetUid,new ErrorSubscriber<ReceivedGiftResponse>(){
            @Override
            protected void onSuccess(ReceivedGiftResponse response) {
                swipeRefreshLayout.setRefreshing(false);
                if (response != null) {
                        List<GiftInfo> giftInfoList =  response.getRecordList();
                        // A null list and an empty list both fall to showEmpty, and in that case
                        // the adapter is not touched.
                        if(giftInfoList != null && !giftInfoList.isEmpty()){
                            giftAdapter.K0(giftInfoList);
                            showContent();
                        }else{
                            showEmpty();
                        }
                }
            }

            @Override
            protected void onApiError(int code, String message) {
                super.onApiError(code, message);
                swipeRefreshLayout.setRefreshing(false);
                showError();
            }
        });
    }
}
