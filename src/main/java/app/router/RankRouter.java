/*
 * Opens ranking screens by ARouter path: guard details keyed by target user id, the received-gift
 * detail carrying a whole GuardDetailBean as a Parcelable extra, and the ranking list with a tab
 * position and a rank type string.
 */
package app.router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evreno.base.net.data.rank.GuardDetailBean;

public class RankRouter {

    public static void openGuardDetail(String targetUid) {
        ARouter.getInstance().build("/rank/GuardDetailActivity")
                .withString("targetUid", targetUid)
                .navigation();
    }

    public static void openGuardReceiveGiftDetail(GuardDetailBean guardDetailBean) {
        ARouter.getInstance().build("/rank/GuardReceiveGiftDetailActivity")
                .withParcelable("guardDetailBean", guardDetailBean)
                .navigation();
    }

    public static void openRankingList(int selectPosition, String rankType) {
        ARouter.getInstance().build("/rank/RankingListActivity")
                .withInt("selectPosition", selectPosition)
                .withString("rankType", rankType)
                .navigation();
    }

}
