/*
 * Shows a paged feed of posts in a RecyclerView with pull-to-refresh, likes, gifts and audio
 * playback, either for a category or, when categoryId is -1, the followed feed for targetUid.
 * initAfterLayout reads the arguments, wires the adapters and listeners, then calls loadNews,
 * whose NewsListCallback fills the list and advances the shared page counter. For category 12, an
 * empty first page hands over to loadRecommendUsers and a grid of users. playingPosition and
 * playingAudioView track the one audio item that may play; onPause, visibility changes and
 * scroll-idle checks stop it. Bus events sync like and comment counts, reload after a post and
 * remove deleted items.
 */
package app.square.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.mhbus.SquareEvent;
import com.evreno.base.net.data.index.IndexUserInfoRequest;
import com.evreno.base.net.data.index.IndexUserInfoResponse;
import com.evreno.base.net.data.square.AudioInfo;
import com.evreno.base.net.data.square.NewsContentInfo;
import com.evreno.base.net.data.square.NewsInfo;
import com.evreno.base.net.data.square.NewsInfoResponse;
import com.evreno.base.net.data.square.NewsLikeRequest;
import com.evreno.base.net.data.square.NewsListRequest;
import com.evreno.base.net.data.square.UserInfo;
import com.evreno.base.net.data.square.VideoInfo;
import com.evreno.base.widget.VpSwipeRefreshLayout;
import com.evreno.base.widget.audio.PlayAudioView;
import com.evreno.base.widget.recycler.AdapterSpacingDecoration;

import app.adapter.RecommendUserAdapter;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.ChatRouter;
import app.router.MineRouter;
import app.router.SquareRouter;
import app.ui.BaseViewActivity;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.SwipeRefreshUtils;
import app.core.square.DrawableIds;
import app.res.ids.IdResources;
import app.core.square.LayoutIds;
import app.res.ids.StringIds;
import app.square.adapter.NewsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 动态
 */
@Route(path = "/square/NewsFragment")
public class NewsFragment extends BaseViewActivity {
    /**
     * Used as the log tag when a delete event fails.
     */
    public static final String TAG = NewsFragment.class.getSimpleName();
    private VpSwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView newsRecyclerView;
    private LinearLayoutManager layoutManager;
    private NewsAdapter newsAdapter;
    private RecyclerView focusRecyclerView;
    private RecommendUserAdapter focusAdapter;
    /**
     * Read from the arguments and only used when categoryId is -1, as the user whose followed feed
     * is requested.
     */
    public String targetUid;
    /**
     * A value of -1 selects the followed feed, disables pull-to-refresh and hides user info in
     * items; 12 enables the recommended-users fallback.
     */
    public int categoryId;
    // 页面是否对用户可见
    private boolean visibleToUser;
    // 当前正在播放音频的Position
    private int playingPosition = -1;
    //当前播放的View
    private PlayAudioView playingAudioView;


