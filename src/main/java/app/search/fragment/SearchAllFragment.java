/*
 * Shows the combined search tab. One request returns matching users and rooms, and at most three
 * of each become a titled section of SearchItem rows for SearchAllAdapter. The tab loads only
 * while it is visible: search stores the code, and setUserVisibleHint reruns the load once the tab
 * is shown with a code set and the list built. Tapping a "more" view switches the shared ViewPager
 * to the user or room tab, tapping a user opens their home page, and the follow button toggles the
 * follow state in place.
 */
package app.search.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evreno.base.net.data.index.search.SearchCombine;
import com.evreno.base.net.data.index.search.SearchRequest;
import com.evreno.base.net.data.index.search.SearchRoomInfo;
import com.evreno.base.net.data.index.search.SearchUserInfo;
import com.evreno.base.net.data.mine.info.FollowRequest;

import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.ui.BaseViewActivity;
import app.index.Ids;
import app.index.Layouts;
import app.search.adapter.SearchAllAdapter;
import app.search.model.SearchItem;

import java.util.ArrayList;
import java.util.List;

public class SearchAllFragment extends BaseViewActivity {

    private SearchAllAdapter adapter;
    /**
     * Rebuilt on every load; it is created in initAfterLayout, so it exists only once the layout
     * is ready.
     */
    private List<SearchItem> items;
    private String searchCode;
    /**
     * Must be supplied through setViewPager before a "more" view is tapped; pages 1 and 2 are the
     * user and room tabs.
     */
    private ViewPager viewPager;
    /**
     * Mirrors the last visibility hint; loadSearchResult reads it to skip requests while the tab
     * is hidden.
     */
    private boolean isVisibleToUser;


    @Override
    public int getLayoutId() {
        return Layouts.fragment_search_all_result;
    }


    @Override
    public void initAfterLayout() {

        items = new ArrayList<>();

        RecyclerView rv_search_all_result = (RecyclerView) findView(Ids.rv_search_all_result);
        rv_search_all_result.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_search_all_result.setAdapter(adapter = new SearchAllAdapter());
        adapter.setEmptyView(Layouts.empty_search);
        // Handles a search code that arrived before the layout existed.
        if (searchCode != null) {
            loadSearchResult();
        }

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (com.maning.imagebrowserlibrary.j.a.a()) {
                return;
            }

            int id = view.getId();

            if (id == Ids.tv_search_more_user) {
                // Page indexes match the tab order the ViewPager was set up with: 1 for users, 2
                // for rooms.
                viewPager.setCurrentItem(1);
            } else if (id == Ids.tv_search_more_room) {
                viewPager.setCurrentItem(2);
            } else if (id == Ids.tv_admire) {
                Object data = adapter.getItem(position).getData();
                // The instanceof check limits follow requests to rows whose payload is a
                // SearchUserInfo.
                if (data instanceof SearchUserInfo) {
                    followUser((SearchUserInfo) data, position);
                }
            }

        });

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {

            if (com.maning.imagebrowserlibrary.j.a.a()) {
                return;
            }

            Object data = adapter.getItem(position).getData();
            if (data != null) {
                if (data instanceof SearchUserInfo) {
                    // User rows open the personal home page for their uid.
                    MineRouter.openPersonalHomePage(((SearchUserInfo) data).getUid());
                } else if (data instanceof SearchRoomInfo) {
                    // Room items have no click action here.
                    SearchRoomInfo userInfo = (SearchRoomInfo) data;

                }
            }

        });

    }


    private void followUser(SearchUserInfo userInfo, int position) {
        FollowRequest params = new FollowRequest();
        params.setTargetUid(userInfo.getUid());
        // Sends operation 2 when follow is 1 and operation 1 otherwise; for example, follow 0
        // sends 1. On success the flag flips (0 becomes 1, any other value becomes 0).
        // notifyItemChanged rebinds the row, and the SearchItem holds this same object, so the new
        // text and colour appear.
        params.setOperation(userInfo.getFollow() == 1 ? 2 : 1);

        ServiceLocator.getInstance().getProfileApi().followUser(params, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                int follow = userInfo.getFollow();
                userInfo.setFollow(follow == 0 ? 1 : 0);
                adapter.notifyItemChanged(position);
            }
        });

    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Does nothing while the tab is hidden; the search runs when the tab becomes visible.
     */
    public void search(String code) {
        this.searchCode = code;
        loadSearchResult();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisibleToUser = isVisibleToUser;
        // A non-null adapter means initAfterLayout has run, so the items list and the RecyclerView
        // both exist.
        if (isVisibleToUser && searchCode != null && adapter != null) {
            loadSearchResult();
        }

    }


    private void loadSearchResult() {
        if (!isVisibleToUser) {
            return;
        }

        showLoading();
        // Cleared before the request so a new search never adds to the previous results.
        items.clear();

        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setCode(searchCode);
        ServiceLocator.getInstance().getIndexApi().searchCombined(searchRequest, new ErrorSubscriber<SearchCombine>() {
            @Override
            protected void onSuccess(SearchCombine searchCombine) {
                if (searchCombine != null) {

                    SearchCombine.FindUser findedUser = searchCombine.getFindedUser();
                    if (findedUser != null) {
                        List<SearchUserInfo> targetUserList = findedUser.getTargetUserList();
                        if (targetUserList != null && !targetUserList.isEmpty()) {
                            items.add(new SearchItem(1, null));
                            // Caps each section at three rows. For example, 5 users yield one
                            // title plus 3 user rows, 4 items in all; subList returns a view of
                            // the response list without copying it.
                            if (targetUserList.size() > 3) {
                                targetUserList = targetUserList.subList(0, 3);
                            }
                            for (int i = 0; i < targetUserList.size(); i++) {
                                SearchUserInfo userInfo = targetUserList.get(i);
                                items.add(new SearchItem(2, userInfo));
                            }
                        }
                    }


                    SearchCombine.FindRoom findedRoom = searchCombine.getFindedRoom();
                    // Rooms are added after users, so the user section always comes first when
                    // both are present.
                    List<SearchRoomInfo> targetRoomList = findedRoom != null ? findedRoom.getTargetRoomList() : null;

                    if (targetRoomList != null && !targetRoomList.isEmpty()) {
                        items.add(new SearchItem(3, null));
                        if (targetRoomList.size() > 3) {
                            targetRoomList = targetRoomList.subList(0, 3);
                        }
                        for (int j = 0; j < targetRoomList.size(); j++) {
                            SearchRoomInfo roomInfo = targetRoomList.get(j);
                            items.add(new SearchItem(4, roomInfo));
                        }

                    }
                }
                // Called even when the response is null, with the list left empty.
                adapter.J0(items);

            }

            @Override
            protected void onFinished() {
                super.onFinished();
                // Runs after success or failure, so the loading state is always cleared.
                showContent();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public boolean shouldShowToast() {
                return false;
            }
        });
    }

}
