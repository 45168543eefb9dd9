/*
 * Shows a pull-to-refresh list of users for one function code, fetched 20 per page from the index
 * API and narrowed by the saved gender filter. newInstance puts the function code in the
 * arguments, and initAfterLayout reads it back, builds the list and adapter, registers the event
 * subscriptions and starts the first load. loadVideos is the only loader: refresh, retry, filter
 * changes and the q0() callback all reach it and share the inherited page counter. Its success
 * callback advances that counter only after a full page. The hide, pause, tab-change, visibility
 * and scroll-idle hooks call releasePlayer only while currentPosition is not -1.
 */
package app.index.fragment;

import android.graphics.Rect;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evreno.base.call.call.CallLauncher;
import com.evreno.base.mhbus.IndexEvent;
import com.evreno.base.mhbus.MainEvent;
import com.evreno.base.net.data.index.IndexUserInfoRequest;
import com.evreno.base.net.data.index.IndexUserInfoResponse;

import app.resource.AppPrefs;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.ui.BaseViewActivity;
import app.util.SwipeRefreshUtils;
import app.index.Ids;
import app.index.Layouts;
import app.index.adapter.IndexVideoAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndexVideoFragment extends BaseViewActivity {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private IndexVideoAdapter videoAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Sent as the request's function code on every load; it is null until initAfterLayout reads it
     * from the arguments.
     */
    private String functionCode;
    /**
     * -1 means no position; every releasePlayer call in this class is guarded by this field
     * differing from -1.
     */
    private int currentPosition = -1;
    /**
     * 0 means no gender filter, and in that case loadVideos leaves the request's filter unset.
     */
    private int genderFilter;

    /**
     * The function code travels in the argument bundle under "functionCode", the key
     * initAfterLayout reads, so it is kept when the framework recreates the fragment.
     */
    public static IndexVideoFragment newInstance(String functionCode) {
        IndexVideoFragment videoFragment = new IndexVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("functionCode", functionCode);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    /**
     * Scores each visible row by the percentage of its height that lies inside the list's
     * on-screen rectangle. It returns the adapter position with the highest score, or -1 when
     * nothing is on screen.
     */
    private int findMostVisiblePosition() {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        Rect rvRect = new Rect();
        recyclerView.getGlobalVisibleRect(rvRect);
        // One slot per row between the first and last visible positions. With an empty list both
        // positions are -1, giving one slot that stays 0, so the result is 0 + -1 = -1.
        int[] visibleHeights = new int[lastVisibleItemPosition - firstVisibleItemPosition + 1];
        int index = 0;
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            Rect itemRect = new Rect();
            // A row whose view is not laid out keeps a score of 0.
            if (layoutManager.findViewByPosition(i) != null) {
                layoutManager.findViewByPosition(i).getGlobalVisibleRect(itemRect);
                // A row reaching the list's bottom edge is measured from its top; any other row is
                // measured down to its bottom. Example: the list spans 0–1000 and a 400-high row
                // is clipped to 800–1000, so it scores (1000-800)*100/400 = 50.
                int heightVisible = itemRect.bottom >= rvRect.bottom ? (rvRect.bottom - itemRect.top) * 100 / layoutManager.findViewByPosition(i).getHeight() : (itemRect.bottom - rvRect.top) * 100 / layoutManager.findViewByPosition(i).getHeight();
                // The second formula measures from the list's top, so a fully visible lower row
                // can score over 100. A 400-high row at 100–500 gives (500-0)*100/400 = 125, and
                // the cap makes all fully visible rows equal.
                if (heightVisible > 100) {
                    heightVisible = 100;
                }
                visibleHeights[index] = heightVisible;
            }
            index++;
        }
        if (visibleHeights.length > 0) {
            int maxVisible = visibleHeights[0];
            int maxVisibleIndex = 0;
            // The strict comparison keeps the earliest row on a tie, so of two fully visible rows
            // the upper one wins.
            for (int i = 0; i < visibleHeights.length; i++) {
                if (visibleHeights[i] > maxVisible) {
                    maxVisible = visibleHeights[i];
                    maxVisibleIndex = i;
                }
            }
            // Adds the first visible position to turn the slot index back into an adapter
            // position.
            return maxVisibleIndex + layoutManager.findFirstVisibleItemPosition();

        }
        return -1;
    }

    private void releasePlayer() {
    }

    /**
     * A filter change re-reads the gender filter and restarts paging at page 1, so the list is
     * rebuilt under the new filter.
     */
    private void registerFilterEvent() {
        subscribeEvent(IndexEvent.UpdateFilterEvent.class, event -> {
            genderFilter = AppPrefs.getFilter();
            page = 1;
            loadVideos();
        });
    }

    /**
     * Gives loadVideos to q0() as its callback. loadVideos reads page at call time, so each
     * callback asks for the page that the last full response advanced to.
     */
    private void setupLoadMore() {
        videoAdapter.q0().A(this::loadVideos);
        videoAdapter.q0().w(true);
        videoAdapter.q0().y(false);
        videoAdapter.q0().z(false);
    }

    /**
     * Builds a request for the current page, 20 rows, with the function code and, if set, the
     * gender filter. The callback reads page again when the response arrives to choose first-page
     * or later-page handling.
     */
    private void loadVideos() {
        IndexUserInfoRequest request = new IndexUserInfoRequest();
        request.setPageNo(page);
        request.setPageSize(20);
        // Only a non-zero filter adds a filter object to the request.
        if (genderFilter != 0) {
            IndexUserInfoRequest.UserListFilter filter = new IndexUserInfoRequest.UserListFilter();
            filter.setGender(genderFilter);
            request.setFilter(filter);
        }
        request.setFunctionCode(functionCode);

        ServiceLocator.getInstance().getIndexApi().getClassifiedUsers(request, new ErrorSubscriber<List<IndexUserInfoResponse>>() {
            @Override
            public boolean shouldShowToast() {
                return false;
            }

            // Clears the pull-to-refresh spinner once the request finishes.
            @Override
            protected void onFinished() {
                super.onFinished();
                refreshLayout.setRefreshing(false);
            }

            @Override
            protected void onSuccess(List<IndexUserInfoResponse> responses) {
                // A null body is treated as an empty page, so the size check below still runs.
                if (responses == null) {
                    responses = new ArrayList<>();
                }
                // Only page 1 chooses between the empty and content states and goes to J0; later
                // pages go to J.
                if (page == 1) {
                    if (responses.isEmpty()) {
                        showEmpty();
                    } else {
                        showContent();
                    }
                    videoAdapter.J0(responses);
                } else {
                    videoAdapter.J(responses);
                }
                // A short page ends paging. With 7 rows, q() is called and page stays; with 20
                // rows, page moves from, say, 1 to 2 and p() is called, so the next load asks for
                // page 2.
                if (responses.size() < 20) {
                    videoAdapter.q0().q();
                } else {
                    page++;
                    videoAdapter.q0().p();
                }
            }


            // Every failure calls q0().t(), but the full error screen appears only on page 1,
            // which leaves already loaded rows visible.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                videoAdapter.q0().t();
                if (page == 1) {
                    showError();
                }
            }
        });
    }

    /**
     * Only the idle state matters. The most visible row is recomputed then, and releasePlayer runs
     * only if a position was held and it differs from the new one.
     */
    private void handleScrollIdle(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int newPosition = findMostVisiblePosition();
            if (currentPosition != newPosition && currentPosition != -1) {
                releasePlayer();
            }
        }

    }

    /**
     * Retry always restarts from page 1.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        page = 1;
        loadVideos();
    }

    @Override
    public int getLayoutId() {
        return Layouts.fragment_index_video;
    }

    /**
     * Hiding the fragment runs releasePlayer when a position is held.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (currentPosition != -1) {
                releasePlayer();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (currentPosition != -1) {
            releasePlayer();
        }
    }

    /**
     * The filter is read before the first request and the function code before loadVideos, because
     * every request carries both. setupLoadMore must run after videoAdapter exists.
     */
    @Override
    public void initAfterLayout() {

        genderFilter = AppPrefs.getFilter();

        registerFilterEvent();

        functionCode = getArguments().getString("functionCode");

        refreshLayout = findView(Ids.SwipeRefreshLayout);
        // Pull-to-refresh releases any held position, then reloads from page 1.
        SwipeRefreshUtils.applyRefreshStyle(refreshLayout, () -> {
            if (currentPosition != -1) {
                releasePlayer();
            }
            page = 1;
            loadVideos();
        });

        recyclerView = findView(Ids.rv_video);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        videoAdapter = new IndexVideoAdapter();
        recyclerView.setAdapter(videoAdapter);


        // A row click opens the profile of that row's user, passing the uid as a string.
        videoAdapter.P0((adapter, view, position) -> {
            IndexUserInfoResponse userInfoResponse = videoAdapter.o0(position);
            MineRouter.openPersonalHomePage(String.valueOf(userInfoResponse.getUid()));
        });

        // The M0 callback starts a voice call to that row's user by uid.
        videoAdapter.M0((adapter, view, position) -> {
            IndexUserInfoResponse userInfoResponse = videoAdapter.o0(position);
            CallLauncher.getInstance().callVoiceById(activity, String.valueOf(userInfoResponse.getUid()));
        });

        setupLoadMore();

        videoAdapter.setOnCallListener(new IndexVideoAdapter.OnCallListener() {
            @Override
            public void onClickStartVideo(int pos) {
            }
        });

        // Forwards each scroll-state change to handleScrollIdle.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                handleScrollIdle(newState);
            }
        });

        // The loading state stays until loadVideos shows content, empty or error.
        showLoading();
        loadVideos();

        // Switching to any tab other than 0 runs releasePlayer when a position is held.
        subscribeEvent(MainEvent.TabChangeEvent.class, event -> {
            if (event.getSelectTabPosition() != 0) {
                if (currentPosition != -1) {
                    releasePlayer();
                }
            }
        });

    }

    /**
     * Becoming invisible to the user runs releasePlayer when a position is held.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (currentPosition != -1) {
                releasePlayer();
            }
        }
    }

}
