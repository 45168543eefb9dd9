/*
 * Shows the confession wall page. It pads a status-bar view, routes the express button to the
 * send-gift screen and the rule icon to a help page from cached system data, and embeds
 * LoveShowListFragment as a child in the container.
 */
package app.resources2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.system.SystemData;

import app.resource.AppPrefs;
import app.router.ConfessionRouter;
import app.router.WebViewRouter;
import app.ui.BaseViewActivity;

@Route(path = "/confession/ConfessionWallFragment")
public class ConfessionWallFragment extends BaseViewActivity {

    @Override
    protected void onViewClick(int id) {
        super.onViewClick(id);

        if (com.maning.imagebrowserlibrary.j.a.a()) return;

        if (id == ViewIds.tv_express_my_mind) {
            ConfessionRouter.openSendGift();
        } else if (id == ViewIds.iv_rule) {
            SystemData systemData = AppPrefs.getSystemData();
            // Without cached system data, tapping the rule icon does nothing.
            if (systemData != null) {
                WebViewRouter.openWebView(systemData.getLoveShowHelpPageUrl());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_confession_wall;
    }

    @Override
    public void initAfterLayout() {
        View viewStatusBar = findView(ViewIds.view_status_bar);
        LinearLayout.LayoutParams statusBarLayoutParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
        statusBarLayoutParams.height = com.maning.imagebrowserlibrary.utils.immersionbar.b.a(activity);
        viewStatusBar.setLayoutParams(statusBarLayoutParams);

        findView(ViewIds.tv_express_my_mind).setOnClickListener(this);
        findView(ViewIds.iv_rule).setOnClickListener(this);
        // Adds the list as a child fragment into the container unless one is already there.
        if (getChildFragmentManager().findFragmentById(ViewIds.container) == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // After recreation the child fragment manager restores the earlier list fragment, so
            // the check above keeps a second list from being added on top of it.
            transaction.add(ViewIds.container, LoveShowListFragment.newInstance());
            transaction.commit();
        }
    }
}
