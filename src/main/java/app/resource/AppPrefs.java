/*
 * Saves and restores app state as key/value entries through the PrefsUtils singleton: gift and
 * emoji lists, system data, login data, token, user id, location, wallet balance and a few
 * settings. Objects are stored as fastjson JSON strings and parsed back with parseObject. A null
 * or empty input is written as "", which the object getters turn back into null. setUserLogin also
 * writes the token and user id, so isLoggedIn, which checks only the token, follows login state.
 * clearUserLogin resets all three at once. Getters cast getPref's result to the type of their
 * default, so each key must be written with the same type it is read as.
 */
package app.resource;

import android.text.TextUtils;

import app.util.PrefsUtils;

import com.evreno.base.net.data.account.UserLoginData;
import com.evreno.base.net.data.base.UserVip;
import com.evreno.base.net.data.system.EmojiListBean;
import com.evreno.base.net.data.system.EmojiVersionResponse;
import com.evreno.base.net.data.system.GiftListBean;
import com.evreno.base.net.data.system.GiftListStorageBean;
import com.evreno.base.net.data.system.SystemData;

import java.util.ArrayList;

public class AppPrefs {

    /**
     * Wraps the list in a GiftListStorageBean before serializing. A null or empty list is stored
     * as "", so an empty ArrayList later reads back as null from getGiftListPrivate, not as an
     * empty bean.
     */
    public static void setGiftListPrivate(ArrayList<GiftListBean> beans) {
        GiftListStorageBean bean = new GiftListStorageBean();
        if (beans == null || beans.size() == 0) {
            bean = null;
        } else {
            bean.setGiftListBeans(beans);
        }


        if (bean == null) {
            PrefsUtils.getInstance().putPref("GIFT_LIST_PRIVATE", "");
        } else {
            PrefsUtils.getInstance().putPref("GIFT_LIST_PRIVATE", com.alibaba.fastjson.JSON.toJSONString(bean));
        }
    }

    /**
     * Works like setGiftListPrivate but under its own key, so the chat and private gift lists
     * never overwrite each other.
     */
    public static void setGiftListChat(ArrayList<GiftListBean> beans) {
        GiftListStorageBean bean = new GiftListStorageBean();
        if (beans == null || beans.size() == 0) {
            bean = null;
        } else {
            bean.setGiftListBeans(beans);
        }


        if (bean == null) {
            PrefsUtils.getInstance().putPref("GIFT_LIST_CHAT", "");
        } else {
            PrefsUtils.getInstance().putPref("GIFT_LIST_CHAT", com.alibaba.fastjson.JSON.toJSONString(bean));
        }
    }

    public static void setShowYouthMode(boolean isShow) {
        PrefsUtils.getInstance().putPref("show_youthMode", isShow);
    }

    public static void setYouthModePassword(String password) {
        PrefsUtils.getInstance().putPref("youth_mode_password", password);
    }

    public static void setCloseSignInDate(String closeSignInDate) {
        PrefsUtils.getInstance().putPref("close_sign_in_date", closeSignInDate);
    }


    /**
     * Stores the whole response as JSON, and null as "". No getter for this key appears in this
     * class.
     */
    public static void setEmojiVersion(EmojiVersionResponse response) {
        if (response == null) {
            PrefsUtils.getInstance().putPref("EMOJI_VERSION", "");
        } else {
            PrefsUtils.getInstance().putPref("EMOJI_VERSION", com.alibaba.fastjson.JSON.toJSONString(response));
        }
    }

    /**
     * A null bean clears the entry by writing "". A non-null bean is stored as its JSON string.
     */
    public static void setEmojiList(EmojiListBean bean) {
        if (bean == null) {
            PrefsUtils.getInstance().putPref("EMOJI_LIST_1", "");
        } else {
            PrefsUtils.getInstance().putPref("EMOJI_LIST_1", com.alibaba.fastjson.JSON.toJSONString(bean));
        }
    }

    public static String getCloseSignInDate() {
        return (String) PrefsUtils.getInstance().getPref("close_sign_in_date", "");
    }

    public static String getChatBackground() {
        return (String) PrefsUtils.getInstance().getPref("CHAT_BACKGROUND", "");
    }

    public static void setChatBackground(String chatBackground) {
        PrefsUtils.getInstance().putPref("CHAT_BACKGROUND", chatBackground);
    }

    /**
     * Returns null when nothing or "" was saved. Otherwise it parses the stored JSON back into a
     * GiftListStorageBean.
     */
    public static GiftListStorageBean getGiftListPrivate() {
        GiftListStorageBean bean = null;
        String listString = (String) PrefsUtils.getInstance().getPref("GIFT_LIST_PRIVATE", "");
        if (TextUtils.isEmpty(listString)) {
            return bean;
        }
        bean = com.alibaba.fastjson.JSON.<GiftListStorageBean>parseObject(listString, GiftListStorageBean.class);
        return bean;
    }

    public static GiftListStorageBean getGiftListChat() {
        GiftListStorageBean bean = null;
        String listString = (String) PrefsUtils.getInstance().getPref("GIFT_LIST_CHAT", "");

        if (TextUtils.isEmpty(listString)) {
            return bean;
        }

        bean = com.alibaba.fastjson.JSON.<GiftListStorageBean>parseObject(listString, GiftListStorageBean.class);
        return bean;
    }

