/*
 * Holds one lazily created shared instance whose init hands the Application to ARouter.init, which
 * has to run before any router in this package calls ARouter.getInstance().
 */
package app.router;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouterInitializer {
    private static RouterInitializer instance;

    public static RouterInitializer getInstance() {
        if (instance == null) {
            instance = new RouterInitializer();
        }
        return instance;
    }

    public void init(Application application) {
        ARouter.init(application);
    }
}