    /**
     * Reloads the current page after the error screen shown by NewsListCallback on a failed first
     * page.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        loadNews();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_news;
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAudio();
        // Cleared only after pauseAudio, because pauseAudio uses playingPosition to find the view
        // to stop.
        playingPosition = -1;
    }

    @Override
    public void initAfterLayout() {
        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 when the key is absent, so a missing categoryId behaves like an
        // ordinary category.
        targetUid = arguments.getString("targetUid");
        categoryId = arguments.getInt("categoryId");
        swipeRefreshLayout = (VpSwipeRefreshLayout) findView(IdResources.vp_swipeRefreshLayout);
        if (categoryId == (-1)) {
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
        }
        // Resetting page to 1 first makes NewsListCallback take its page-1 branch and replace the
        // list rather than extend it.
        SwipeRefreshUtils.applyRefreshStyle(swipeRefreshLayout, () -> {
            page = 1;
            loadNews();
        });
        newsRecyclerView = (RecyclerView) findView(IdResources.rv_news);
        layoutManager = new LinearLayoutManager(getContext());
        newsRecyclerView.setLayoutManager(layoutManager);
        newsAdapter = new NewsAdapter();
        newsAdapter.setHideUserInfo(categoryId == (-1));
        newsRecyclerView.setAdapter(newsAdapter);
        // Registers loadNews as the callback on the object q0() returns, so later pages reuse the
        // page counter advanced by NewsListCallback.
        newsAdapter.q0().A(this::loadNews);
        newsAdapter.P0((adapter, view, position) -> {
            // The list position is passed along; the SyncNewsDataEvent and DeleteNewsEvent
            // handlers below address items by that same position.
            SquareRouter.openNewsDetailWithKeyboard(((NewsInfoResponse) adapter.o0(position)).getNews().getId(), false, position);
        });
        newsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                checkAutoPause(newState);
            }
        });
        newsAdapter.M0((adapter, view, position) -> {
            int itemId = view.getId();
            // Returns before any action whenever this check is true.
            if (com.maning.imagebrowserlibrary.j.a.a()) return;
            NewsInfoResponse newsInfo = (NewsInfoResponse) adapter.o0(position);
            NewsInfo news = newsInfo.getNews();
            if (itemId == IdResources.ll_like) {
                int isLike = newsInfo.getIsLike();
                NewsLikeRequest newsLikeRequest = new NewsLikeRequest();
                // Flips the current state: an item with isLike 1 sends hits 0, any other value
                // sends hits 1.
                newsLikeRequest.setHits(isLike == 1 ? 0 : 1);
                newsLikeRequest.setNewsId(news.getId());
                toggleLike(newsLikeRequest, position);
            } else if (itemId == IdResources.tv_comment_number) {
                SquareRouter.openNewsDetailWithKeyboard(newsInfo.getNews().getId(), true, position);
            } else if (itemId == IdResources.iv_avatar) {
                MineRouter.openPersonalHomePage(String.valueOf(newsInfo.getUser().getUid()));
            } else if (itemId == IdResources.iv_send_gift || (itemId == IdResources.tv_number_of_gift && (news.getRewarderList() == null || news.getRewarderList().isEmpty()))) {
                UserInfo user = newsInfo.getUser();
                ChatRouter.sendGiftWithNews(activity, String.valueOf(user.getUid()), user.getUsername(), 15, news.getId());
            }
        });
        newsAdapter.setAudioListener(new NewsAdapter.AudioPlayListener() {
            @Override
            public void onAudioStop(int position) {
                playingPosition = -1;
            }

            @Override
            public void onAudioPlay(int position) {
                // A repeated play on the same item changes nothing; a new one caches its view and
                // pauses the previously playing item if its view is still found.
                if (playingPosition != position) {
                    // Kept so pauseAudio can still stop this view when the adapter lookup later
                    // returns null.
                    playingAudioView = (PlayAudioView) newsAdapter.r0(position, IdResources.playAudioView);
                    if (playingPosition != -1) {
                        PlayAudioView preAudioView = (PlayAudioView) newsAdapter.r0(playingPosition, IdResources.playAudioView);
                        if (preAudioView != null) {
                            preAudioView.pausePlayback();
                        }
                    }
                    playingPosition = position;
                }
            }
        });
        // The recommended-users grid is built only for category 12, two columns with 10dp spacing
        // and a header view.
        if (this.categoryId == 12) {
            focusRecyclerView = (RecyclerView) findView(IdResources.rv_focus);
            AdapterSpacingDecoration spacingDecoration = new AdapterSpacingDecoration(2, ScreenUtils.dp2pxRounded(10.0F), true);
            focusRecyclerView.addItemDecoration(spacingDecoration);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            focusRecyclerView.setLayoutManager(layoutManager);
            focusAdapter = new RecommendUserAdapter();
            focusRecyclerView.setAdapter(focusAdapter);
            focusAdapter.P0((adapter, view, position) -> {
                IndexUserInfoResponse indexUserInfoResponse = (IndexUserInfoResponse) adapter.o0(position);
                MineRouter.openPersonalHomePage(String.valueOf(indexUserInfoResponse.getUid()));
            });
            // Registers loadRecommendUsers on the focus adapter in the same way loadNews is
            // registered on the news adapter.
            focusAdapter.q0().A(this::loadRecommendUsers);
            View headerView = LayoutInflater.from(getContext()).inflate(LayoutIds.header_no_focus, null);
            focusAdapter.O(headerView);
        }
        showLoading();
        loadNews();
        registerEventListeners();
    }

    /**
     * Handles every news page response; it shares the page field with loadNews and
     * loadRecommendUsers, so the order of requests and responses decides which page is asked for
     * next.
     */
    class NewsListCallback extends ErrorSubscriber<List<NewsInfoResponse>> {
        @Override
        public boolean shouldShowToast() {
            return false;
        }

