/*
 * Gathers the navigation into the mine module's screens and its tab fragment, each method building
 * one ARouter path and sending its arguments as named extras. The target screen reads each extra
 * under the same key string used here, so a key must change on both sides together. Methods taking
 * an Activity and requestCode start the screen for a result delivered back to that activity.
 * mineFragment is the only lookup that returns an object, cast to Fragment.
 */
package app.router;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evreno.base.net.data.square.PictureInfo;

import java.util.ArrayList;

public class MineRouter {

    public static void openAccountAndSecurity() {
        ARouter.getInstance().build("/mine/AccountAndSecurityActivity").navigation();
    }

    public static void openBlackList() {
        ARouter.getInstance().build("/mine/BlackListActivity").navigation();
    }

    public static void openChangePhone() {
        ARouter.getInstance().build("/mine/ChangePhoneActivity").navigation();
    }

    public static void openContactCustomerService() {
        ARouter.getInstance().build("/mine/ContactCustomerServiceActivity").navigation();
    }

    /**
     * Sends the current nickname as userName and expects the edited result back at activity under
     * requestCode.
     */
    public static void openEditNickName(Activity activity, String userName, int requestCode) {
        ARouter.getInstance().build("/mine/EditNickNameActivity")
                .withString("userName", userName)
                .navigation(activity, requestCode);
    }

    public static void openEditProfile() {
        ARouter.getInstance().build("/mine/EditProfileActivity").navigation();
    }

    /**
     * Starts for a result with no extras; the text variant below goes to a separate path the same
     * way.
     */
    public static void openEditSignature(Activity activity, int requestCode) {
        ARouter.getInstance().build("/mine/EditSignatureActivity")
                .navigation(activity, requestCode);
    }

    public static void openEditTextSignature(Activity activity, int requestCode) {
        ARouter.getInstance().build("/mine/EditTextSignatureActivity")
                .navigation(activity, requestCode);
    }

    public static void openFans() {
        ARouter.getInstance().build("/mine/FansActivity").navigation();
    }

    /**
     * position travels as an int extra of the same name; its valid range is left to the list
     * screen.
     */
    public static void openFriendsList(int position) {
        ARouter.getInstance().build("/mine/FriendsListActivity")
                .withInt("position", position)
                .navigation();
    }

    public static void openHelpAndFeedback() {
        ARouter.getInstance().build("/mine/HelpAndFeedbackActivity").navigation();
    }

    public static void openHidingSetting() {
        ARouter.getInstance().build("/mine/HidingSettingActivity").navigation();
    }

    /**
     * The navigation result is cast to Fragment, so this path must resolve to a fragment route.
     */
    public static Fragment mineFragment() {
        return (Fragment) ARouter.getInstance().build("/mine/MineFragment").navigation();
    }

    /**
     * Sends targetId and starts for a result, so the caller handles requestCode in its result
     * callback.
     */
    public static void openMyFollow(String targetId, Activity activity, int requestCode) {
        ARouter.getInstance().build("/mine/MyFollowActivity")
                .withString("targetId", targetId)
                .navigation(activity, requestCode);
    }

    public static void openMyWallet() {
        ARouter.getInstance().build("/mine/MyWalletActivity").navigation();
    }

    public static void openNotificationSetting() {
        ARouter.getInstance().build("/mine/NotificationSettingActivity").navigation();
    }

    /**
     * type and forbidBacked are sent as an int and a boolean under their own names.
     */
    public static void openYouthModeSetting(int type, boolean forbidBacked) {
        ARouter.getInstance().build("/mine/OpenOrCloseYouthModeActivity")
                .withInt("type", type)
                .withBoolean("forbidBacked", forbidBacked)
                .navigation();
    }

    /**
     * lockTime is sent under the key password, so the receiving screen sees it by that name.
     */
    public static void openYouthModePassword(int type, String lockTime) {
        ARouter.getInstance().build("/mine/YouthModePasswordActivity")
                .withInt("type", type)
                .withString("password", lockTime)
                .navigation();
    }

    public static void openPersonalHomePage(String targetUid) {
        ARouter.getInstance().build("/mine/PersonalHomePageActivity")
                .withString("targetUid", targetUid)
                .navigation();
    }

    /**
     * The list goes as a Parcelable ArrayList, so each PictureInfo must be Parcelable, and
     * position is sent alongside as an int.
     */
    public static void openPicturePreview(ArrayList<PictureInfo> pictureInfoList, int position) {
        ARouter.getInstance().build("/mine/PicturePreViewActivity")
                .withParcelableArrayList("pictureInfoList", pictureInfoList)
                .withInt("position", position)
                .navigation();
    }

    public static void openRealNameAuthentication() {
        ARouter.getInstance().build("/mine/RealNameAuthenticationActivity").navigation();
    }

    /**
     * One report screen serves different uses, told apart by the int type extra.
     */
    public static void openReportFailureOrFeedback(int type) {
        ARouter.getInstance().build("/mine/ReportFailureOrFeedBackActivity")
                .withInt("type", type)
                .navigation();
    }

    public static void openSelectSkills() {
        ARouter.getInstance().build("/mine/SelectSkillsActivity").navigation();
    }

    public static void openSetting() {
        ARouter.getInstance().build("/mine/SettingActivity").navigation();
    }

    public static void openTaGuests(String targetId) {
        ARouter.getInstance().build("/mine/TaGuestsActivity")
                .withString("targetId", targetId)
                .navigation();
    }

    /**
     * The boolean is sent under uploadIdCardAndFinish.
     */
    public static void openUploadIdCard(boolean uploadIdCardAndFinish) {
        ARouter.getInstance().build("/mine/UploadIDCardActivity")
                .withBoolean("uploadIdCardAndFinish", uploadIdCardAndFinish)
                .navigation();
    }

    public static void openVideoActor() {
        ARouter.getInstance().build("/mine/VideoActorActivity").navigation();
    }

    /**
     * Both the video path and cover are passed as strings.
     */
    public static void openVideoPreview(String videoPath, String cover) {
        ARouter.getInstance().build("/mine/VideoPreviewActivity")
                .withString("videoPath", videoPath)
                .withString("cover", cover)
                .navigation();
    }

    public static void openVoiceActor() {
        ARouter.getInstance().build("/mine/VoiceActorActivity").navigation();
    }

    public static void openWalletDetails() {
        ARouter.getInstance().build("/mine/WalletDetailsActivity").navigation();
    }


}
