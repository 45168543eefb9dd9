/*
 * Gets the home tab fragment by ARouter path, cast to Fragment, and opens the search screen with
 * no extras.
 */
package app.router;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

public class IndexRouter {

    public static Fragment indexFragment() {
        return (Fragment) ARouter.getInstance().build("/index/IndexFragment").navigation();
    }

    public static void openSearch(){
        ARouter.getInstance().build("/index/SearchActivity")
                .navigation();
    }
}
