/*
 * Starts the main activity through its ARouter path, without extras.
 */
package app.router;

import com.alibaba.android.arouter.launcher.ARouter;

public class MainRouter {

    public static void openMain() {
        ARouter.getInstance().build("/main/MainActivity").navigation();
    }

}
