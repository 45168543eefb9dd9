/*
 * Shows the love-show list with pull-to-refresh and paging of 20 items per request. A page counter
 * drives requestLoveShows. Refresh, the RefreshLoveWallEvent and the first load start at page 1,
 * and each full page advances the counter so the next call fetches the following page. Taps on an
 * item's sender or receiver area open that user's home page by uid.
 */
package app.resources2;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.mhbus.SystemEvent;
import com.evreno.base.net.data.base.BasicPageRequest;
import com.evreno.base.net.data.base.UserMiniPortrait;
import com.evreno.base.net.data.confessionwall.LoveShowResponse;
import com.evreno.base.widget.VpSwipeRefreshLayout;

import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.ui.BaseViewActivity;
import com.maning.imagebrowserlibrary.j.a;
import app.util.SwipeRefreshUtils;
import app.confession.adapter.LoveShowAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoveShowListFragment extends BaseViewActivity {

    private VpSwipeRefreshLayout refreshLayout;
    private LoveShowAdapter adapter;

    @Override
    protected void onRetry() {
        super.onRetry();
        requestLoveShows();
    }

    public static Fragment newInstance() {
        return new LoveShowListFragment();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_sub_confession_wall;
    }

    @Override
    public void initAfterLayout() {
        refreshLayout = (VpSwipeRefreshLayout) findView(ViewIds.swipe_refresh_layout);
        SwipeRefreshUtils.applyRefreshStyle(refreshLayout, () -> {
            // Refresh restarts from page 1 so the result goes through the first-page branch of
            // onSuccess.
            page = 1;
            requestLoveShows();
        });

        RecyclerView recyclerView = (RecyclerView) findView(ViewIds.rv_confession_wall);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LoveShowAdapter();
        recyclerView.setAdapter(adapter);
        adapter.q0().A(this::requestLoveShows);

        // Only the sender and receiver areas react, and the uid is turned into a string for the
        // router.
        adapter.M0((adapter, view, position) -> {
            if (a.a()) return;

            LoveShowResponse loveShowResponse = (LoveShowResponse) adapter.o0(position);
            int id = view.getId();

            if (id == ViewIds.ll_sender) {
                UserMiniPortrait sender = loveShowResponse.getSender();
                MineRouter.openPersonalHomePage(String.valueOf(sender.getUid()));
            } else if (id == ViewIds.ll_receiver) {
                UserMiniPortrait receiver = loveShowResponse.getReceiver();
                MineRouter.openPersonalHomePage(String.valueOf(receiver.getUid()));
            }
        });

        requestLoveShows();

        subscribeEvent(SystemEvent.RefreshLoveWallEvent.class, refreshLoveWallEvent -> {
            page = 1;
            requestLoveShows();
        });
    }

    private void requestLoveShows() {
        BasicPageRequest request = new BasicPageRequest();
        request.setPageNo(page);
        // The size 20 here must match the 20 checked in onSuccess to decide whether more pages
        // exist.
        request.setPageSize(20);

        ServiceLocator
                .getInstance()
                .getProfileApi()
                .getLoveShows(request, new ErrorSubscriber<List<LoveShowResponse>>() {

                    @Override
                    public boolean shouldShowToast() {
                        return false;
                    }

                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        // Stops the refresh spinner whatever the outcome.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    protected void onSuccess(List<LoveShowResponse> list) {
                        // A null list is treated like an empty one.
                        if (list == null) list = new ArrayList<>();
                        // Only an empty first page shows the empty view. An empty later page falls
                        // through to the end-of-list branch below.
                        if (page == 1 && list.isEmpty()) {
                            showEmpty();
                            return;
                        }
                        showContent();
                        // The first page and later pages go through different adapter calls.
                        if (page == 1) {
                            adapter.J0(list);
                        } else {
                            adapter.J(list);
                        }
                        // A short page ends paging without advancing the counter, while a full
                        // page advances it. For example, 20 items on page 1 set page to 2, and a
                        // later reply of 7 items on page 2 leaves it at 2.
                        if (list.size() < 20) {
                            adapter.q0().q();
                        } else {
                            page++;
                            adapter.q0().p();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed first page shows the full error view, whose retry requests the
                        // same page again. A failed later page leaves the loaded items in place.
                        if (page == 1) {
                            showError();
                        } else {
                            adapter.q0().t();
                        }
                    }
                });
    }
}
