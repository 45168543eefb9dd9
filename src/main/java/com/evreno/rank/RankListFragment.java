/*
 * Shows one ranking list for a rank code and period taken from its arguments. initAfterLayout
 * reads the arguments, picks a header background by rank code and places the header with its
 * TopRankLayout above the list. It also tracks scrolling to colour the top bar, then calls
 * loadRankList. loadRankList calls the global or room endpoint depending on type. showRankList
 * sends the first three entries to the header podium and the rest to the adapter.
 */
package com.evreno.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenUtils;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.ui.BaseViewActivity;

import com.evreno.base.net.data.rank.RankInfo;
import com.evreno.base.net.data.rank.RankListRequest;
import com.evreno.rank.adapter.RankListAdapter;
import com.evreno.rank.weight.TopRankLayout;

import java.util.List;
import java.util.Objects;

/**
 * 排行榜列表
 */
public class RankListFragment extends BaseViewActivity {


    //排行code 贡献、魅力、新人
    private String rankCode;
    //1日2周3月榜单
    private int rankPeriodType;
    //排行榜类型：全局or房间
    private String rankType;

    private RankListAdapter adapter;

    private TopRankLayout topRankLayout;


    /**
     * The keys written here must match the ones initAfterLayout reads back; the rank type goes
     * under "type", not "rankType".
     */
    public static RankListFragment newInstance(String rank, int rankPeriodType, String rankType) {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        args.putString("rankCode", rank);
        args.putInt("rankPeriodType", rankPeriodType);
        args.putString("type", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry repeats the same request with the unchanged rankCode and rankPeriodType.
        loadRankList();
    }

    private void loadRankList() {
        RankListRequest request = new RankListRequest();
        request.setRankCode(rankCode);
        request.setRankPeriodType(rankPeriodType);

        // rankType must be non-null, since switching on a null String throws NullPointerException;
        // any other value makes no request, so the list stays as it is.
        switch (rankType) {
            case "global_rank_list":
                ServiceLocator.getInstance().getRankApi().getGlobalRankList(request, new ErrorSubscriber<List<RankInfo>>() {
                    @Override
                    protected void onSuccess(List<RankInfo> rankInfos) {
                        showRankList(rankInfos);
                    }
                });
                break;
            case "room_global_rank_list":
                ServiceLocator.getInstance().getRankApi().getGlobalRoomRankList(request, new ErrorSubscriber<List<RankInfo>>() {
                    @Override
                    protected void onSuccess(List<RankInfo> rankInfos) {
                        showRankList(rankInfos);
                    }
                });
                break;
        }
    }

    private void showRankList(List<RankInfo> rankInfos) {
        // A null or empty result changes nothing on screen. For example, five entries put index 0
        // as champion, 1 as second and 2 as third, and send indices 3 and 4 to the adapter.
        if (rankInfos != null && !rankInfos.isEmpty()) {
            RankInfo champion = rankInfos.get(0);
            champion.setIsVip(1);
            champion.setVipLevel(3);
            topRankLayout.setRankCode(rankCode);
            topRankLayout.setChampion(champion);
            // Each podium slot is set only if that many entries exist; with two entries the third
            // place is left untouched.
            if (rankInfos.size() > 1) {
                RankInfo second = rankInfos.get(1);
                topRankLayout.setSecondPlace(second);
            }
            if (rankInfos.size() > 2) {
                RankInfo third = rankInfos.get(2);
                topRankLayout.setThirdPlace(third);
            }
            // With three or fewer entries the adapter is not given a list, so it keeps whatever it
            // held before.
            if (rankInfos.size() > 3) {
                List<RankInfo> other = rankInfos.subList(3, rankInfos.size());
                adapter.J0(other);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking_list_item;
    }

    /**
     * Running total of vertical scroll in pixels, summed from each onScrolled dy; it changes
     * nowhere else.
     */
    private int scrollOffset;

    @Override
    public void initAfterLayout() {
        Bundle args = getArguments();
        rankCode = args.getString("rankCode");
        rankPeriodType = args.getInt("rankPeriodType");
        rankType = args.getString("type");

        FrameLayout topLayout = findView(R.id.fl_top_layout);

        RecyclerView recyclerView = findView(R.id.rv_rank);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RankListAdapter(rankCode);
        View head = LayoutInflater.from(getContext()).inflate(R.layout.header_ranking_list, null);
        ImageView rankBgImageView = head.findViewById(R.id.rv_rank_bg);
        // rankCode must be non-null for this switch; codes other than the four named fall back to
        // the guard background.
        switch (rankCode) {
            case "rank_charm":
                rankBgImageView.setImageResource(R.drawable.charm_rank_bg);
                break;
            case "rank_rich":
                rankBgImageView.setImageResource(R.drawable.contribution_rank_bg);
                break;
            case "rank_new":
                rankBgImageView.setImageResource(R.drawable.newcomer_rank_bg);
                break;
            case "rank_guard":
                rankBgImageView.setImageResource(R.drawable.guard_rank_bg);
                break;
            default:
                rankBgImageView.setImageResource(R.drawable.guard_rank_bg);
                break;
        }
        topRankLayout = head.findViewById(R.id.topRankLayout);
        adapter.O(head);
        // Tapping a row opens the personal home page for the uid of the RankInfo that o0 gives for
        // that position, passed as a String.
        adapter.P0((adapter, view, position) -> MineRouter.openPersonalHomePage(String.valueOf(((RankInfo) adapter.o0(position)).getUid())));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;

                // Past 285dp of total scroll the top bar takes the rank's colour, and at 285dp or
                // less it turns transparent again. For example, scrolling 300dp down colours it,
                // then scrolling 20dp back up clears it.
                if (scrollOffset > ScreenUtils.dp2pxRounded(285)) {
                    int color;
                    switch (rankCode) {
                        case "rank_charm":
                            color = R.color.color_FF74A8;
                            break;
                        case "rank_rich":
                            color = R.color.color_FF9474;
                            break;
                        case "rank_new":
                            color = R.color.color_7774FF;
                            break;
                        case "rank_guard":
                            color = R.color.color_748EFF;
                            break;
                        default:
                            // An unknown rank code returns before setting any colour, so above the
                            // threshold the bar keeps its previous background.
                            return;
                    }
                    topLayout.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), color));
                } else {
                    topLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                }

            }

        });

        // Loading starts only after the arguments, adapter and header are in place, since
        // showRankList writes to topRankLayout and adapter.
        loadRankList();
    }

}
