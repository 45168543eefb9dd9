/*
 * Bottom sheet for choosing what kind of post to create. On setup it animates the content layout's
 * top margin and sends clicks on the picture, voice and video rows and the close icon to its own
 * onClick. Picture, voice and video call SquareRouter.openPostNews with 0, 1 and 2 and then
 * dismiss, while close only dismisses.
 */
package app.square.dialog;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.maning.imagebrowserlibrary.j.a;

import app.router.SquareRouter;
import app.ui.dialog.BottomDialogFragment;
import app.util.ScreenUtils;
import app.res.ids.IdResources;
import app.modules.square.LayoutResources;

public class NewsReleaseDialog extends BottomDialogFragment {
    @Override
    public void initView() {
        //弹开动画
        LinearLayout layout = (LinearLayout) findView(IdResources.ll_layout);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
        // The margin runs from 5dp to 44dp over 500 ms after a 300 ms delay; the
        // anticipate-overshoot curve first dips below the start and overshoots the end before
        // settling, so the layout bounces into place.
        ValueAnimator translate = ValueAnimator.ofInt(ScreenUtils.dp2pxRounded(5), ScreenUtils.dp2pxRounded(44));
        translate.setDuration(500);
        translate.setStartDelay(300);
        translate.setInterpolator(new AnticipateOvershootInterpolator());
        translate.addUpdateListener(valueAnimator -> {

            int top = (int) valueAnimator.getAnimatedValue();
            // The same params object is changed and set again on every frame, so each new margin
            // triggers a layout pass.
            layoutParams.topMargin = top;
            layout.setLayoutParams(layoutParams);
        });
        translate.start();

        findView(IdResources.ll_release_picture).setOnClickListener(this);
        findView(IdResources.ll_release_voice).setOnClickListener(this);
        findView(IdResources.ll_release_video).setOnClickListener(this);
        findView(IdResources.iv_release_close).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.dialog_news_release;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // When a.a() returns true the click is dropped before any routing or dismissal.
        if (a.a()) {
            return;
        }
        int id = v.getId();
        if (id == IdResources.ll_release_picture) {
            SquareRouter.openPostNews(0);
            dismiss();
            return;
        }
        if (id == IdResources.ll_release_voice) {
            SquareRouter.openPostNews(1);
            dismiss();
            return;
        }
        if (id == IdResources.ll_release_video) {
            SquareRouter.openPostNews(2);
            dismiss();
            return;
        }
        if (id == IdResources.iv_release_close) {
            dismiss();
        }
    }
}
