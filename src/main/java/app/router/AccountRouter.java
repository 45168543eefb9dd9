/*
 * Opens account screens through ARouter paths. openRegisterOrLogin starts its screen for a result
 * that comes back to the given activity with requestCode, while bindPhone sends the third-party id
 * and type as the extras thirdId and thirdType.
 */
package app.router;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

public class AccountRouter {

    public static void openRegisterOrLogin(Activity activity, int requestCode) {
        ARouter.getInstance().build("/account/RegisterOrLoginActivity").navigation(activity, requestCode);
    }

    public static void openLogin() {
        ARouter.getInstance().build("/account/LoginActivity").navigation();
    }

    public static void bindPhone(String thirdId,int thirdType) {
        ARouter.getInstance().build("/account/BindPhoneActivity")
                .withString("thirdId", thirdId)
                .withInt("thirdType", thirdType)
                .navigation();
    }
}
