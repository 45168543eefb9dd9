/*
 * Shows the room tab of search results as a paged list of 20 rooms per request, with
 * pull-to-refresh and load-more both calling loadRooms. The page counter comes from the base
 * class. A new search, a refresh or the tab becoming visible resets it to 1, and it advances only
 * after a full page arrives. Requests are skipped while the tab is hidden.
 */
package app.search.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evreno.base.net.data.index.search.SearchRequest;
import com.evreno.base.net.data.index.search.SearchRoomInfo;
import com.evreno.base.net.data.index.search.SearchRoomResponse;

import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.ui.BaseViewActivity;
import app.util.SwipeRefreshUtils;
import app.index.Ids;
import app.index.Layouts;
import app.search.adapter.SearchRoomAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchRoomFragment extends BaseViewActivity {


    private SearchRoomAdapter roomAdapter;
    private String searchCode;
    private SwipeRefreshLayout refreshLayout;
    private boolean isVisibleToUser;


    @Override
    public int getLayoutId() {
        return Layouts.fragment_search_room;
    }

    @Override
    public void initAfterLayout() {

        // A pull refresh restarts from page 1 so the list is replaced rather than extended.
        SwipeRefreshUtils.applyRefreshStyle(refreshLayout = (SwipeRefreshLayout) findView(Ids.SwipeRefreshLayout), () -> {
            page = 1;
            loadRooms();
        });


        RecyclerView rv_search_room_result = (RecyclerView) findView(Ids.rv_search_room_result);
        rv_search_room_result.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_search_room_result.setAdapter(roomAdapter = new SearchRoomAdapter());
        roomAdapter.setEmptyView(Layouts.empty_search);

        // Load-more calls loadRooms with the current page, which the last full page has already
        // advanced.
        roomAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadRooms);

    }

    public void search(String code) {
        this.searchCode = code;
        page = 1;
        loadRooms();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // Reloads from page 1 each time the tab is shown, but only when a non-empty code has been
        // set.
        if (isVisibleToUser && !TextUtils.isEmpty(searchCode)) {
            page = 1;
            loadRooms();
        }

    }


    private void loadRooms() {
        if (!isVisibleToUser) {
            return;
        }

        // The full loading view is shown only for a first page that was not started by a pull,
        // since the refresh spinner already shows progress then.
        if (page == 1 && !refreshLayout.isRefreshing()) {
            showLoading();
        }

        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setCode(searchCode);
        searchRequest.setPageNo(page);
        searchRequest.setPageSize(20);

        ServiceLocator.getInstance().getIndexApi().searchRooms(searchRequest, new ErrorSubscriber<SearchRoomResponse>() {
            @Override
            protected void onSuccess(SearchRoomResponse searchRoomResponse) {
                // A null list is treated as empty, so it also counts as a short page and ends
                // paging.
                List<SearchRoomInfo> targetRoomList = searchRoomResponse.getTargetRoomList();
                if (targetRoomList == null) {
                    targetRoomList = new ArrayList<>();
                }

                // Page 1 is passed to K0, and later pages are appended with addData.
                if (page == 1) {
                    roomAdapter.K0(targetRoomList);
                } else {
                    roomAdapter.addData(targetRoomList);
                }

                roomAdapter.getLoadMoreModule().loadMoreComplete();
                // A page shorter than 20 ends paging; a full page advances the counter. For
                // example, 20 rooms on page 1 set page to 2, then 7 rooms on page 2 are appended
                // and paging ends with page still 2.
                if (targetRoomList.size() < 20) {
                    roomAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    page++;
                }

            }

            @Override
            protected void onFinished() {
                super.onFinished();
                // Runs after success or failure, so the refresh spinner never stays on.
                refreshLayout.setRefreshing(false);
                showContent();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Marks the load-more footer as failed; page was not advanced, so the next
                // load-more asks for the same page again.
                roomAdapter.getLoadMoreModule().loadMoreFail();

            }

            @Override
            public boolean shouldShowToast() {
                return false;
            }
        });
    }

}
