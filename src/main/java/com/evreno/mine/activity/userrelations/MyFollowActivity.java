/*
 * Shows the follow list for the user named by `targetId` in one `FriendListFragment`. The fragment
 * is created with arguments 1, `targetId` and 2, and added to the container on init.
 */
package com.evreno.mine.activity.userrelations;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.mine.preview.relation.FriendListFragment;
import app.ui.BaseActivity;

@Route(path = "/mine/MyFollowActivity")
public class MyFollowActivity extends BaseActivity {
    /**
     * Filled from the "targetId" extra by ARouter; it is null when the extra is absent and is
     * passed to the fragment as is.
     */
    @Autowired
    public String targetId;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_follow;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.my_follow));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // `targetId` reaches the fragment only through this factory call, so injection must
        // already have run when `initData` is called.
        FriendListFragment fragment = FriendListFragment.newInstance(1, targetId, 2);
        transaction.add(ViewIds.container, fragment);
        transaction.commit();
    }
}