    /**
     * Reads 0 when the key was never written. The value must have been stored as an int, otherwise
     * the cast fails with a ClassCastException.
     */
    public static int getFilter() {
        return (int) PrefsUtils.getInstance().getPref("filter", 0);
    }

    public static void setFilter(int distance) {
        PrefsUtils.getInstance().putPref("filter", distance);
    }


    public static String getDeviceLat() {
        return (String) PrefsUtils.getInstance().getPref("deviceLat", "");
    }

    public static void setDeviceLat(String lat) {
        PrefsUtils.getInstance().putPref("deviceLat", lat);
    }


    /**
     * An empty or missing entry gives null, which is also what clearUserLogin leaves behind.
     */
    public static UserLoginData getUserLogin() {
        String userLoginString = (String) PrefsUtils.getInstance().getPref("userLoginInfo", "");

        UserLoginData userLoginData = null;

        if (TextUtils.isEmpty(userLoginString)) {
            userLoginData = null;
        } else {
            userLoginData = com.alibaba.fastjson.JSON.<UserLoginData>parseObject(userLoginString, UserLoginData.class);
        }

        return userLoginData;
    }

    public static String getToken() {
        return (String) PrefsUtils.getInstance().getPref("token", "");
    }

    public static String getDeviceLon() {
        return (String) PrefsUtils.getInstance().getPref("deviceLon", "");
    }

    public static void setDeviceLon(String lon) {
        PrefsUtils.getInstance().putPref("deviceLon", lon);
    }

    /**
     * The balance is stored as text and parsed with Long.valueOf. For example,
     * setWalletMoney(1500) stores "1500" and this returns 1500, an unset key returns 0, and
     * non-numeric text makes Long.valueOf throw NumberFormatException.
     */
    public static long getWalletMoney() {
        String money = (String) PrefsUtils.getInstance().getPref("WALLET_MONEY", "");
        if (TextUtils.isEmpty(money)) {
            return 0;
        }
        return Long.valueOf(money);
    }

    public static void setWalletMoney(long money) {

        PrefsUtils.getInstance().putPref("WALLET_MONEY", String.valueOf(money));
    }

    /**
     * Keeps three keys in step: the JSON login data, the token and the user id. With null, all
     * three are set to "", which makes isLoggedIn return false and getUserId return "".
     */
    public static void setUserLogin(UserLoginData user) {
        if (user == null) {
            PrefsUtils.getInstance().putPref("userLoginInfo", "");
            setToken("");
            setUserId("");
        } else {
            PrefsUtils.getInstance().putPref("userLoginInfo", com.alibaba.fastjson.JSON.toJSONString(user));
            // The token and user id are copied out of the login data so that getToken and
            // getUserId can read them without parsing the stored JSON.
            setToken(user.getApiToken());
            setUserId(user.getUid());

        }
    }

    public static void setSystemData(SystemData systemData) {
        if (systemData == null) {
            PrefsUtils.getInstance().putPref("SYSTEM_DATA", "");
        } else {
            PrefsUtils.getInstance().putPref("SYSTEM_DATA", com.alibaba.fastjson.JSON.toJSONString(systemData));
        }
    }

    public static void setToken(String token) {
        PrefsUtils.getInstance().putPref("token", token);
    }

    /**
     * Returns null when nothing was saved or setSystemData(null) stored "". Otherwise it returns a
     * newly parsed SystemData.
     */
    public static SystemData getSystemData() {

        String systemData = (String) PrefsUtils.getInstance().getPref("SYSTEM_DATA", "");

        SystemData data = null;

        if (TextUtils.isEmpty(systemData)) {
            data = null;
        } else {
            data = com.alibaba.fastjson.JSON.<SystemData>parseObject(systemData, SystemData.class);
        }

        return data;
    }

    public static void setUserId(String id) {
        PrefsUtils.getInstance().putPref("user_id", id);
    }

    public static void setTextSignature(String signature) {
        PrefsUtils.getInstance().putPref("text_signature", signature);
    }

    public static String getTextSignature() {
        return (String) PrefsUtils.getInstance().getPref("text_signature", "");
    }

    public static String getUserId() {
        return (String) PrefsUtils.getInstance().getPref("user_id", "");
    }

    /**
     * Defaults to true, so youth mode is shown until setShowYouthMode(false) has been called.
     */
    public static boolean isShowYouthMode() {
        return (boolean) PrefsUtils.getInstance().getPref("show_youthMode", true);
    }

    public static String getYouthModePassword() {
        return (String) PrefsUtils.getInstance().getPref("youth_mode_password", "");
    }

    public static String getCity() {
        return (String) PrefsUtils.getInstance().getPref("city", "");
    }

    public static void setCity(String city) {
        PrefsUtils.getInstance().putPref("city", city);
    }

    /**
     * Only the token decides the result. Login data stored without a token still counts as logged
     * out.
     */
    public static boolean isLoggedIn() {
        String token = getToken();

        if (TextUtils.isEmpty(token)) {
            return false;
        }

        return true;
    }


    /**
     * A null vip or a type of 0 gives false. Any other type, including a negative one, gives true.
     */
    public static boolean isVip(UserVip vip) {

        if (vip == null) {
            return false;
        } else {
            if (vip.getType() == 0) {
                return false;
            } else {
                return true;
            }
        }
    }



    /**
     * Goes through setUserLogin(null), so the token and user id are cleared together with the
     * login data.
     */
    public static void clearUserLogin() {
        setUserLogin(null);
    }
}
