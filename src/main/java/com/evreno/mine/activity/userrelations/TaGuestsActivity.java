/*
 * Screen that hosts a FriendListFragment in its container view, configured for the user whose id
 * arrives through ARouter as targetId.
 */
package com.evreno.mine.activity.userrelations;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.ui.BaseActivity;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.mine.preview.relation.FriendListFragment;

/**
 * TA的来访
 */
@Route(path = "/mine/TaGuestsActivity")
public class TaGuestsActivity extends BaseActivity {

    /**
     * Filled by ARouter injection from the "targetId" extra; it is null if the caller did not
     * supply it.
     */
    @Autowired
    public String targetId;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_ta_guest;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.ta_guests));
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // targetId is forwarded as it stands, null included, along with the fixed arguments 4 and
        // 1.
        beginTransaction.add(ViewIds.container, FriendListFragment.newInstance(4, targetId, 1));
        // commit schedules the add rather than running it at once, which is standard
        // FragmentTransaction behaviour.
        beginTransaction.commit();
    }
}