        @Override
        protected void onFinished() {
            super.onFinished();
            swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        protected void onSuccess(List<NewsInfoResponse> newsList) {
            // Any successful news response hides the recommended grid, so the fallback only stays
            // up while the news feed is empty.
            if (focusRecyclerView != null)
                focusRecyclerView.setVisibility(View.GONE);
            if (newsList == null || newsList.isEmpty()) {
                newsList = new ArrayList<>();
                // For category 12 an empty first page switches to the recommended users list and
                // returns early, so the news adapter is left untouched and page is not advanced.
                if (categoryId == 12 && page == 1) {
                    showLoading();
                    loadRecommendUsers();
                    return;
                } else if (page == 1) {
                    showEmpty();
                }
            } else {
                showContent();
            }
            // Sets each item's type by priority: audio 2, then non-empty pictures 1, then video 3,
            // otherwise 0; a post with both audio and pictures gets 2.
            for (NewsInfoResponse newsInfo : newsList) {
                NewsContentInfo content = newsInfo.getNews().getContent();
                AudioInfo audio = content.getAudio();
                List<?> picList = content.getPicList();
                VideoInfo video = content.getVideo();
                int itemType = 0;
                if (audio != null) {
                    itemType = 2;
                } else if (picList != null && !picList.isEmpty()) {
                    itemType = 1;
                } else if (video != null) {
                    itemType = 3;
                }
                newsInfo.setItemType(itemType);
            }
            if (page == 1) {
                newsAdapter.J0(newsList);
            } else {
                newsAdapter.J(newsList);
            }
            // A page shorter than the requested size of 20 counts as the last one and page is not
            // advanced; for example page 1 with 20 items moves page to 2, then 7 items leave it at
            // 2.
            if (newsList.size() < 20)
                newsAdapter.q0().q();
            else {
                page++;
                newsAdapter.q0().p();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed first page replaces the screen with the error view, which retries through
            // onRetry; later pages only call t() on the q0() object and keep the loaded items.
            if (page == 1) {
                showError();
            } else
                newsAdapter.q0().t();
        }
    }

    /**
     * Sends the like request and, only on success, updates the item's isLike from the sent hits
     * and patches the icon and count views if they are currently found by the adapter.
     */
    private void toggleLike(NewsLikeRequest request, int position) {
        ServiceLocator.getInstance().getNewsApi().likeNews(request, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                NewsInfoResponse target = (NewsInfoResponse) newsAdapter.o0(position);
                target.setIsLike(request.getHits() == 1 ? 1 : 0);
                ImageView likeIcon = (ImageView) newsAdapter.r0(position, IdResources.iv_like);
                if (likeIcon != null)
                    likeIcon.setImageResource(target.getIsLike() == 1 ? DrawableIds.icon_likeed : DrawableIds.icon_unlike);
                TextView likeCount = (TextView) newsAdapter.r0(position, IdResources.tv_like_number);
                if (likeCount != null) {
                    NewsInfo news = target.getNews();
                    int likes = news.getLikes();
                    // The count is adjusted locally rather than read back: 4 likes becomes 5 on a
                    // like and 3 on an unlike, and 0 shows the first_Like text instead of a
                    // number.
                    news.setLikes(target.getIsLike() == 1 ? likes + 1 : likes - 1);
                    likeCount.setText(news.getLikes() == 0 ? getString(StringIds.first_Like) : String.valueOf(news.getLikes()));
                }
            }
        });
    }

