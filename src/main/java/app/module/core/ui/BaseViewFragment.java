/*
 * Base fragment whose onCreateView inflates the layout from getLayoutId() into rootView and then
 * calls initView(), so views a subclass looks up with findView in initView() already exist.
 */
package app.module.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment base that inflates getLayoutId() before initView(), so subclasses find their views in
 * initView().
 */
public abstract class BaseViewFragment extends Fragment {

    /**
     * 当前页码
     */
    public int page = 1;

    protected View rootView;

    /**
     * 布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * The generic return lets callers assign to any View type without a cast; rootView is null
     * until onCreateView has run.
     */
    public final <E extends View> E findView(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initView();
        return rootView;
    }
}
