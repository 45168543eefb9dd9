/*
 * Static app-wide Context and Application that the utility classes read; set both before those
 * classes run.
 */
package app.context;

import android.app.Application;
import android.content.Context;

public class AppContext {
    public static Context context;
    public static Application application;
}
