/*
 * Base activity that wraps each subclass screen in a shared layout with a title bar and a content
 * area, and shows loading, empty, error and content states over that area. onCreate injects
 * routing fields, builds the base layout and pushes the activity onto ActivityStack, and onDestroy
 * pops it. Subclasses then call setContentView, which fills the content area instead of replacing
 * the window content. They react through onViewClick, onRetry or onReload and onBack.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.evreno.common.widget.TitleBar;

import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.util.ActivityStack;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    protected FragmentActivity activity;
    protected d.c.a.a.a.c_2 statusLayout;
    protected LinearLayout contentLayout;
    protected TitleBar titleBar;
    protected View statusBarLayout;
    /**
     * The same activity and title bar under the other names that subclasses use.
     */
    protected Context context;
    protected FragmentActivity mActivity;
    protected TitleBar mTitleBar;
    /**
     * Root view of the base layout.
     */
    protected View rootView;

    protected void onViewClick(int id) {
    }

    /**
     * The default retry only forwards to onReload; it does not switch the status area back to
     * content.
     */
    protected void onRetry() {
        onReload();
    }

    /**
     * Retry hook under its other name; the default onRetry calls it.
     */
    protected void onReload() {
    }

    protected void onBack() {
        activity.finish();
    }

    /**
     * Calls the superclass setContentView because this class's own override inflates into
     * contentLayout, which is still null at this point.
     */
    private void initBaseLayout() {
        super.setContentView(LayoutIds.base_activity);
        // The base layout's root is the first child of the window's content frame.
        rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        contentLayout = (LinearLayout) findViewById(ViewIds.ll_normalView);
        titleBar = (TitleBar) findViewById(ViewIds.tb_title);
        mTitleBar = titleBar;
        statusBarLayout = findViewById(ViewIds.statubar_layout);
        titleBar.setLeftBtnListener(view -> onBack());
        d.c.a.a.a.d(new d.c.a.a.g.a());
    }

    /**
     * Creates the status area over the content area on first use only and routes its retry action
     * to onRetry; each show method calls this first.
     */
    protected void initStatusLayout() {
        if (statusLayout == null) {
            statusLayout = d.c.a.a.a.c()
                    .f(findViewById(ViewIds.ll_normalView));
            statusLayout.j(new Runnable() {

                @Override
                public void run() {
                    onRetry();
                }
            });
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Adds the layout below the title bar inside contentLayout, so it only works after
        // onCreate has built the base layout; repeated calls append rather than replace.
        LayoutInflater.from(this).inflate(layoutResID, contentLayout);
    }

    public void showLoading() {
        initStatusLayout();
        statusLayout.d();
    }

    public void showEmpty() {
        initStatusLayout();
        statusLayout.e();
    }

    public void showError() {
        initStatusLayout();
        statusLayout.f();
    }

    public void showContent() {
        initStatusLayout();
        statusLayout.g();
    }

    /**
     * Builds the status area ahead of the first show call.
     */
    public void registerErrorView() {
        initStatusLayout();
    }

    public void showErrorView() {
        showError();
    }

    public void showContentView() {
        showContent();
    }

    @Override
    public void onClick(View v) {
        onViewClick(v.getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the router-injected fields from the launch intent before super.onCreate, so
        // subclass onCreate code can read them.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        mActivity = this;
        initBaseLayout();
        ActivityStack.getInstance().push(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().pop(this);
    }
}
