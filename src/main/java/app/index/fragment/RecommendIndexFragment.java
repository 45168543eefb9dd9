/*
 * Builds the recommend tab: a two-column user grid whose header holds a banner card, a chat-room
 * strip, a menu grid and a RoomLiveView. The first page comes from one portal call that fills
 * every header section and the first users. Later pages come from the classified-users API with
 * the fixed function code "RECOMMEND_CAT". loadData picks between the two by the inherited page
 * counter, and refresh, retry and filter changes reset page to 1 before calling it.
 * initAfterLayout creates all three adapters and the header views before loadData and
 * bindClickListeners run, because both use them.
 */
package app.index.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evreno.banner.HDBannerView;
import com.evreno.base.mhbus.IndexEvent;
import com.evreno.base.mhbus.MainEvent;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.net.data.base.BannerInfo;
import com.evreno.base.net.data.index.IndexUserInfoRequest;
import com.evreno.base.net.data.index.IndexUserInfoResponse;
import com.evreno.base.net.data.index.RecommendMenuInfo;
import com.evreno.base.net.data.index.RecommendResponse;
import com.evreno.base.net.data.index.RecommendRoomInfo;
import com.evreno.base.widget.BannerImageHolder;
import com.evreno.base.widget.audio.RoomLiveView;
import com.evreno.base.widget.recycler.AdapterSpacingDecoration;
import com.evreno.base.widget.recycler.GridSpacingDecoration;
import com.evreno.common.widget.ToastUtils;

