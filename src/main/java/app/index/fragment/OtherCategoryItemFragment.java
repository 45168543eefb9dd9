/*
 * Shows a two-column grid of users for one function code taken from the arguments, fetched 20 per
 * page from the classified-users API. It offers pull-to-refresh and empty and error states, and
 * reloads when the gender filter changes. initAfterLayout reads the function code and filter,
 * wires the grid and adapter, and starts the first load. loadUsers is the loader that every path
 * calls, and the inherited page counter decides between first-page and later-page handling.
 */
package app.index.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evreno.base.mhbus.IndexEvent;
import com.evreno.base.net.data.index.IndexUserInfoRequest;
import com.evreno.base.net.data.index.IndexUserInfoResponse;
import com.evreno.base.widget.recycler.GridSpacingDecoration;

import app.resource.AppPrefs;
import app.adapter.RecommendUserAdapter;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.ui.BaseViewActivity;
import app.util.ScreenUtils;
import app.util.SwipeRefreshUtils;
import app.index.Ids;
import app.index.Layouts;

import java.util.ArrayList;
import java.util.List;

public class OtherCategoryItemFragment extends BaseViewActivity {

    private String functionCode;
    private RecommendUserAdapter userAdapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * 0 means no gender filter, and in that case loadUsers adds no filter object.
     */
    private int genderFilter;

    /**
     * Keeps the function code in the argument bundle under "functionCode", the key initAfterLayout
     * reads.
     */
    public static Fragment newInstance(String functionCode) {
        OtherCategoryItemFragment fragment = new OtherCategoryItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("functionCode", functionCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void registerFilterEvent() {
        // A filter change re-reads the filter and reloads from page 1.
        subscribeEvent(IndexEvent.UpdateFilterEvent.class, event -> {
            genderFilter = AppPrefs.getFilter();
            page = 1;
            loadUsers();
        });
    }

    @Override
    public int getLayoutId() {
        return Layouts.fragment_other_category_item;
    }

    @Override
    public void initAfterLayout() {
        // Both values are set before the first loadUsers call below, because every request carries
        // them.
        functionCode = getArguments().getString("functionCode");
        genderFilter = AppPrefs.getFilter();

        registerFilterEvent();

        refreshLayout = findView(Ids.SwipeRefreshLayout);
        SwipeRefreshUtils.applyRefreshStyle(refreshLayout, () -> {
            page = 1;
            loadUsers();
        });

        RecyclerView rvOtherCategory = findView(Ids.rv_other_category);
        // Two columns, with 4dp spacing between cells.
        rvOtherCategory.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvOtherCategory.addItemDecoration(new GridSpacingDecoration(2, ScreenUtils.dp2pxRounded(4.0F), false));
        userAdapter = new RecommendUserAdapter();
        rvOtherCategory.setAdapter(userAdapter);
        // loadUsers reads page when it is called, so this callback requests the page that the last
        // full response advanced to.
        userAdapter.q0().A(this::loadUsers);
        userAdapter.P0((adapter, view, position) -> {
            IndexUserInfoResponse entry = userAdapter.o0(position);
            MineRouter.openPersonalHomePage(String.valueOf(entry.getUid()));
        });
        // The loading state remains until loadUsers shows content, empty or error.
        showLoading();
        loadUsers();

    }

    private void loadUsers() {
        IndexUserInfoRequest request = new IndexUserInfoRequest();
        request.setPageNo(page);
        request.setPageSize(20);
        request.setFunctionCode(functionCode);
        // Only a non-zero filter adds a filter object.
        if (genderFilter != 0) {
            IndexUserInfoRequest.UserListFilter filter = new IndexUserInfoRequest.UserListFilter();
            filter.setGender(genderFilter);
            request.setFilter(filter);
        }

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
                // A null body counts as an empty page, so on page 1 it shows the empty state.
                if (responses == null) {
                    responses = new ArrayList<>();
                }
                // Page 1 sets the empty or content state and uses J0; later pages use J.
                if (page == 1) {
                    if (responses.isEmpty()) {
                        showEmpty();
                    } else {
                        showContent();
                    }
                    userAdapter.J0(responses);
                } else {
                    userAdapter.J(responses);
                }
                // Fewer than 20 rows marks the last page, so q() is called and page stays. A full
                // 20 advances page, for example from 1 to 2, and calls p().
                if (responses.size() < 20) {
                    userAdapter.q0().q();
                } else {
                    page++;
                    userAdapter.q0().p();
                }
            }

            // The error screen appears only on page 1; a later failure only calls q0().t() and
            // keeps the loaded rows.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                userAdapter.q0().t();
                if (page == 1) {
                    showError();
                }
            }
        });
    }
}
