/*
 * Shows a paged list of users in one relation type to a target user, loading 20 at a time through
 * the profile API into a FriendsAdapter. newInstance packs the relation type, target id and list
 * mode into arguments, and initAfterLayout reads them, builds the adapter and its listeners and
 * starts the first load. One page counter is shared by pull-to-refresh, sortBy, retry and
 * load-more: resets put it back to 1, and loadUserList advances it only after a full page. Item
 * clicks follow a user, offer a VIP dialog, return the user to the caller or open a home page.
 */
package app.mine.preview.relation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evreno.base.net.data.mine.info.FollowRequest;
import com.evreno.base.net.data.mine.relation.UserRelationListResponse;
import com.evreno.base.net.data.mine.relation.UserRelationRequest;
import com.evreno.base.net.data.mine.relation.UserRelationResponse;
import com.evreno.common.widget.ToastUtils;

import app.dialog.JoinVipDialog;
import app.mine.LayoutIds;
import app.mine.ViewIds;
import app.net.ServiceLocator;
import app.net.ErrorSubscriber;
import app.resource.AppPrefs;
import app.router.MineRouter;
import app.ui.BaseActivity;
import app.ui.BaseViewActivity;
import app.ui.dialog.BaseDialogFragment;
import app.util.SwipeRefreshUtils;
import adapter.friends.FriendsAdapter;

import java.util.ArrayList;
import java.util.List;

public class FriendListFragment extends BaseViewActivity {
    private SwipeRefreshLayout swipeRefreshLayout;
    private FriendsAdapter adapter;
    private int relationType;
    private String targetId;
    private int from;

    /**
     * Last successful response, whatever its page, handed whole to JoinVipDialog when a user
     * without rights is tapped.
     */
    private UserRelationListResponse lastResponse;

    /**
     * Public and empty so the system can recreate the fragment; create instances through
     * newInstance, which always fills the arguments initAfterLayout reads.
     */
    public FriendListFragment() {}

    /**
     * Uses the id from AppPrefs.getUserId as the target and list mode 0.
     */
    public static FriendListFragment newInstance(int relationType) {
        return newInstance(relationType, AppPrefs.getUserId(), 0);
    }