import app.resource.AppPrefs;
import app.resource.MenuConfig;
import app.adapter.RecommendUserAdapter;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.router.RankRouter;
import app.ui.BaseViewActivity;
import app.util.ScreenUtils;
import app.util.SwipeRefreshUtils;
import app.index.Ids;
import app.index.Layouts;
import app.index.adapter.RecommendRankAdapter;
import app.index.adapter.RecommendRoomAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendIndexFragment extends BaseViewActivity {

    private SwipeRefreshLayout refreshLayout;
    private RecommendUserAdapter userAdapter;

    private HDBannerView bannerView;
    private RecommendRoomAdapter roomAdapter;
    private RecommendRankAdapter menuAdapter;

    private RecyclerView menuRecycler;
    private RecyclerView chatRoomRecycler;
    private LinearLayout chatRoomLayout;
    /**
     * Boxed, so the portal call can pass null in place of 0; it is read from AppPrefs before the
     * first load.
     */
    private Integer genderFilter;
    /**
     * Holds the latest portal banners; only their cover URLs reach the banner view.
     */
    private List<BannerInfo> bannerList;

    private CardView bannerCard;
    private RoomLiveView roomLiveView;

    /**
     * Fetches the first page, one response carrying banners, rooms, menu items and the first
     * users. Each section is shown only when its list is non-empty.
     */
    private void loadRecommend() {
        // A filter of 0 is sent as null, so no gender is applied.
        ServiceLocator.getInstance().getIndexApi().getPortalElementsByGender(genderFilter == 0 ? null : genderFilter, new ErrorSubscriber<RecommendResponse>() {

            // An API error code shows the error screen.
            @Override
            protected void onApiError(int code, String message) {
                super.onApiError(code, message);
                showError();
            }

            // Clears the pull-to-refresh spinner once the request finishes.
            @Override
            protected void onFinished() {
                super.onFinished();
                refreshLayout.setRefreshing(false);
            }

            @Override
            protected void onSuccess(RecommendResponse recommendResponse) {
                // A null response shows the empty state; any other response shows content, even if
                // every list in it is empty.
                if (recommendResponse != null) {
                    showContent();
                    bannerList = recommendResponse.getBannerList();
                    List<String> bannerUrls = new ArrayList<>();
                    // Cover URLs are collected in banner order; with no banners, the whole card is
                    // hidden.
                    if (bannerList != null && !bannerList.isEmpty()) {
                        for (BannerInfo value : bannerList) {
                            bannerUrls.add(value.getCoverSrc());
                        }
                        bannerCard.setVisibility(View.VISIBLE);
                        bannerView.setPages(bannerUrls, BannerImageHolder::new);
                    } else {
                        bannerCard.setVisibility(View.GONE);
                    }
                    List<RecommendRoomInfo> roomList = recommendResponse.getRoomList();
                    // When there are no rooms, both the strip and its surrounding layout are
                    // hidden.
                    if (roomList != null && !roomList.isEmpty()) {
                        //显示聊天室View
                        chatRoomRecycler.setVisibility(View.VISIBLE);
                        chatRoomLayout.setVisibility(View.VISIBLE);
                        roomAdapter.J0(roomList);
                    } else {
                        chatRoomRecycler.setVisibility(View.GONE);
                        chatRoomLayout.setVisibility(View.GONE);
                    }
                    List<RecommendMenuInfo> menuList = recommendResponse.getMenuList();
                    if (menuList != null && !menuList.isEmpty()) {
                        menuRecycler.setVisibility(View.VISIBLE);
                        menuAdapter.J0(menuList);
                    } else {
                        menuRecycler.setVisibility(View.GONE);
                    }
                    List<IndexUserInfoResponse> userList = recommendResponse.getUserList();
                    // Users reach the grid only when present. Fewer than 10 ends paging via q();
                    // 10 or more advances page, for example from 1 to 2, and calls p(), so later
                    // pages come from loadRecommendUsers.
                    if (userList != null && !userList.isEmpty()) {
                        userAdapter.J0(userList);
                        if (userList.size() < 10) {
                            userAdapter.q0().q();
                        } else {
                            page++;
                            userAdapter.q0().p();
                        }
                    }
                } else {
                    showEmpty();
                }
            }
        });
    }

    /**
     * Fetches page 2 onward with function code "RECOMMEND_CAT", 20 rows per page, applying the
     * gender filter when it is non-zero.
     */
    private void loadRecommendUsers() {
        IndexUserInfoRequest request = new IndexUserInfoRequest();
        request.setPageNo(page);
        request.setPageSize(20);
        if (genderFilter != 0) {
            IndexUserInfoRequest.UserListFilter filter = new IndexUserInfoRequest.UserListFilter();
            filter.setGender(genderFilter);
            request.setFilter(filter);
        }
        request.setFunctionCode("RECOMMEND_CAT");
        ServiceLocator.getInstance().getIndexApi().getClassifiedUsers(request, new ErrorSubscriber<List<IndexUserInfoResponse>>() {
            @Override
            public boolean shouldShowToast() {
                return false;
            }

            // Null counts as empty. The end check runs before J: under 20 rows calls q() and
            // leaves page as it is, while a full 20 advances it and calls p().
            @Override
            protected void onSuccess(List<IndexUserInfoResponse> userList) {
                if (userList == null) {
                    userList = new ArrayList<>();
                }
                if (userList.size() < 20) {
                    userAdapter.q0().q();
                } else {
                    page++;
                    userAdapter.q0().p();
                }
                userAdapter.J(userList);
            }

            // A failure only calls q0().t() with no error screen, because the header and earlier
            // rows are already shown.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                userAdapter.q0().t();
            }
        });
    }

    /**
     * A filter change re-reads the filter and reloads everything from page 1, header included.
     */
    private void registerFilterEvent() {
        subscribeEvent(IndexEvent.UpdateFilterEvent.class, event -> {
            genderFilter = AppPrefs.getFilter();
            page = 1;
            loadData();
        });
    }

    /**
     * Needs all three adapters to exist already, so initAfterLayout calls it last.
     */
    private void bindClickListeners() {
        userAdapter.P0((adapter, view, position) -> {
            IndexUserInfoResponse userResponse = userAdapter.o0(position);
            MineRouter.openPersonalHomePage(String.valueOf(userResponse.getUid()));
        });
        // A room tap only posts a short toast with the room name.
        roomAdapter.P0((adapter, view, position) -> ToastUtils.postShortToast(roomAdapter.o0(position).getRoomName()));
        // A menu tap opens the ranking list with the tapped position and "global_rank_list".
        menuAdapter.P0((adapter, view, position) -> RankRouter.openRankingList(position, "global_rank_list"));
    }

    /**
     * loadData is the q0() callback, so once page has moved past 1 it reaches loadRecommendUsers.
     */
    private void setupLoadMore() {
        userAdapter.q0().A(this::loadData);
        userAdapter.q0().w(true);
        userAdapter.q0().y(false);
        userAdapter.q0().z(false);
    }

    /**
     * Page 1 means a full portal reload; any later page fetches more users only.
     */
    private void loadData() {
        if (page == 1) {
            loadRecommend();
        } else {
            loadRecommendUsers();
        }
    }

    /**
     * Retry restarts from the portal call.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        page = 1;
        loadData();
    }

    @Override
    public int getLayoutId() {
        return Layouts.fragment_recommend_index;
    }

    /**
     * Stops the RoomLiveView animation while paused; the null check covers calls made before the
     * view has been looked up.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (roomLiveView != null) {
            roomLiveView.stopAnimation();
        }
    }

    /**
     * Restarts the animation on resume, under the same null check.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (roomLiveView != null) {
            roomLiveView.startAnimation();
        }
    }

    @Override
    public void initAfterLayout() {
        // Read before registerFilterEvent and loadData, because the portal call unboxes it.
        genderFilter = AppPrefs.getFilter();

        registerFilterEvent();

        refreshLayout = findView(Ids.SwipeRefreshLayout);
        SwipeRefreshUtils.applyRefreshStyle(refreshLayout, () -> {
            page = 1;
            loadData();
        });

        RecyclerView recyclerView = findView(Ids.rv_recommend);
        recyclerView.addItemDecoration(new AdapterSpacingDecoration(2, ScreenUtils.dp2pxRounded(4.0F), false));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        userAdapter = new RecommendUserAdapter();
        recyclerView.setAdapter(userAdapter);

        setupLoadMore();

        // Inflated without a parent and passed to O; the banner, room, menu and live views are
        // then looked up inside it.
        View headerView = LayoutInflater.from(getContext()).inflate(Layouts.recommend_header, null);
        userAdapter.O(headerView);

        bannerCard = headerView.findViewById(Ids.CardView);

        bannerView = headerView.findViewById(Ids.banner_recommend);
        bannerView.setBannerPageClickListener((adapterView, i) -> {
        });

        headerView.findViewById(Ids.iv_more_chat_room).setOnClickListener(this);
        chatRoomLayout = headerView.findViewById(Ids.ll_chat_room);
        chatRoomRecycler = headerView.findViewById(Ids.rv_chat_room);
        roomAdapter = new RecommendRoomAdapter();
        // The room strip uses five columns with 13dp spacing.
        chatRoomRecycler.addItemDecoration(new GridSpacingDecoration(5, ScreenUtils.dp2pxRounded(13.0F), false));
        chatRoomRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        chatRoomRecycler.setAdapter(roomAdapter);
        roomLiveView = headerView.findViewById(Ids.RoomLiveView);

        // Unless the imported check returns true, a tap searches the MenuConfig tabs for
        // "menuChatRoom" and posts UpdateTabEvent with its index. If no tab matches, nothing is
        // posted.
        headerView.findViewById(Ids.iv_more_chat_room).setOnClickListener(view -> {
            if (!com.maning.imagebrowserlibrary.j.a.a()) {
                List<String> menuTabs = MenuConfig.getMenuTabs();
                for (int i = 0; i < menuTabs.size(); i++) {
                    if ("menuChatRoom".equals(menuTabs.get(i))) {
                        RxBus.getInstance().post(new MainEvent.UpdateTabEvent(i));
                        return;
                    }
                }
            }
        });

        menuRecycler = headerView.findViewById(Ids.rv_index_rank);
        // The menu grid uses four columns with 5dp spacing.
        menuRecycler.addItemDecoration(new GridSpacingDecoration(4, ScreenUtils.dp2pxRounded(5.0F), false));
        menuRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        menuAdapter = new RecommendRankAdapter();
        menuRecycler.setAdapter(menuAdapter);

        // The loading state stays until the portal call shows content, empty or error; click
        // listeners are bound right after the request starts.
        showLoading();
        loadData();
        bindClickListeners();
    }
}
