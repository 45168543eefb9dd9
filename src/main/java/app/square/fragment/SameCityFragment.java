/*
 * Shows a paged, pull-to-refresh list of nearby users that depends on location permission and on
 * stored coordinates. When the page becomes visible without a successful load, it asks for
 * permission. A grant with stored longitude and latitude loads page 1; a denial or missing
 * coordinates shows the missing-location view instead. That view's button either asks for
 * permission again or opens the system location settings, and returning from there reloads from
 * page 1. The inherited page counter advances only after a full page of 20, and dataLoaded is set
 * on success and cleared on error. Users without VIP info also see a banner with up to four
 * avatars and an online count.
 */
package app.square.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.maning.imagebrowserlibrary.j.a;
import com.evreno.base.net.data.account.UserLoginData;
import com.evreno.base.net.data.base.UserMediumPortraitInfo;
import com.evreno.base.net.data.square.NearbyResponse;
import com.evreno.base.net.data.square.NewsListRequest;
import com.evreno.base.net.data.square.PictureInfo;
import com.evreno.base.net.data.system.SystemData;
import com.evreno.base.widget.VpSwipeRefreshLayout;
import com.evreno.widget.RoundImageView;

import app.resource.AppPrefs;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.ChatRouter;
import app.router.MineRouter;
import app.router.WebViewRouter;
import app.ui.BaseViewActivity;
import app.image.ImageLoader;
import app.util.SwipeRefreshUtils;
import app.res.ids.IdResources;
import app.modules.square.LayoutResources;
import app.square.adapter.NearbyAdapter;
import app.permission.rx.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

public class SameCityFragment extends BaseViewActivity {

