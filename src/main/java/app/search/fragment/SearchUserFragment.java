/*
 * Shows the user tab of search results as a paged list of 20 users per request, with
 * pull-to-refresh and load-more both calling loadUsers. The page counter comes from the base
 * class. A new search, a refresh or the tab becoming visible resets it to 1, and it advances only
 * after a full page arrives. Tapping a row opens that user's home page, and the follow button
 * sends a follow or unfollow request and then flips the row's flag. Loads are skipped while the
 * tab is hidden.
 */
package app.search.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evreno.base.net.data.index.search.SearchRequest;
import com.evreno.base.net.data.index.search.SearchUserInfo;
import com.evreno.base.net.data.index.search.SearchUserResponse;
import com.evreno.base.net.data.mine.info.FollowRequest;

import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.ui.BaseViewActivity;
import app.util.SwipeRefreshUtils;
import app.index.Ids;
import app.index.Layouts;
import app.search.adapter.SearchUserAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchUserFragment extends BaseViewActivity {

    private SearchUserAdapter userAdapter;
    private String searchCode;
    private SwipeRefreshLayout refreshLayout;
    private boolean isVisibleToUser;

    @Override
    public int getLayoutId() {
        return Layouts.fragment_search_user;
    }


    @Override
    public void initAfterLayout() {

        // A pull refresh restarts from page 1 so the list is replaced rather than extended.
        SwipeRefreshUtils.applyRefreshStyle(refreshLayout = (SwipeRefreshLayout) findView(Ids.SwipeRefreshLayout), () -> {
            page = 1;
            loadUsers();
        });


        RecyclerView rv_search_user_result = (RecyclerView) findView(Ids.rv_search_user_result);
        rv_search_user_result.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_search_user_result.setAdapter(userAdapter = new SearchUserAdapter());
        userAdapter.setEmptyView(Layouts.empty_search);

        // Load-more calls loadUsers with the current page, which the last full page has already
        // advanced.
        userAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadUsers);

        // SearchUserAdapter registers only the follow button for child clicks, so this listener
        // does not check the view id.
        userAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (com.maning.imagebrowserlibrary.j.a.a()) {
                return;
            }
            SearchUserInfo userInfo = userAdapter.getItem(position);
            followUser(userInfo, position);
        });

        userAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (com.maning.imagebrowserlibrary.j.a.a()) {
                return;
            }
            //个人主页
            MineRouter.openPersonalHomePage(userAdapter.getItem(position).getUid());
        });

    }

    private void followUser(SearchUserInfo userInfo, int position) {
        FollowRequest params = new FollowRequest();
        params.setTargetUid(userInfo.getUid());
        // Sends operation 2 when follow is 1 and operation 1 otherwise. On success the flag flips
        // (0 becomes 1, any other value becomes 0), and the row is rebound so the button text and
        // colour update. The adapter holds this same object, so the rebind reads the new flag.
        params.setOperation(userInfo.getFollow() == 1 ? 2 : 1);

        ServiceLocator.getInstance().getProfileApi().followUser(params, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                int follow = userInfo.getFollow();
                userInfo.setFollow(follow == 0 ? 1 : 0);
                userAdapter.notifyItemChanged(position);
            }
        });

    }

    public void search(String code) {
        this.searchCode = code;
        page = 1;
        loadUsers();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisibleToUser = isVisibleToUser;

        // Reloads from page 1 each time the tab is shown, but only when a non-empty code has been
        // set.
        if (isVisibleToUser && !TextUtils.isEmpty(searchCode)) {
            page = 1;
            loadUsers();
        }
    }

    private void loadUsers() {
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

        ServiceLocator.getInstance().getIndexApi().searchUsers(searchRequest, new ErrorSubscriber<SearchUserResponse>() {
            @Override
            protected void onSuccess(SearchUserResponse searchUserResponse) {
                // A null list is treated as empty, so it also counts as a short page and ends
                // paging.
                List<SearchUserInfo> targetUserList = searchUserResponse.getTargetUserList();
                if (targetUserList == null) {
                    targetUserList = new ArrayList<>();
                }

                // Page 1 is passed to K0, and later pages are appended with addData.
                if (page == 1) {
                    userAdapter.K0(targetUserList);
                } else {
                    userAdapter.addData(targetUserList);
                }

                userAdapter.getLoadMoreModule().loadMoreComplete();
                // Fewer than 20 users ends paging; exactly 20 advances the page. For example, 20
                // then 20 then 5 results leave page at 3, and the last request marks the end.
                if (targetUserList.size() < 20) {
                    userAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    page++;
                }
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                // Runs after success or failure, so the refresh spinner and loading view are
                // always cleared.
                refreshLayout.setRefreshing(false);
                showContent();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Marks the load-more footer as failed; page was not advanced, so the next
                // load-more asks for the same page again.
                userAdapter.getLoadMoreModule().loadMoreFail();

            }

            @Override
            public boolean shouldShowToast() {
                return false;
            }
        });
    }

}
