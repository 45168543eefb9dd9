/*
 * Hosts one `FriendListFragment` for fans. It is built with arguments 2, the user id stored in
 * `AppPrefs`, and 4, then added to the container view when the screen initializes.
 */
package com.evreno.mine.activity.userrelations;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resource.AppPrefs;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.mine.preview.relation.FriendListFragment;
import app.ui.BaseActivity;

@Route(path = "/mine/FansActivity")
public class FansActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_fans;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.fans2));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FriendListFragment fragment = FriendListFragment.newInstance(2, AppPrefs.getUserId(), 4);
        transaction.add(ViewIds.container, fragment);
        // `commit()` is asynchronous, so the fragment is attached on a later main-thread pass, not
        // before `initData` returns.
        transaction.commit();
    }
}
