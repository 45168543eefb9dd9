/*
 * Lists the signed-in user's block-relation users page by page and lets each row be changed or
 * opened. loadUserList builds a relation query from the shared page counter. Page 1 replaces the
 * adapter contents and picks the empty or content state; later pages are appended. A page shorter
 * than pageSize leaves the counter unchanged, while a full page advances it for the next load.
 * Pull-to-refresh resets the counter to 1 before loading. One row listener sends a block-relation
 * change and removes the row by uid on success, and the other opens that user's home page.
 */
package com.evreno.mine.activity.setting;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.mine.relation.UserRelationListResponse;
import com.evreno.base.net.data.mine.relation.UserRelationRequest;
import com.evreno.base.net.data.mine.relation.UserRelationResponse;
import com.evreno.base.net.data.mine.setting.BlockRelationRequest;

import adapter.blacklist.BlackListAdapter;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.resource.AppPrefs;
import app.router.MineRouter;
import app.ui.BaseActivity;
import app.util.SwipeRefreshUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/mine/BlackListActivity")
public class BlackListActivity extends BaseActivity {

    private SwipeRefreshLayout swipeRefreshLayout;
    private BlackListAdapter userAdapter;


    @Override
    protected void onReload() {
        super.onReload();
        showLoading();
        loadUserList();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_black_list;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.blacklist_management));
        swipeRefreshLayout = findViewById(ViewIds.swipe_refresh_layout);
        SwipeRefreshUtils.applyRefreshStyle(swipeRefreshLayout, () -> {
            // Resetting to 1 first makes the response take the replace branch in loadUserList
            // instead of appending.
            page = 1;
            loadUserList();
        });
        RecyclerView userRecyclerView = findViewById(ViewIds.rv_black_list);
        userRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new BlackListAdapter();
        userRecyclerView.setAdapter(userAdapter);

        userAdapter.G0(LayoutIds.empty_user_ralation);
        // This load path leaves page as is, because a full previous page has already advanced it
        // to the next page number.
        userAdapter.q0().A(() -> {
            loadUserList();
        });

        userAdapter.M0((adapter, view, position) -> {
            if (com.maning.imagebrowserlibrary.j.a.a()) return;
            UserRelationResponse userFollow = (UserRelationResponse) adapter.o0(position);
            if (userFollow != null) {
                BlockRelationRequest request = new BlockRelationRequest();
                request.setTargetUid(userFollow.getUid());
                request.setOperation(2);
                // The position is used at tap time to pick the row; the row is found again by uid
                // after the network call returns.
                blockUser(request, position);
            }
        });

        userAdapter.P0((adapter, view, position) -> {
            if (com.maning.imagebrowserlibrary.j.a.a()) return;
            UserRelationResponse userFollow = (UserRelationResponse) adapter.o0(position);
            if (userFollow != null) {
                MineRouter.openPersonalHomePage(userFollow.getUid());
            }
        });

        showLoading();
        loadUserList();
    }







    /**
     * 加载用户列表
     */
    private void loadUserList() {
        UserRelationRequest request = new UserRelationRequest();
        request.setPageNo(page);
        request.setPageSize(pageSize);
        request.setRelation(6);
        // The list requested is the signed-in user's own, with the uid taken from AppPrefs.
        request.setTargetUid(AppPrefs.getUserId());
        request.setSort(2);
        ServiceLocator.getInstance().getProfileApi().getUserRelations(request,new ErrorSubscriber<UserRelationListResponse>(){
            @Override
            protected void onSuccess(UserRelationListResponse response) {

                List<UserRelationResponse> userList;
                // A null response or a null user list is treated as an empty page, so on page 1 it
                // shows the empty state.
                if (response != null && response.getUserList() != null) {
                    userList = response.getUserList();
                } else {
                    userList = new ArrayList<>();
                }
                // Only the first page decides between the empty and content states; later pages
                // never switch the screen state.
                if (page == 1) {
                    if (userList.isEmpty()) {
                        showEmpty();
                    } else {
                        showContent();
                    }
                    userAdapter.J0(userList);
                } else {
                    userAdapter.J(userList);
                }
                userAdapter.q0().p();
                // Example: with a pageSize of 20, a response of 20 rows moves page from 1 to 2 for
                // the next load, while 7 rows leaves page at 1.
                if (userList.size() < pageSize) {
                    userAdapter.q0().r(true);
                } else {
                    page++;
                }

            }
            @Override
            protected void onFinished() {
                super.onFinished();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            protected void onApiError(int code, String message) {
                super.onApiError(code, message);
                // Only a failed first page switches to the error screen; a failed later page keeps
                // the rows already shown.
                if (page == 1) {
                    showError();
                } else {
                    userAdapter.q0().t();
                }
            }
        });

    }
    /**
     *  修改拉黑关系，成功后移除该项
     * @param request 拉黑关系请求实体
     * @param position 列表位置
     */
    private void blockUser(BlockRelationRequest request,int position){
        final UserRelationResponse target = (UserRelationResponse) userAdapter.o0(position);
        ServiceLocator.getInstance().getProfileApi().blockUser(request,new ErrorSubscriber<Object>(){
            @Override
            protected void onSuccess(Object response) {
                try {
                    List<UserRelationResponse> rows = userAdapter.d0();
                    // Rows are matched by uid with Objects.equals, so null uids do not throw, and
                    // only the first match is removed.
                    for (int i = 0; i < rows.size(); i++) {
                        if (Objects.equals(rows.get(i).getUid(), target.getUid())) {
                            userAdapter.D0(i);
                            break;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


}