    public static FriendListFragment newInstance(int relationType, String targetId, int from) {
        FriendListFragment fragment = new FriendListFragment();
        Bundle args = new Bundle();
        args.putInt("user_relation_type", relationType);
        args.putString("targetId", targetId);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends one request for the current page with size 20, the relation type, the target uid and
     * the sort; the callbacks decide from page whether to replace or append and whether to
     * advance.
     */
    private void loadUserList() {
        UserRelationRequest request = new UserRelationRequest();
        request.setPageNo(page);
        request.setPageSize(20);

        request.setRelation(relationType);
        request.setTargetUid(targetId);

        request.setSort(sortType);

        ServiceLocator.getInstance().getProfileApi().getUserRelations(request, new ErrorSubscriber<UserRelationListResponse>() {
            @Override
            protected void onSuccess(UserRelationListResponse model) {
                lastResponse = model;

                List<UserRelationResponse> list;

                // A null response or a null list counts as an empty page, so page 1 then shows the
                // empty state.
                if (model != null && model.getUserList() != null) {
                    list = model.getUserList();
                } else {
                    list = new ArrayList<>();
                }

                if (page == 1) {
                    if (list.isEmpty()) {
                        showEmpty();
                    } else {
                        showContent();
                    }
                    adapter.J0(list);
                } else {
                    adapter.J(list);
                }

                int pageSize = 20;
                // A short page is taken as the last one and page stays put. A full page whose
                // first user has noRights equal to 1 is also treated as the end, again without
                // advancing. Otherwise page moves on, so a full page 1 leaves page at 2 for the
                // next load-more.
                if (list.size() < pageSize) {
                    adapter.q0().q();
                } else {
                    //非vip处理
                    UserRelationResponse relationResponse = list.get(0);
                    if (relationResponse != null && relationResponse.getNoRights() == 1) {
                        adapter.q0().x(false);
                        adapter.q0().q();
                        return;
                    }

                    adapter.q0().p();
                    page++;
                }
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                // Stops the refresh spinner and dismisses the loading dialog shown by sortBy; the
                // cast requires the host activity to be a BaseActivity.
                swipeRefreshLayout.setRefreshing(false);
                ((BaseActivity)activity).dismissLoading();
            }

            @Override
            protected void onApiError(int code, String message) {
                super.onApiError(code, message);
                // A failure on the first page replaces the screen with the error state; on later
                // pages the loaded list stays and only q0().t() is called on the adapter.
                if (page == 1) {
                    showError();
                } else {
                    adapter.q0().t();
                }
            }
        });
    }
    /**
     * Sort value sent with every request; starts at 1 and changes only through sortBy.
     */
    private int sortType = 1;

    /**
     * Restarts from page 1 with the new sort behind a loading dialog, which onFinished dismisses.
     */
    public void sortBy(int sortType) {
        this.sortType = sortType;
        ((BaseActivity) activity).showLoadingDialog();
        page = 1;
        loadUserList();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        loadUserList();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_friends_list;
    }

    @Override
    public void initAfterLayout() {
        Bundle arguments = getArguments();
        relationType = arguments.getInt("user_relation_type");
        targetId = arguments.getString("targetId");
        from = arguments.getInt("from");

        swipeRefreshLayout = findView(ViewIds.swipe_refresh_layout);

        // Pull-to-refresh restarts from page 1, so the success handler replaces the list instead
        // of appending to it.
        SwipeRefreshUtils.applyRefreshStyle(swipeRefreshLayout, () -> {
            page = 1;
            loadUserList();
        });

        RecyclerView recyclerView = findView(ViewIds.rv_list);

        adapter = new FriendsAdapter(relationType);
        adapter.setListMode(from);
        recyclerView.setAdapter(adapter);
        adapter.G0(LayoutIds.empty_user_ralation);

        // Load-more reuses loadUserList, with page already advanced by the previous full page.
        adapter.q0().A(() -> loadUserList());
        adapter.M0((adapter, view, position) -> {
            // Clicks are dropped whenever this check returns true.
            if (com.maning.imagebrowserlibrary.j.a.a()) {
                return;
            }
            UserRelationResponse mData = (UserRelationResponse) adapter.o0(position);
            if (mData != null) {
                followUser(mData, position);
            }
        });
        adapter.P0((adapter, view, position) -> {
            if (com.maning.imagebrowserlibrary.j.a.a()) {
                return;
            }
            UserRelationResponse mData = (UserRelationResponse) adapter.o0(position);
            if (mData != null) {
                // Users without rights open JoinVipDialog, carrying the list mode and the last
                // response, instead of being opened.
                if (mData.getNoRights() == 1) { //vip
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", from);
                    bundle.putSerializable("data", lastResponse);
                    BaseDialogFragment.showDialog(activity, JoinVipDialog.class, bundle);
                    return;
                }
                // List mode 2 hands the chosen user back to the calling activity as the "data"
                // extra with RESULT_OK and closes; any other mode opens the user's home page.
                if (from == 2) {
                    Intent data = new Intent();
                    data.putExtra("data", mData);
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                } else {
                    MineRouter.openPersonalHomePage(mData.getUid());
                }
            }
        });
        showLoading();

        loadUserList();
    }

    /**
     * Sends operation 1 for the given uid and shows a toast only on success; the list entry itself
     * is not changed.
     */
    private void followUser(final UserRelationResponse model, final int position) {
        final FollowRequest req = new FollowRequest();
        req.setTargetUid(model.getUid());
        req.setOperation(1);
        ServiceLocator.getInstance().getProfileApi().followUser(req, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                ToastUtils.postShortToast("欣赏成功");
            }
        });
    }


}
