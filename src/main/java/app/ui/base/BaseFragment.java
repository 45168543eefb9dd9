/*
 * Base fragment that inflates the shared title-bar layout as its root, lets subclasses fill the
 * content area through setContentLayout, and shows loading, empty, error and content states over
 * that area. onCreateView stores the inflater, builds the base views and then calls the subclass
 * initView, so initView can already use contentLayout, titleBar and findView.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evreno.common.widget.TitleBar;

import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.util.LogUtils;
import d.c.a.a.a;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected a.c_2 statusLayout;
    protected View rootView;
    protected FragmentActivity activity;
    protected LinearLayout contentLayout;
    protected LayoutInflater layoutInflater;
    protected TitleBar titleBar;

    /**
     * Looks up a view inside rootView and returns it as whatever view type the caller assigns it
     * to; it gives null for an unknown id and needs onCreateView to have run.
     */
    public final <E extends View> E findView(int id) {
        try {
            return rootView.findViewById(id);
        } catch (ClassCastException ex) {
            LogUtils.printException("Could not cast View to concrete class.", ex);
            throw ex;
        }
    }

    private void initBaseViews() {
        contentLayout = (LinearLayout) findView(ViewIds.ll_normalView);
        titleBar = (TitleBar) findView(ViewIds.tb_title);
        // The title bar's back button finishes the host activity, not just this fragment.
        titleBar.setLeftBtnListener(view -> activity.finish());
        a.d(new d.c.a.a.g.a());
    }

    /**
     * Built lazily on the first show call, over the same content area the subclass layout fills.
     */
    protected void initStatusLayout() {
        if (statusLayout == null) {
            statusLayout = a.c().f(findView(ViewIds.ll_normalView));
            statusLayout.j((Runnable) () -> onRetry());
        }
    }

    protected void onViewClick(int id) {
    }

    /**
     * By default, retrying shows the content again and then calls onReload, which does nothing
     * unless a subclass overrides it.
     */
    protected void onRetry() {
        showContent();
        onReload();
    }

    /**
     * Retry hook under its other name; the default onRetry calls it.
     */
    protected void onReload() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layoutInflater = inflater;
        // Inflated without a parent, so the XML root's own layout parameters are not applied here.
        rootView = inflater.inflate(LayoutIds.base_activity, null);
        if (getActivity() != null)
            activity = getActivity();
        initBaseViews();
        initView();
        return rootView;
    }

    /**
     * Clears earlier content first, so each call replaces the subclass layout; it relies on the
     * inflater stored in onCreateView.
     */
    public void setContentLayout(int layout) {
        contentLayout.removeAllViews();
        layoutInflater.inflate(layout, contentLayout);
    }

    public abstract void initView();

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

    public void showLoadingView() {
        showLoading();
    }

    public void showEmptyView() {
        showEmpty();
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
}
