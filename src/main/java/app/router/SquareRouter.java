/*
 * Routes into the square module: its tab fragment, news detail in two forms, a per-category news
 * list fragment, the post screen and the report screen, each by ARouter path with named extras.
 */
package app.router;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evreno.base.net.data.square.ReportInfo;

public class SquareRouter {

    public static Fragment squareFragment() {
        return (Fragment) ARouter.getInstance().build("/square/SquareFragment").navigation();
    }

    /**
     * Sends newsPosition and showSoftKeyboard along with newsId, so the detail screen can also
     * open the keyboard.
     */
    public static void openNewsDetailWithKeyboard(long newsId, boolean showSoftKeyboard, int newsPosition) {
        ARouter.getInstance().build("/square/NewsDetailActivity")
                .withLong("newsId", newsId)
                .withInt("newsPosition", newsPosition)
                .withBoolean("showSoftKeyboard", showSoftKeyboard)
                .navigation();
    }

    /**
     * Only newsId is sent; newsPosition and showSoftKeyboard are absent from this intent.
     */
    public static void openNewsDetail(long newsId) {
        ARouter.getInstance().build("/square/NewsDetailActivity")
                .withLong("newsId", newsId)
                .navigation();
    }

    /**
     * position goes out under the key categoryId and uuid under targetUid, so the fragment reads
     * them by those names.
     */
    public static Fragment newsFragment(int position, String uuid) {
        return (Fragment) ARouter.getInstance().build("/square/NewsFragment")
                .withInt("categoryId", position)
                .withString("targetUid", uuid)
                .navigation();
    }

    public static void openPostNews(int postNewsType) {
        ARouter.getInstance().build("/square/PostNewsActivity")
                .withInt("postNewsType", postNewsType)
                .navigation();
    }

    /**
     * The whole ReportInfo travels as one Parcelable extra.
     */
    public static void openReport(ReportInfo reportInfo) {
        ARouter.getInstance().build("/square/ReportActivity")
                .withParcelable("reportInfo", reportInfo)
                .navigation();
    }
}
