/*
 * At process start, installs the crash handler, stores this application in AppContext as both
 * application and context, and registers the Android log adapter with Logger.
 */
package app.ui.base;

import androidx.multidex.MultiDexApplication;

import app.context.AppContext;
import app.crash.CrashHandler;
import com.orhanobut.logger.Logger;

public class App extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(this);
        AppContext.application = this;
        AppContext.context = this;
        Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter());
    }
}
