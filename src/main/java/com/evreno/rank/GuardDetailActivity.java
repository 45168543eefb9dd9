/*
 * Shows a paged list of guard entries for targetUid. initData sets up pull-to-refresh, then the
 * list adapter with its load-more and row-tap hooks, and then loads. loadGuardDetails sends the
 * inherited page and pageSize fields. Its callback moves page forward only after a full page,
 * fills the avatar and name header from the first entry of page 1, and shows the empty state when
 * page 1 fails.
 */
package com.evreno.rank;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.util.SwipeRefreshUtils;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.RankRouter;
import app.ui.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.rank.GuardDetailBean;
import com.evreno.base.net.data.rank.GuardDetailRequest;
import com.evreno.base.widget.CircleImageView;
import com.evreno.base.widget.VpSwipeRefreshLayout;
import com.evreno.rank.adapter.GuardDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 守护详情列表
 */
@Route(path = "/rank/GuardDetailActivity")
public class GuardDetailActivity extends BaseActivity {

    /**
     * Filled from the "targetUid" intent extra by the matching Autowired class, and sent unchanged
     * with every page request.
     */
    @Autowired
    public String targetUid;


    private GuardDetailAdapter adapter;
    private VpSwipeRefreshLayout swipeRefreshLayout;

    private TextView userNameView;
    private CircleImageView avatarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guard_detail;
    }

    @Override
    protected void onViewClick(int viewId) {
        super.onViewClick(viewId);
        if(com.maning.imagebrowserlibrary.j.a.a())return;
        if (viewId == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void initData() {
        setupStatusBar(true, R.color.background_color_1);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        SwipeRefreshUtils.applyRefreshStyle(swipeRefreshLayout, () -> {
            // A refresh must reset page before loading, or it would fetch whatever page the last
            // full page advanced to.
            page = 1;
            loadGuardDetails();
        });
        RecyclerView recyclerView = findViewById(R.id.rv_guard);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GuardDetailAdapter();
        recyclerView.setAdapter(adapter);
        // Reaching the end of the list asks for the next page that the last full page advanced to.
        adapter.q0().A(this::loadGuardDetails);
        // The object o0 gives for the tapped position is cast to GuardDetailBean and handed to
        // RankRouter, so every item must be of that type.
        adapter.P0((adapter, itemView, position) -> RankRouter.openGuardReceiveGiftDetail((GuardDetailBean) adapter.o0(position)));

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.fl_guard).setOnClickListener(this);

        avatarView = findViewById(R.id.civ_avatar);
        userNameView = findViewById(R.id.tv_user_name);

        showContent();

        loadGuardDetails();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retries with the current page, so a failed later page is asked for again rather than
        // restarting at 1.
        loadGuardDetails();
    }

    private void loadGuardDetails() {
        GuardDetailRequest request = new GuardDetailRequest();
        request.setPageNo(page);
        request.setPageSize(pageSize);
        request.setTargetUid(targetUid);

        ServiceLocator.getInstance().getProfileApi().getGuardDetail(request, new ErrorSubscriber<List<GuardDetailBean>>() {
            @Override
            protected void onFinished() {
                super.onFinished();
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

            }

            @Override
            protected void onSuccess(List<GuardDetailBean> guards) {
                showContent();
                // A null body is treated as an empty page, so the code below never sees null.
                if (guards == null) {
                    guards = new ArrayList<>();
                }
                if (page == 1) {
                    // Only the first page sets the header, from its first entry; an empty first
                    // page leaves the previous avatar and name in place.
                    if (!guards.isEmpty()) {
                        GuardDetailBean guardDetailBean = guards.get(0);
                        if (guardDetailBean != null) {
                            ImageLoader.loadTransparent(activity, guardDetailBean.getGuarderAvatarSrc(), avatarView);
                            userNameView.setText(guardDetailBean.getGuarderName());
                        }

                    }
                    adapter.J0(guards);
                } else {
                    adapter.J(guards);
                }
                // A page shorter than pageSize takes the q() branch and leaves page unchanged. For
                // example, with pageSize 20, 7 items stop here, while 20 items move page from 1 to
                // 2 before p().
                if (guards.size() < pageSize) {
                    adapter.q0().q();
                } else {
                    page++;
                    adapter.q0().p();
                }
            }

            @Override
            protected void onApiError(int code, String errorMessage) {
                super.onApiError(code, errorMessage);
                // Only a failed first page switches to the empty state; on a later page the rows
                // already shown stay and page has not advanced, so a retry asks for the same page.
                if (page == 1) {
                    showEmpty();
                }
                adapter.q0().t();
            }
        });
    }
}
