/*
 * Shows two lists on one screen: the user's own room, and a paged list of collected rooms
 * requested with the function code from the arguments. initView sets up both vertical lists, each
 * with its own empty layout, starts both loads and subscribes to refresh events. A refresh that
 * arrives while the fragment is visible runs the own-room request again and restarts the collected
 * list from page 1. The collect title is shown only when the first page of collected rooms is
 * non-empty.
 */
package chatroom.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.mhbus.ChatRoomEvent;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.net.data.chatroom.CategoryListRequest;
import com.evreno.base.net.data.chatroom.ChatRoomData;
import com.evreno.network.okhttp.response.HttpResponse;

import app.module.chatroom.R;
import chatroom.adapter.MyChatRoomAdapter;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.module.core.ui.BaseViewFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 我的房间
 */
public class MyChatRoomFragment extends BaseViewFragment {

    /**
     * Both lists use the same row adapter type, so own and collected rooms are drawn alike.
     */
    private MyChatRoomAdapter collectAdapter, myRoomAdapter;
    private String functionCode;
    private TextView collectTitleView;
    /**
     * Set through setUserVisibleHint. Refresh events do nothing while it is false.
     */
    private boolean userVisible;
    private Subscription refreshSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_chat_room_list;
    }

    @Override
    public void initView() {
        functionCode = getArguments().getString("functionCode");
        //我的房间
        RecyclerView myRoomRecyclerView = findView(R.id.rv_my_room);
        myRoomRecyclerView.setNestedScrollingEnabled(false);
        myRoomRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myRoomAdapter = new MyChatRoomAdapter();
        myRoomRecyclerView.setAdapter(myRoomAdapter);
        myRoomAdapter.G0(R.layout.layout_my_room_empty);
        loadMyRoomInfo();
        //收藏房间
        collectTitleView = findView(R.id.tv_my_collect_room);
        RecyclerView recyclerView = findView(R.id.rv_chat_room_list);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        collectAdapter = new MyChatRoomAdapter();
        recyclerView.setAdapter(collectAdapter);
        collectAdapter.G0(R.layout.layout_collect_empty);
        collectAdapter.q0().A(this::loadCollectedRooms);
        loadCollectedRooms();
        //RxBus
        refreshSubscription = RxBus.getInstance().subscribe(ChatRoomEvent.RefreshEvent.class, event -> {
            if (userVisible) {
                loadMyRoomInfo();
                // The own-room request takes no page, so only the collected list's counter is
                // reset before it reloads.
                page = 1;
                loadCollectedRooms();
            }
        });
    }

    /**
     * 获取我的房间信息
     */
    private void loadMyRoomInfo() {
        // DataUnwrapper hands over the room itself, or the whole response when data is null.
        ServiceLocator.getInstance().getChatRoomApi().getHomeData(new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object response) {
                // Any response that is not a ChatRoomData leaves the own-room list as it was. This
                // includes the whole response, which is handed over when data is null.
                ChatRoomData data = response instanceof ChatRoomData ? (ChatRoomData) response : null;
                if (data != null) {
                    // The list is replaced with the room, so a reload leaves a single row.
                    List<ChatRoomData> rows = new ArrayList<>();
                    rows.add(data);
                    myRoomAdapter.J0(rows);
                }
            }
        });
    }

    private void loadCollectedRooms() {
        CategoryListRequest request = new CategoryListRequest();
        request.setFunctionCode(functionCode);
        request.setPageNo(page);
        request.setPageSize(20);
        ServiceLocator.getInstance().getChatRoomApi()
                .getRoomList(request, new ErrorSubscriber<List<ChatRoomData>>() {
                    @Override
                    protected void onApiError(int code, String msg) {
                        super.onApiError(code, msg);
                        collectAdapter.q0().t();
                    }

                    @Override
                    protected void onSuccess(List<ChatRoomData> response) {
                        // A null response is treated as an empty page and hides the collect title.
                        // On page 1 the title then stays hidden because the list is empty.
                        if (response == null) {
                            response = new ArrayList<>();
                            collectTitleView.setVisibility(View.GONE);
                        }
                        if (page == 1) {
                            // Only the first page decides whether the title is shown. For example,
                            // page 1 with 3 rooms shows it and page 1 with none hides it; later
                            // pages leave it as it is.
                            collectTitleView.setVisibility(!response.isEmpty() ? View.VISIBLE : View.GONE);
                            collectAdapter.J0(response);
                        } else {
                            collectAdapter.J(response);
                        }
                        collectAdapter.q0().p();
                        // As in the category list, a page under 20 calls r(true) without
                        // advancing, and this includes the empty page made from a null response. A
                        // full page of 20 moves page on for the next load.
                        if (response.size() < 20) {
                            collectAdapter.q0().r(true);
                        } else {
                            page++;
                        }
                    }
                });
    }

    /**
     * The function code is stored under "functionCode", the key that initView reads back.
     */
    public static MyChatRoomFragment newInstance(String functionCode) {
        MyChatRoomFragment fragment = new MyChatRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("functionCode", functionCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initView subscribes again for each new view.
        refreshSubscription.unsubscribe();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }
}
