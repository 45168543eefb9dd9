/*
 * Routes into the confession module: confessionWallFragment returns its fragment cast from the
 * path lookup, and openSendGift starts the send-gift screen with no extras.
 */
package app.router;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

public class ConfessionRouter {

    public static Fragment confessionWallFragment() {
        return (Fragment) ARouter.getInstance().build("/confession/ConfessionWallFragment").navigation();
    }

    public static void openSendGift() {
        ARouter.getInstance().build("/confession/SendGiftActivity")
                .navigation();
    }


}
