// Replaces the backend's account endpoints (/api-user/login/..., /api-user/profile/init).
// Working replacement: SMS codes made here and printed in the server's log, login or register by
// phone and code, WeChat/QQ accounts bound to a phone, the one-click carrier login and the
// first-login profile, on the users and sessions of Users; the login answer carries Wallet's VIP
// state.
package server;

import com.alibaba.fastjson.JSONObject;

import server.ApiServer.ApiError;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Account endpoints: SMS codes, the four logins and the first-login profile.
 */
public class Accounts {

    /** smsType of /login/sms: 1 login by phone, 2 bind a phone to a WeChat/QQ account. */
    static final int SMS_LOGIN = 1;
    static final int SMS_BIND = 2;
    /** thirdType: 3 WeChat, 4 QQ. */
    static final int THIRD_WECHAT = 3;
    static final int THIRD_QQ = 4;
    /** A code stays valid for five minutes. */
    private static final long SMS_CODE_MILLIS = 5 * 60_000L;

    private static class SmsCode {
        final String code;
        final long expiry;

        SmsCode(String code, long expiry) {
            this.code = code;
            this.expiry = expiry;
        }
    }

    private static final SecureRandom random = new SecureRandom();
    /** "phone/smsType" -> the last code sent. */
    private static final Map<String, SmsCode> smsCodes = new ConcurrentHashMap<>();
    /** "thirdType/thirdId" -> the user the WeChat/QQ account is bound to. */
    private static final Map<String, Users.User> thirdBindings = new ConcurrentHashMap<>();
    /** "uid" -> the WeChat/QQ account bound to it, as {thirdId, thirdType}. */
    private static final Map<Integer, JSONObject> thirdAccounts = new ConcurrentHashMap<>();
    /** One-click login: processId -> the phone number the carrier confirmed for it. */
    private static final Map<String, String> carrierNumbers = new ConcurrentHashMap<>();