    // 需要请求的权限
    private String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
    };

    // For android 9 or below.
    private String[] coarseLocationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * 缺少权限 View
     */
    private View missLocationView;

    /**
     * Set by the permission callbacks; it decides whether the open-location button asks for
     * permission or opens the system location settings.
     */
    private boolean locationGranted = false;
    // 是否已加载成功过
    private boolean dataLoaded = false;
    /**
     * 刷新布局
     */
    private VpSwipeRefreshLayout swipeRefreshLayout;
    private NearbyAdapter adapter;
    private FrameLayout nonVipLayout;
    /**
     * Avatar slots of the non-VIP banner; they are hidden in initAfterLayout and shown one by one
     * in showNearbyAvatars.
     */
    private RoundImageView avatarView1, avatarView2, avatarView3, avatarView4;
    private TextView tipsView;

    /**
     * 显示附近头像
     */
    private void showNearbyAvatars(List<NearbyResponse> nearbyResponses) {
        // Up to four avatars are filled from the first four entries; slots beyond the list size
        // keep the visibility set earlier, GONE from initAfterLayout on first use.
        if (!nearbyResponses.isEmpty()) {
            NearbyResponse response = nearbyResponses.get(0);
            ImageLoader.loadTransparent(activity, response.getUserInfo().getAvatarSrc(), avatarView1);
            avatarView1.setVisibility(View.VISIBLE);
        }
        if (nearbyResponses.size() > 1) {
            NearbyResponse response = nearbyResponses.get(1);
            if (response != null) {
                ImageLoader.loadTransparent(activity, response.getUserInfo().getAvatarSrc(), avatarView2);
                avatarView2.setVisibility(View.VISIBLE);
            }
        }
        if (nearbyResponses.size() > 2) {
            NearbyResponse response = nearbyResponses.get(2);
            if (response != null) {
                ImageLoader.loadTransparent(activity, response.getUserInfo().getAvatarSrc(), avatarView3);
                avatarView3.setVisibility(View.VISIBLE);
            }
        }
        if (nearbyResponses.size() > 3) {
            NearbyResponse response = nearbyResponses.get(3);
            if (response != null) {
                ImageLoader.loadTransparent(activity, response.getUserInfo().getAvatarSrc(), avatarView4);
                avatarView4.setVisibility(View.VISIBLE);
            }
        }
        // %s receives the list size, so three nearby users render as "你的附近有 3人在线" with the number
        // highlighted; Html.fromHtml turns the font tag into a coloured span, and an empty list
        // shows 0.
        String tips = "你的附近有<font color=\"#F36074\"> %s</font>人在线";
        String s = String.format(tips, !nearbyResponses.isEmpty() ? nearbyResponses.size() : 0);
        tipsView.setText(Html.fromHtml(s));
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.fragment_same_city;
    }

    /**
     * 请求附近的人
     */
    private void loadNearbyUsers() {
        // page is inherited state: pull-to-refresh and the return from location settings reset it
        // to 1, and onSuccess advances it only after a full page.
        NewsListRequest request = new NewsListRequest();
        request.setPageNo(page);
        // 20 is also the threshold in onSuccess that decides whether another page is requested, so
        // the two values must change together.
        request.setPageSize(20);
        ServiceLocator.getInstance().getNewsApi().getNearbyNews(request, new ErrorSubscriber<List<NearbyResponse>>() {
            @Override
            protected void onApiError(int code, String message) {
                // Clearing dataLoaded means that the next time the page becomes visible,
                // setUserVisibleHint runs the permission check and the load again.
                super.onApiError(code, message);
                // 用来回复是否是已加载的(需要弹开权限二次的情况下，重载此值)
                dataLoaded = false;
                adapter.q0().t();
                // Code 130 is handled as location being off: the missing-location view is shown.
                if (code == 130) {
                    //未开启定位
                    showContent();
                    missLocationView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean shouldShowToast() {
                return false;
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                // Stops the pull-to-refresh spinner once the request has finished.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            protected void onSuccess(List<NearbyResponse> nearbyResponses) {
                dataLoaded = true;
                if (nearbyResponses == null) {
                    //没人时
                    nearbyResponses = new ArrayList<>();
                    if (page == 1) {
                        showContent();
                    }
                } else {
                    // Only the first page updates the banner: a logged-in user with VIP info has
                    // it hidden, and anyone else sees it with avatars taken from this page.
                    if (page == 1) {
                        //有人时
                        showContent();
                        UserLoginData data = AppPrefs.getUserLogin();
                        if (data != null&&data.getVipInfo() != null) {
                            //vip权限
                            nonVipLayout.setVisibility(View.GONE);
                        } else {
                            showNearbyAvatars(nearbyResponses);
                            nonVipLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Each item gets type 1 if its news list holds at least one picture and type 0
                // otherwise, before the items reach the adapter.
                for (NearbyResponse nearbyResponse : nearbyResponses) {
                    List<PictureInfo> newsList = nearbyResponse.getNewsList();
                    if (newsList != null && !newsList.isEmpty()) {
                        nearbyResponse.setItemType(1);
                    } else {
                        nearbyResponse.setItemType(0);
                    }
                }
                // Page 1 goes to the adapter through J0 and later pages through J, so every
                // refresh and every return from settings takes the first path.
                if (page == 1) {
                    adapter.J0(nearbyResponses);
                } else {
                    adapter.J(nearbyResponses);
                }
                // Example: on page 2 with 20 results, page becomes 3 for the next load-more; with
                // 13 results page stays 2 and paging takes the other branch.
                if (nearbyResponses.size() < 20) {
                    adapter.q0().q();
                } else {
                    page++;
                    adapter.q0().p();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one the open-location button uses when it launches the system
        // location settings.
        if (requestCode == 1) {
            showContent();
            // After 1500 ms the missing-location view is hidden and the list reloads from page 1;
            // the stored coordinates are not checked again on this path.
            handler.postDelayed(() -> {
                missLocationView.setVisibility(View.GONE);
                page = 1;
                loadNearbyUsers();
            }, 500 + 1000);
        }
    }

    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        PermissionRequest request = new PermissionRequest(activity);
        // On Android 10 (Q) only, background location is requested as well; other versions get only
        // coarse and fine.
        request.j(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ? locationPermissions : coarseLocationPermissions)
                .subscribe(granted -> {
                    // Both callbacks call showContent, so the page leaves its loading state
                    // whatever the user answers.
                    if (granted) {
                        onLocationPermissionGranted();
                    } else {
                        onLocationPermissionDenied();
                    }
                });
    }

    /**
     * 用户拒绝赋予定位权限
     */
    private void onLocationPermissionDenied() {
        locationGranted = false;
        showContent();
        missLocationView.setVisibility(View.VISIBLE);
    }

    /**
     * 用户已经赋予权限
     */
    private void onLocationPermissionGranted() {
        locationGranted = true;
        // The coordinates come from stored preferences, not from a new location fix, and both must
        // be non-empty before a load starts.
        String longitude = AppPrefs.getDeviceLon();
        String latitude = AppPrefs.getDeviceLat();
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            showContent();
            loadNearbyUsers();
            missLocationView.setVisibility(View.GONE);
        } else {
            //没有经纬度，提示用户开启定位
            showContent();
            missLocationView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initAfterLayout() {
        Bundle arguments = getArguments();
        missLocationView = findView(IdResources.layout_miss_location);
        // It stays hidden until a denial, missing coordinates or error code 130 makes it visible.
        missLocationView.setVisibility(View.GONE);
        findView(IdResources.tv_open_location).setOnClickListener(v -> {
            if (a.a()) {
                return;
            }
            // Once permission is granted, a new request cannot help, so the button opens the
            // system location settings with request code 1, which onActivityResult handles; until
            // then it asks for permission again.
            if (locationGranted) {
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);
            } else {
                requestLocationPermission();
            }
        });

        nonVipLayout = (FrameLayout) findView(IdResources.fl_non_vip);
        TextView buyVipView = (TextView) findView(IdResources.tv_buy_vip);
        avatarView1 = (RoundImageView) findView(IdResources.riv_avatar_1);
        avatarView2 = (RoundImageView) findView(IdResources.riv_avatar_2);
        avatarView3 = (RoundImageView) findView(IdResources.riv_avatar_3);
        avatarView4 = (RoundImageView) findView(IdResources.riv_avatar_4);
        // All four slots start hidden, so only the slots that showNearbyAvatars fills become
        // visible.
        avatarView1.setVisibility(View.GONE);
        avatarView2.setVisibility(View.GONE);
        avatarView3.setVisibility(View.GONE);
        avatarView4.setVisibility(View.GONE);
        tipsView = (TextView) findView(IdResources.tv_tips);
        buyVipView.setOnClickListener(v -> {
            SystemData systemData = AppPrefs.getSystemData();
            // If no system data is cached, the tap does nothing.
            if (systemData != null) {
                WebViewRouter.openWebView(systemData.getVipPageUrl());
            }
        });
        //刷新设置
        swipeRefreshLayout = (VpSwipeRefreshLayout) findView(IdResources.vp_swipeRefreshLayout);
        // A pull-to-refresh restarts at page 1, which also makes onSuccess update the non-VIP
        // banner.
        SwipeRefreshUtils.applyRefreshStyle(swipeRefreshLayout, () -> {
            page = 1;
            loadNearbyUsers();
        });

        RecyclerView recyclerView = (RecyclerView) findView(IdResources.rv_same_city);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NearbyAdapter();
        recyclerView.setAdapter(adapter);

        // Load-more calls loadNearbyUsers with the page that the last full page advanced to.
        adapter.q0().A(this::loadNearbyUsers);
        //跳转到个人主页
        adapter.P0((adapter, view, position) -> {
            NearbyResponse nearbyResponse = (NearbyResponse) adapter.o0(position);
            MineRouter.openPersonalHomePage(String.valueOf(nearbyResponse.getUserInfo().getUid()));
        });
        // 快速聊天
        adapter.M0((adapter, view, position) -> {
            NearbyResponse nearbyResponse = (NearbyResponse) adapter.o0(position);
            UserMediumPortraitInfo userInfo = nearbyResponse.getUserInfo();

            ChatRouter.openPrivateChat(userInfo.getUid(), userInfo.getUsername());
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 是否显示到用户面前了
        if (isVisibleToUser) {
            // Each time the page becomes visible without a successful load, it restarts the
            // permission check, which is what starts the first load; after a success, becoming
            // visible again does nothing.
            if (!dataLoaded) {
                // 没有数据，或者数据未加载
                showContent();
                requestLocationPermission();
            }
        }
    }
}
