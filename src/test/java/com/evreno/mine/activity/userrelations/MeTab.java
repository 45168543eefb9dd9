package com.evreno.mine.activity.userrelations;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evreno.base.net.data.mine.relation.UserRelationResponse;

import java.util.ArrayList;
import java.util.List;

import app.mine.LayoutIds;
import app.mine.ViewIds;
import app.router.MineRouter;
import app.ui.BaseActivity;

/**
 * The Me tab as MainActivity shows it: the fragment of MineRouter's route in a screen of its own
 * (MainActivity's other tabs belong to other tests). Also what the relation tests read and send.
 */
public class MeTab extends BaseActivity {

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_fans;
    }

    @Override
    public void initData() {
        // The route's fragment goes into the layout's container, so the Me tab's views are found
        // on this activity and the tests click them there.
        getSupportFragmentManager().beginTransaction().add(ViewIds.container, MineRouter.mineFragment()).commit();
    }

    /** The names of the rows that a relation list fragment shows. */
    public static List<String> names(Fragment list) {
        RecyclerView rows = list.getView().findViewById(ViewIds.rv_list);
        List<String> names = new ArrayList<>();
        // Each item this call returns is cast to UserRelationResponse, so an item of any other
        // type fails the cast.
        for (Object row : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).d0()) {
            // A locked row carries a null username, and assertLocked relies on that.
            names.add(((UserRelationResponse) row).getUsername());
        }
        return names;
    }
}