    /**
     * Becoming hidden stops audio and clears playingPosition; visibleToUser also gates the reload
     * on PostNewsSuccessEvent.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (!visibleToUser) {
            pauseAudio();
            playingPosition = -1;
        }
    }

    // 找到当前屏幕内可见度最高的帖子
    private int findMostVisiblePosition() {
        // Scores each visible item by the percentage of its height inside the list's on-screen
        // rectangle and returns the position of the highest score.
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        Rect recyclerRect = new Rect();
        newsRecyclerView.getGlobalVisibleRect(recyclerRect);
        int total = lastVisiblePosition - firstVisiblePosition + 1;
        int[] visbilities = new int[total];
        for (int visiblePosition = firstVisiblePosition, index = 0; visiblePosition <= lastVisiblePosition; visiblePosition++, index++) {
            Rect itemRect = new Rect();
            if (layoutManager.findViewByPosition(visiblePosition) != null) {
                Objects.requireNonNull(layoutManager.findViewByPosition(visiblePosition)).getGlobalVisibleRect(itemRect);
                //条目在列表内的可见高度
                int visibleArea;
                // Only the edge an item can be cut by is measured; with list bounds 0 to 1000, an
                // item from 900 to 1200 scores 100*100/300 = 33, while one from 400 to 700 gives
                // 700 and is clamped to 100 below.
                if (itemRect.bottom >= recyclerRect.bottom) {
                    visibleArea = recyclerRect.bottom - itemRect.top;
                } else {
                    visibleArea = itemRect.bottom - recyclerRect.top;
                }
                int visibility = visibleArea * 100 / Objects.requireNonNull(layoutManager.findViewByPosition(visiblePosition)).getHeight();
                if (visibility > 100) {
                    visibility = 100;
                }
                // Slots whose view is not found keep 0, so they never win.
                visbilities[index] = visibility;
            }
        }
        if (total > 0) {
            int maxPercentage = visbilities[0];
            int maxIndex = 0;
            for (int i = 0; i < total; i++) {
                // Strict comparison means ties go to the earliest item.
                if (visbilities[i] > maxPercentage) {
                    maxPercentage = visbilities[i];
                    maxIndex = i;
                }
            }
            return (maxIndex + layoutManager.findFirstVisibleItemPosition());
        }
        return -1;
    }

    /**
     * Makes the news list visible again in case loadRecommendUsers hid it, then requests the
     * current page of 20 from the category or followed-feed endpoint.
     */
    private void loadNews() {
        newsRecyclerView.setVisibility(View.VISIBLE);
        NewsListRequest request = new NewsListRequest();
        if (categoryId != (-1))
            request.setCategoryId(categoryId);
        else
            request.setTargetUid(targetUid);
        request.setPageNo(page);
        request.setPageSize(20);
        if (categoryId != (-1))
            ServiceLocator.getInstance().getNewsApi().listNews(request, new NewsListCallback());
        else
            ServiceLocator.getInstance().getNewsApi().getFollowedNews(request, new NewsListCallback());
    }

