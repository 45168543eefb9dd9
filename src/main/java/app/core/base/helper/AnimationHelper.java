package app.core.base.helper;

import android.view.View;

/**
 * Slides a panel up into view from the bottom edge, or down out of it.
 */
public class AnimationHelper {
    /**
     * Created on first call without locking; used from the main thread with views.
     */
    private static AnimationHelper instance;

    public static AnimationHelper getInstance() {
        if (instance == null) {
            instance = new AnimationHelper();
        }
        return instance;
    }

    public void show(View view, long duration) {
        view.setVisibility(View.VISIBLE);
        // Starts one full height below; an unlaid-out view has height 0 and simply appears.
        view.setTranslationY(view.getHeight());
        view.animate().translationY(0).setDuration(duration).withEndAction(null).start();
    }

    public void hide(View view, long duration) {
        view.animate().translationY(view.getHeight()).setDuration(duration)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
