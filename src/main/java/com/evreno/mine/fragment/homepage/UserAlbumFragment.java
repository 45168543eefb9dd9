/*
 * Shows another user's pictures in a three-column grid. They are fetched page by page, first when
 * the page becomes visible and then through the adapter's load-more callback. The target uid goes
 * from newInstance through the arguments Bundle and is read in initAfterLayout. loadPictures reads
 * the inherited page counter, and a success moves the counter forward only when a full page of 20
 * came back. The loaded flag keeps setUserVisibleHint from starting the first load a second time.
 */
package com.evreno.mine.fragment.homepage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.net.data.square.NewsListRequest;
import com.evreno.base.net.data.square.PictureInfo;
import com.evreno.base.widget.recycler.GridSpacingDecoration;

import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.ui.BaseViewActivity;
import app.mine.LayoutIds;
import app.mine.ViewIds;
import adapter.media.AlbumAdapter;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class UserAlbumFragment extends BaseViewActivity {

    private boolean loaded = false;
    private AlbumAdapter albumAdapter;
    private String targetUid;


    public static Fragment newInstance(String targetUid) {
        Fragment fragment = new UserAlbumFragment();
        Bundle args = new Bundle();
        args.putString("targetUid", targetUid);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupLoadMore() {
        albumAdapter.q0().A(this::loadPictures);
        albumAdapter.q0().w(false);
    }

    private void loadPictures() {
        NewsListRequest request = new NewsListRequest();
        request.setPageNo(page);
        // The page size of 20 has to match the d.size() < 20 check in onSuccess, or a full page
        // would be taken for the last page or the other way round.
        request.setPageSize(20);
        request.setTargetUid(targetUid);
        ServiceLocator.getInstance().getProfileApi().getNewsPics(request, new ErrorSubscriber<List<PictureInfo>>() {

            @Override
            public boolean shouldShowToast() {
                return false;
            }

            @Override
            protected void onSuccess(List<PictureInfo> d) {
                // Set again so that a later change of visibility does not reload; onError clears
                // it only when the first page fails.
                loaded = true;
                //没有更多新的帖子
                if (d == null) {
                    // A null list counts as empty, so a null first page shows the empty view.
                    d = new ArrayList<>();
                }
                // Only the first page shows the empty view. An empty later page falls through to
                // the end-of-list handling below, because 0 < 20.
                if (d.isEmpty() && page == 1) {
                    showEmptyView();
                    return;
                }
                showContentView();
                albumAdapter.q0().p();
                // Fewer than 20 items marks the last page: with 13 items the list is closed and
                // page stays as it is, while a full 20 moves page on to fetch the next batch.
                if (d.size() < 20) {
                    albumAdapter.q0().r(true);
                    albumAdapter.q0().x(false);
                } else {
                    page++;
                }
                albumAdapter.J(d);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only a failed first page swaps the grid for the error view and clears loaded, so
                // the next time the page becomes visible the load is tried again; a failed later
                // page keeps the items already shown.
                if (page == 1) {
                    showErrorView();
                    loaded = false;
                }
                albumAdapter.q0().t();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_user_album;
    }

    @Override
    public void initAfterLayout() {
        // Relies on the arguments set by newInstance; loadPictures sends this uid with every
        // request.
        targetUid = getArguments().getString("targetUid");
        RecyclerView rvAlbum = (RecyclerView) findView(ViewIds.rv_album);
        // The span of 3 has to match the GridLayoutManager's span count below; the edge setting is
        // switched on after construction.
        GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(3, ScreenUtils.dp2pxRounded(5.0F), false);
        spacingDecoration.setIncludeEdge(true);
        rvAlbum.addItemDecoration(spacingDecoration);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rvAlbum.setLayoutManager(manager);
        albumAdapter = new AlbumAdapter();
        rvAlbum.setAdapter(albumAdapter);
        albumAdapter.P0((baseQuickAdapter, view, i) -> MineRouter.openPicturePreview((ArrayList) baseQuickAdapter.d0(), i));
        setupLoadMore();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // loaded is set before the request starts, so becoming visible again while the first page
        // is still loading sends no second request.
        if (isVisibleToUser && !loaded) {
            loaded = true;
            showLoadingView();
            loadPictures();
        }
    }
}