    /**
     * Reuses the shared page counter; because an empty first news page returns without advancing
     * it, the recommended users also start from page 1.
     */
    private void loadRecommendUsers() {
        newsRecyclerView.setVisibility(View.GONE);
        IndexUserInfoRequest request = new IndexUserInfoRequest();
        request.setPageNo(page);
        request.setPageSize(20);
        request.setFunctionCode("RECOMMEND_CAT");
        ServiceLocator.getInstance().getIndexApi().getClassifiedUsers(request, new ErrorSubscriber<List<IndexUserInfoResponse>>() {
            @Override
            public boolean shouldShowToast() {
                return false;
            }

            @Override
            protected void onSuccess(List<IndexUserInfoResponse> recommendUserInfoList) {
                // A null response is treated as an empty page, which then counts as the last page.
                if (recommendUserInfoList == null) {
                    recommendUserInfoList = new ArrayList<>();
                }
                // Showing the grid here pairs with NewsListCallback hiding it on any news success.
                focusRecyclerView.setVisibility(View.VISIBLE);
                showContent();
                if (page == 1)
                    focusAdapter.J0(recommendUserInfoList);
                else
                    focusAdapter.J(recommendUserInfoList);
                if (recommendUserInfoList.size() < 20)
                    focusAdapter.q0().q();
                else {
                    page++;
                    focusAdapter.q0().p();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                focusAdapter.q0().t();
            }
        });
    }

    /**
     * Subscriptions are registered once, after the first load is started in initAfterLayout.
     */
    private void registerEventListeners() {
        // Updates only the views currently found for the position, not the stored
        // NewsInfoResponse, and shows the first_Like and comment texts when the counts are 0.
        subscribeEvent(SquareEvent.SyncNewsDataEvent.class, event -> {
            int position = event.getPosition();
            int isLike = event.getIsLike();
            int likes = event.getLikes();
            int comments = event.getComments();
            ImageView ivLike = (ImageView) newsAdapter.r0(position, IdResources.iv_like);
            if (ivLike != null) {
                ivLike.setImageResource(isLike == 1 ? DrawableIds.icon_likeed : DrawableIds.icon_unlike);
            }
            TextView likeNumber = (TextView) newsAdapter.r0(position, IdResources.tv_like_number);
            if (likeNumber != null) {
                likeNumber.setText(likes == 0 ? getString(StringIds.first_Like) : String.valueOf(likes));
            }
            TextView commentNumber = (TextView) newsAdapter.r0(position, IdResources.tv_comment_number);
            if (commentNumber != null) {
                commentNumber.setText(comments == 0 ? getString(StringIds.comment) : String.valueOf(comments));
            }
        });
        subscribeEvent(SquareEvent.PostNewsSuccessEvent.class, event -> {
            // Reloads from page 1 only when this page is visible, so hidden instances keep their
            // current list.
            if (visibleToUser) {
                this.page = 1;
                loadNews();
            }
        });
        subscribeEvent(SquareEvent.DeleteNewsEvent.class, event -> {
            int deleteNewsPosition = event.getDeleteNewsPosition();
            // The delete position comes from the event; any exception from removing it is logged
            // instead of propagated.
            try {
                newsAdapter.D0(deleteNewsPosition);
            } catch (Exception e) {
                LogUtils.printTaggedMessage(TAG, "deleteNewsPosition " + e.getMessage());
            }
        });
    }

    //停止播放
    private void pauseAudio() {
        // Falls back to the cached playingAudioView when the adapter cannot find the view, and
        // does nothing if neither exists.
        if (playingPosition != -1) {
            PlayAudioView playAudioView = (PlayAudioView) newsAdapter.r0(playingPosition, IdResources.playAudioView);
            if (playAudioView == null)
                playAudioView = playingAudioView;
            if (playAudioView == null) return;
            playAudioView.stopPlayback();
        }
    }

    // 滚动停止后，若播放中的条目离可见度最高的条目较远则停止播放
    private void checkAutoPause(int newState) {
        // Checks only once scrolling settles; playback stops when the playing item is 3 or more
        // positions from the most visible one, e.g. playing 2 and most visible 5 stops it, while
        // most visible 4 does not.
        if (newState == (RecyclerView.SCROLL_STATE_IDLE)) {
            int currentVisiblePosition = findMostVisiblePosition();
            if (playingPosition != -1 && Math.abs(currentVisiblePosition - playingPosition) >= 3) {
                pauseAudio();
                playingPosition = -1;
            }
        }
    }
}
