package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.evreno.common.widget.TitleBar;

import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.util.ActivityStack;

/**
 * Wraps each subclass layout inside a shared base layout with a title bar and a status area.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    protected FragmentActivity activity;
    protected d.c.a.a.a.c_2 statusLayout;
    protected LinearLayout contentLayout;
    protected TitleBar titleBar;
    protected View statusBarLayout;

    protected void onViewClick(int id) {
    }

    protected void onRetry() {
    }

    protected void onBack() {
        activity.finish();
    }

    private void initBaseLayout() {
        // Calls super because the overridden setContentView only inflates into contentLayout,
        // which does not exist yet here.
        super.setContentView(LayoutIds.base_activity);
        contentLayout = (LinearLayout) findViewById(ViewIds.ll_normalView);
        titleBar = (TitleBar) findViewById(ViewIds.tb_title);
        statusBarLayout = findViewById(ViewIds.statubar_layout);
        titleBar.setLeftBtnListener(view -> onBack());
        d.c.a.a.a.d(new d.c.a.a.g.a());
    }

    protected void initStatusLayout() {
        if (statusLayout == null) {
            // Built lazily on first use, around the same container that holds the subclass
            // content.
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
        // Subclass layouts are appended inside contentLayout rather than replacing the whole
        // screen. This is valid only after onCreate has built the base layout.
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

    @Override
    public void onClick(View v) {
        onViewClick(v.getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any views exist.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        activity = this;
        initBaseLayout();
        // Every activity goes on the stack on create and comes off in onDestroy, so the two calls
        // must stay paired.
        ActivityStack.getInstance().push(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().pop(this);
    }
}
