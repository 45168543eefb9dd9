package app.ui.base;

import c.p.b;

import app.context.AppContext;
import app.crash.CrashHandler;
import d.q.a.f_2;

public class App extends b {

    @Override
    public void onCreate() {
        super.onCreate();
        // The crash handler is installed first so failures in the following setup reach it.
        CrashHandler.getInstance().init(this);
        // Static fields are set here for code that needs a context outside any activity.
        AppContext.application = this;
        AppContext.context = this;
        f_2.a(new d.q.a.a());
    }
}