    static void register() {
        ApiServer.route("/api-user/login/sms", false, call -> {
            String phone = phone(call.body);
            int smsType = call.body.getIntValue("smsType");
            if (smsType != SMS_LOGIN && smsType != SMS_BIND) {
                throw new ApiError(400, "验证码类型错误");
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(phone + "/" + smsType, new SmsCode(code, System.currentTimeMillis() + SMS_CODE_MILLIS));
            System.out.println("server: SMS code for " + phone + " (type " + smsType + "): " + code);
            return null;
        });

        // Logs in or registers: a new phone makes a new user whose profile is still to be sent.
        ApiServer.route("/api-user/login/phone", false, call -> {
            String phone = phone(call.body);
            checkSmsCode(phone, SMS_LOGIN, call.body.getString("smsCode"));
            return loginData(Users.login(phone));
        });

        // The carrier confirms the number of processId; only a number it confirmed logs in.
        ApiServer.route("/api-user/login/onekey", false, call -> {
            String phone = carrierNumbers.remove(String.valueOf(call.body.getString("processId")));
            if (phone == null || isEmpty(call.body.getString("sdkToken"))) {
                throw new ApiError(400, "本机号码认证失败，请使用其他方式登录");
            }
            return loginData(Users.login(phone));
        });

        // thirdToken is the WeChat/QQ authorisation code, which names the account here. An
        // account bound to no phone answers 201 with {thirdId, thirdType} for /login/bindPhone.
        ApiServer.route("/api-user/login/third", false, call -> {
            int thirdType = thirdType(call.body.getIntValue("type"));
            String thirdId = call.body.getString("thirdToken");
            if (isEmpty(thirdId)) {
                throw new ApiError(400, "授权失败，请重试");
            }
            Users.User bound = thirdBindings.get(thirdType + "/" + thirdId);
            if (bound == null) {
                JSONObject data = new JSONObject(true);
                data.put("thirdId", thirdId);
                data.put("thirdType", thirdType);
                throw new ApiError(201, "请绑定手机号", data);
            }
            return loginData(Users.login(bound.phone));
        });

        // Binds the WeChat/QQ account to the phone (its user, or a new one) and logs in.
        ApiServer.route("/api-user/login/bindPhone", false, call -> {
            String phone = phone(call.body);
            int thirdType = thirdType(call.body.getIntValue("thirdType"));
            String thirdId = call.body.getString("thirdId");
            if (isEmpty(thirdId)) {
                throw new ApiError(400, "授权失败，请重试");
            }
            checkSmsCode(phone, SMS_BIND, call.body.getString("smsCode"));
            Users.User user = Users.login(phone);
            thirdBindings.put(thirdType + "/" + thirdId, user);
            JSONObject account = new JSONObject(true);
            account.put("thirdId", thirdId);
            account.put("thirdType", thirdType);
            thirdAccounts.put(user.uid, account);
            return loginData(user);
        });

        // The first-login profile: the gender, and the nickname and birthday where given (kept as
        // the profile edit keeps them); the user is then no longer sent back to it.
        ApiServer.route("/api-user/profile/init", true, call -> {
            int gender = call.body.getIntValue("gender");
            if (gender < 0 || gender > 2) {
                throw new ApiError(400, "性别错误");
            }
            call.user.gender = gender;
            String username = call.body.getString("username");
            if (username != null && !username.trim().isEmpty()) {
                call.user.username = username.trim();
            }
            String birthday = call.body.getString("birthday");
            if (birthday != null && !birthday.isEmpty()) {
                Mine.profile(call.user.uid).birthday = birthday;
            }
            call.user.loginStatus = 1;
            return null;
        });
    }

    /** The code the server sent last to phone for smsType, or null (what its log shows). */
    public static String smsCode(String phone, int smsType) {
        SmsCode sent = smsCodes.get(phone + "/" + smsType);
        return sent == null ? null : sent.code;
    }

    /** The carrier confirms phone for the one-click login processId (the carrier's side). */
    public static void confirmCarrierNumber(String processId, String phone) {
        carrierNumbers.put(processId, phone);
    }

    /** The user the WeChat/QQ account is bound to, or null. */
    public static Users.User boundUser(int thirdType, String thirdId) {
        return thirdBindings.get(thirdType + "/" + thirdId);
    }

    private static String phone(JSONObject body) {
        String phone = body.getString("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError(400, "请输入正确的手机号");
        }
        return phone;
    }

    private static int thirdType(int type) {
        if (type != THIRD_WECHAT && type != THIRD_QQ) {
            throw new ApiError(400, "不支持的登录方式");
        }
        return type;
    }

    /** Accepts the last code sent to phone for smsType once, within its five minutes. */
    private static void checkSmsCode(String phone, int smsType, String code) {
        SmsCode sent = smsCodes.get(phone + "/" + smsType);
        if (sent == null || isEmpty(code) || !sent.code.equals(code)) {
            throw new ApiError(400, "验证码错误");
        }
        if (sent.expiry < System.currentTimeMillis()) {
            throw new ApiError(400, "验证码已过期，请重新获取");
        }
        smsCodes.remove(phone + "/" + smsType, sent);
    }

    /** UserLoginData: the session token and the user's account fields. */
    private static JSONObject loginData(Users.User user) {
        JSONObject data = new JSONObject(true);
        data.put("uid", String.valueOf(user.uid));
        data.put("apiToken", user.token);
        data.put("honorCode", String.valueOf(user.uid));
        data.put("username", user.username);
        data.put("avatarSrc", user.avatarSrc);
        data.put("gender", user.gender);
        data.put("isBindPhone", 1);
        data.put("loginStatus", user.loginStatus);
        data.put("realVerify", 0);
        data.put("rank", 0);
        data.put("isAnchor", false);
        data.put("rongToken", Im.token(user));
        data.put("vipInfo", Wallet.vipInfo(user.uid));
        JSONObject account = thirdAccounts.get(user.uid);
        if (account != null) {
            data.put("thirdId", account.getString("thirdId"));
            data.put("thirdType", account.getIntValue("thirdType"));
        }
        return data;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
