/*
 * Shows one sub-category's rooms in a two-column grid, loading them 20 at a time through the chat
 * room API with the function code taken from the arguments. initView builds the grid and adapter,
 * registers loadData with the adapter for later pages, loads the first page and subscribes to
 * refresh events on the bus. The page counter is shared by loadData and the refresh handler: a
 * refresh resets it to 1, and each full page of 20 advances it.
 */
package chatroom.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.mhbus.ChatRoomEvent;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.net.data.chatroom.CategoryListRequest;
import com.evreno.base.net.data.chatroom.ChatRoomData;
import com.evreno.base.widget.recycler.AdapterSpacingDecoration;
import com.evreno.common.widget.ToastUtils;

import app.module.chatroom.R;
import chatroom.adapter.ChatRoomAdapter;
import app.util.ScreenUtils;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.module.core.ui.BaseViewFragment;

import java.util.List;

import rx.Subscription;

/**
 * 分类房间
 */
public class ChatRoomListFragment extends BaseViewFragment {

    private ChatRoomAdapter adapter;
    private String functionCode;
    /**
     * Updated through setUserVisibleHint. Refresh events are ignored while this is false, so only
     * the page the user can see reloads.
     */
    private boolean userVisible;
    private Subscription refreshSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_room_list;
    }

    @Override
    public void initView() {
        functionCode = getArguments().getString("functionCode");
        RecyclerView recyclerView = findView(R.id.rv_chat_room_list);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // This reads the adapter field when it runs, not when it is installed. Lookups
                // happen only during layout, which comes after the adapter is assigned and set
                // below.
                int foot = adapter.getItemViewType(i);
                // this special view type takes the whole row
                if (foot == 268436821) {
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
        recyclerView.addItemDecoration(new AdapterSpacingDecoration(2, ScreenUtils.dp2pxRounded(10)));
        adapter = new ChatRoomAdapter();
        recyclerView.setAdapter(adapter);
        adapter.q0().A(this::loadData);
        // Clicking a cell shows a short toast with that room's name, read from the record at the
        // clicked position.
        adapter.P0((adapterInner, view, position) -> {
            ChatRoomData item = (ChatRoomData) adapterInner.o0(position);
            ToastUtils.postShortToast(item.getProfile().getRoomName());
        });
        loadData();
        //RxBus
        refreshSubscription = RxBus.getInstance().subscribe(ChatRoomEvent.RefreshEvent.class, event -> {
            if (userVisible) {
                page = 1;
                loadData();
            }
        });
    }

    private void loadData() {
        CategoryListRequest request = new CategoryListRequest();
        request.setFunctionCode(functionCode);
        // The page size of 20 must match the 20 compared in onSuccess, which decides whether more
        // pages remain.
        request.setPageNo(page);
        request.setPageSize(20);
        ServiceLocator.getInstance().getChatRoomApi()
                .getRoomList(request, new ErrorSubscriber<List<ChatRoomData>>() {
                    @Override
                    protected void onApiError(int code, String msg) {
                        super.onApiError(code, msg);
                        adapter.q0().t();
                    }

                    @Override
                    protected void onSuccess(List<ChatRoomData> response) {
                        // On page 1 the response goes to J0, and on later pages to J. The refresh
                        // handler resets page to 1 so that its reload takes the first path.
                        if (page == 1) {
                            adapter.J0(response);
                        } else {
                            adapter.J(response);
                        }
                        adapter.q0().p();
                        // A short page, such as 13 rooms, calls r(true) and leaves page unchanged.
                        // A full page of 20 advances page, so the next load asks for the following
                        // one.
                        if (response.size() < 20) {
                            adapter.q0().r(true);
                        } else {
                            page++;
                        }
                    }
                });
    }

    public static ChatRoomListFragment newInstance(String functionCode) {
        ChatRoomListFragment fragment = new ChatRoomListFragment();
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
