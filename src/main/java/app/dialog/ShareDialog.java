/*
 * Bottom sheet with two share targets and a close button. initView animates the content layout's
 * top margin and wires the buttons. onClick forwards share taps to the listener set through
 * setShareListener, and closes the sheet for either share target or close.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.dialog.BottomDialogFragment;
import app.mine.LayoutIds;
import app.mine.ViewIds;
import app.util.ScreenUtils;

public class ShareDialog extends BottomDialogFragment {

    private ShareListener listener;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_share;
    }

    @Override
    public void initView() {
        LinearLayout layout = (LinearLayout) findView(ViewIds.ll_layout);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        // Animates topMargin from 5dp to 44dp over 500 ms after a 300 ms delay; the
        // anticipate-overshoot interpolator first dips below 5dp and passes 44dp before settling.
        ValueAnimator animator = ValueAnimator.ofInt(ScreenUtils.dp2pxRounded(5F), ScreenUtils.dp2pxRounded(44F));
        animator.setDuration(500);
        animator.setStartDelay(300);
        animator.setInterpolator(new AnticipateOvershootInterpolator());
        animator.addUpdateListener(animation -> {
            int top = (int) animation.getAnimatedValue();
            params.topMargin = top;
            // Setting the layout params again on each frame makes the new margin take effect.
            layout.setLayoutParams(params);
        });
        animator.start();
        findView(ViewIds.tv_share_wx).setOnClickListener(this);
        findView(ViewIds.tv_share_qq).setOnClickListener(this);
        findView(ViewIds.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // When this check returns true, the click is ignored.
        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == ViewIds.tv_share_wx) {
            if (listener != null) {
                listener.onWxShare();
            }
        } else if (viewId == ViewIds.tv_share_qq) {
            if (listener != null) {
                listener.onQqShare();
            }
        } else if (viewId != ViewIds.iv_close) {
            return;
        }
        dismiss();
    }

    public void setShareListener(ShareListener listener) {
        this.listener = listener;
    }

    public interface ShareListener {
        void onWxShare();

        void onQqShare();
    }
}
