/*
 * The login screen offers carrier one-click login, SMS login, and QQ or WeChat login, and each of
 * these needs the protocol checkbox ticked. On start it fetches system data into AppPrefs and
 * shows the privacy dialog. Once the permissions in permissionList are granted, it asks the
 * OneLogin SDK to prefetch the phone number, and onResume repeats that after 500 ms unless
 * authDone is set. loginStatus decides whether requestOneKeyLogin waits, falls back to SMS login
 * or asks for a token, and updateOneClickLayout shows the one-click area only when it is 1. QQ and
 * WeChat results arrive as ThirdLoginEvent bus events and feed thirdPartyLogin, where API code 201
 * opens phone binding instead. The one-click and third-party success paths each store the login
 * data, open the main screen, set RESULT_OK and finish.
 */
package com.evreno.account;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.kuxiu.evreno.ThirdPartyAuth;
import com.evreno.account.thirdlogin.ThirdLoginInitializer;
import com.evreno.base.mhbus.AccountEvent;
import com.evreno.base.net.data.account.OneKeyLoginRequest;
import com.evreno.base.net.data.account.ThirdPartyLoginRequest;
import com.evreno.base.net.data.account.UserLoginData;
import com.evreno.base.net.data.system.SystemData;
import com.evreno.common.widget.ToastUtils;

import app.resource.AppPrefs;
import app.resource.MenuConfig;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.AccountRouter;
import app.router.MainRouter;
import app.router.WebViewRouter;
import app.ui.BaseActivity;
import app.ui.dialog.BaseDialogFragment;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/account/LoginActivity")
public class LoginActivity extends BaseActivity {
    private CheckBox protocolCheckBox;
    private LinearLayout oneClickLoginLayout;
    private TextView loginByPhoneView;
    private List<String> permissionList;
    /**
     * Checked when the delayed task from onResume runs, not when it is posted; when true, that
     * task returns without asking again.
     */
    boolean authDone;
    TextView phoneNumberView;
    private TextView serviceProviderView;
    private TextView operatorAgreementView;
    /**
     * 0 makes requestOneKeyLogin show a wait toast, 2 sends the user to SMS login, and any other
     * value requests a token.
     */
    int loginStatus;
    /**
     * These three carrier agreement pages are picked in onClick by matching the text of
     * operatorAgreementView.
     */
    private static String CU_AGREEMENT_URL = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";//联通协议
    private static String CT_AGREEMENT_URL = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";//电信协议
    private static String CM_AGREEMENT_URL = "https://wap.cmpassport.com/resources/html/contract.html";//移动协议

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        setStatusBar(true);
        setLightStatusBar(false);
        ((FrameLayout) findViewById(R.id.fl_protocol)).setOnClickListener(this);
        protocolCheckBox = findViewById(R.id.cb_protocol);
        oneClickLoginLayout = findViewById(R.id.ll_one_click_login);
        phoneNumberView = findViewById(R.id.tv_phone);
        serviceProviderView = findViewById(R.id.tv_service_provider);
        loginByPhoneView = findViewById(R.id.tv_login_by_phone);
        findViewById(R.id.tv_one_click_login).setOnClickListener(this);
        findViewById(R.id.tv_other_phone_login).setOnClickListener(this);
        loginByPhoneView.setOnClickListener(this);
        findViewById(R.id.tv_register_service_agreement).setOnClickListener(this);
        findViewById(R.id.tv_secret_agreement).setOnClickListener(this);
        findViewById(R.id.iv_login_by_wx).setOnClickListener(this);
        findViewById(R.id.iv_login_by_qq).setOnClickListener(this);
        operatorAgreementView = findViewById(R.id.tv_operator_agreement);
        findViewById(R.id.tv_operator_agreement).setOnClickListener(this);
        // The same four permissions are requested here and in the delayed task of onResume, before
        // each number prefetch.
        permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_PHONE_STATE);
        permissionList.add(Manifest.permission.ACCESS_NETWORK_STATE);
        permissionList.add(Manifest.permission.INTERNET);
        permissionList.add(Manifest.permission.CHANGE_NETWORK_STATE);
        // The app's web pages (agreements, recharge, VIP...) and groups come with the view frame; the
        // agreement links here and the screens after login read them from AppPrefs.
        ServiceLocator.getInstance().getSystemApi().getAppViewFrame(new ErrorSubscriber<SystemData>() {
            @Override
            protected void onSuccess(SystemData systemData) {
                // Until this succeeds, AppPrefs may hold no system data, and onClick then ignores
                // taps on the two agreement links.
                AppPrefs.setSystemData(systemData);
                // the main page's list is the order of its tabs
                if (systemData.getMainList() != null) {
                    // A null main list leaves MenuConfig.menuOrderJson as it was.
                    MenuConfig.menuOrderJson = com.alibaba.fastjson.JSON.toJSONString(systemData.getMainList());
                }
            }
        });
        BaseDialogFragment.show(activity, PrivacyAgreementDialog.class);
        // A granted result starts the OneLogin number prefetch with a listener bound to this
        // screen; otherwise only a toast is shown.
        new d.s.a.b(activity)
                .j(permissionList.toArray(new String[permissionList.size()]))
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtils.showResToast(StringResourceIds.phone_auth_not_get);
                    } else {
                        OneLoginHelper.with().requestSecurityPhone(new LoginActivityPhoneListener(this));
                    }
                });

        ThirdLoginInitializer.init(activity);
        // Maps the event's login type to the server's third-party type, 4 for QQLogin and 3 for
        // WeChatLogin, and ignores any other type. The event's auth code is sent as the third
        // token.
        subscribeEvent(AccountEvent.ThirdLoginEvent.class, event -> {
            String token = event.getAuthCode();
            String loginType = event.getLoginType();
            int type;
            switch (loginType) {
                case "QQLogin":
                    type = 4;
                    break;
                case "WeChatLogin":
                    type = 3;
                    break;
                default:
                    return;
            }
            thirdPartyLogin(type, token);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to ThirdPartyAuth first, whatever its code, before this screen checks
        // for RESULT_OK.
        ThirdPartyAuth.handleActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 0 is the value this class passes to AccountRouter.openRegisterOrLogin;
            // an OK result for it closes the login screen too.
            if (requestCode == 0) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Shares the static 500 ms repeat-click guard, so a second tap within that window is
        // ignored.
        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }
        // May be null until getAppViewFrame succeeds.
        SystemData systemData = AppPrefs.getSystemData();
        int i = v.getId();
        // The protocol row and the three agreement links all return before the checkbox test, so
        // they work while the box is unticked.
        if (i == R.id.fl_protocol) {
            protocolCheckBox.setChecked(!protocolCheckBox.isChecked());
            return;
        } else if (i == R.id.tv_register_service_agreement) {
            if (systemData != null) {
                WebViewRouter.openWebView(systemData.getUserAgreementPageUrl());
            }
            return;
        } else if (i == R.id.tv_secret_agreement) {
            if (systemData != null) {
                WebViewRouter.openWebView(systemData.getPrivacyAgreementPageUrl());
            }
            return;
        } else if (i == R.id.tv_operator_agreement) {
            // Matches the label set by showOperatorInfo. For example, a label containing 联通 opens
            // CU_AGREEMENT_URL.
            String provider = operatorAgreementView.getText().toString();
            String url;
            if (provider.contains("移动")) {
                url = CM_AGREEMENT_URL;
            } else if (provider.contains("联通")) {
                url = CU_AGREEMENT_URL;
            } else {
                //电信&未知默认电信
                url = CT_AGREEMENT_URL;
            }
            WebViewRouter.openWebViewWithOptions(url, true, true, true);
            return;
        }

        // Every login action below is blocked with a toast until the protocol checkbox is ticked.
        if (!protocolCheckBox.isChecked()) {
            ToastUtils.postShortToast(getString(StringResourceIds.agree_protocol_tips));
            return;
        }

        if (i == R.id.tv_one_click_login) {
            requestOneKeyLogin();
        } else if (i == R.id.tv_other_phone_login || i == R.id.tv_login_by_phone) {
            AccountRouter.openRegisterOrLogin(this, 0);
        } else if (i == R.id.iv_login_by_qq) {
            ThirdPartyAuth.loginByQq(this);
        } else if (i == R.id.iv_login_by_wx) {
            ThirdPartyAuth.loginByWeChat(this);
        }
    }

    /**
     * Asks the SDK for a token. On status 200 it shows the carrier's agreement and logs in with
     * process_id, token and authcode. Any other status, or a missing required field, opens SMS
     * login instead.
     */
    private void requestOneKeyLogin() {
        if (loginStatus == 0) {
            ToastUtils.postShortToast("取号中，请稍等");
            return;
        } else if (loginStatus == 2) {
            AccountRouter.openRegisterOrLogin(this, 0);
            return;
        }
        showLoadingDialog();
        OneLoginHelper.with().requestToken(new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject resultJson) {
                // Closed as soon as the SDK answers; oneKeyLogin shows it again for the server
                // request.
                dismissLoading();
                LogUtils.printTaggedObject(className, "取号结果为：" + resultJson.optInt("status"));
                try {
                    int status = resultJson.getInt("status");
                    if (status == 200) {
                        String processId = resultJson.getString("process_id");
                        String token = resultJson.getString("token");
                        String operator = resultJson.getString("operator");
                        showOperatorInfo(operator);
                        // Read with optString, so a missing authcode does not throw and jump to
                        // the catch the way the getString reads above do.
                        String authcode = resultJson.optString("authcode");
                        // Posted with runOnUiThread so the dialog and the request start on the UI
                        // thread, whichever thread the SDK calls back on.
                        activity.runOnUiThread(() -> oneKeyLogin(processId, token, authcode));
                    } else {
                        // If errorCode is absent this throws, and the catch still opens SMS login.
                        String errorCode = resultJson.getString("errorCode");
                        AccountRouter.openRegisterOrLogin(LoginActivity.this, 0);
                        LogUtils.printTaggedObject(className, "取号失败:" + errorCode + "\t\t" + resultJson.toString());
                    }
                } catch (JSONException exception) {
                    dismissLoading();
                    AccountRouter.openRegisterOrLogin(LoginActivity.this, 0);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the permission request and number prefetch 500 ms after each resume until
        // authDone becomes true.
        handler.postDelayed(new PhoneListenerHolder() {
            @Override
            public void run() {
                if (authDone) {
                    return;
                }
                new d.s.a.b(activity)
                        .j(permissionList.toArray(new String[permissionList.size()]))
                        .subscribe(granted -> {
                            if (!granted) {
                                ToastUtils.showResToast(StringResourceIds.phone_auth_not_get);
                            } else {
                                // Inside the lambda, this is the anonymous PhoneListenerHolder, so
                                // HolderPhoneListener receives the holder and reaches the screen
                                // through its loginActivity field.
                                OneLoginHelper.with().requestSecurityPhone(new HolderPhoneListener(this));
                            }
                        });
            }
        }, 500);
    }

    private void oneKeyLogin(String processId, String token, String authcode) {
        OneKeyLoginRequest request = new OneKeyLoginRequest();
        request.setSdkToken(token);
        request.setAuthcode(authcode);
        request.setProcessId(processId);
        // The dialog is closed by OneKeyLoginCallback.onFinished.
        showLoadingDialog();
        ServiceLocator.getInstance().getAccountApi().loginByOneKey(request, new OneKeyLoginCallback());
    }

    /**
     * Maps the carrier codes CT, CM and CU to their agreement and title strings. Any other code
     * leaves both empty, which hides the provider title and the agreement link and collapses the
     * separator between them.
     */
    final void showOperatorInfo(String operator) {
        String agreement = "";
        String title = "";
        int agreementResId;
        int titleResId;
        switch (operator) {
            case "CT":
                agreementResId = StringResourceIds.tianyi_agreement;
                titleResId = StringResourceIds.tianyi_title;
                break;
            case "CM":
                agreementResId = StringResourceIds.yidong_agreement;
                titleResId = StringResourceIds.yidong_title;
                break;
            case "CU":
                agreementResId = StringResourceIds.liantong_agreement;
                titleResId = StringResourceIds.liantong_title;
                break;
            default:
                agreementResId = 0;
                titleResId = 0;
        }
        if (agreementResId != 0) {
            agreement = getString(agreementResId);
        }
        if (titleResId != 0) {
            title = getString(titleResId);
        }
        serviceProviderView.setText(title);
        serviceProviderView.setVisibility(TextUtils.isEmpty(title) ? View.INVISIBLE : View.VISIBLE);
        // The separator uses GONE so it takes no space, while the title and agreement use
        // INVISIBLE and keep theirs.
        findViewById(R.id.tv_operator_and).setVisibility(TextUtils.isEmpty(agreement) ? View.GONE : View.VISIBLE);
        operatorAgreementView.setVisibility(TextUtils.isEmpty(agreement) ? View.INVISIBLE : View.VISIBLE);
        operatorAgreementView.setText(agreement);
    }

    private void thirdPartyLogin(int thirdType, String token) {
        ThirdPartyLoginRequest request = new ThirdPartyLoginRequest();
        request.setType(thirdType);
        request.setThirdToken(token);
        ServiceLocator.getInstance().getAccountApi().loginByThirdParty(request, new ErrorSubscriber<UserLoginData>() {
            // Returning false turns off the default error toast, so code 201 can be handled below
            // without a message appearing.
            @Override
            public boolean shouldShowToast() {
                //手动处理错误提示
                return false;
            }

            @Override
            protected void onApiError(int code, String msg) {
                super.onApiError(code, msg);
                // Code 201 carries the binding details as JSON in msg, for example
                // {"thirdId":"abc","thirdType":3}, which open the bind-phone screen with those two
                // values. A msg that does not parse only prints the stack trace.
                if (code == 201) {
                    try {
                        JSONObject jsonObject = new JSONObject(msg);
                        String thirdId = jsonObject.getString("thirdId");
                        int thirdType = jsonObject.getInt("thirdType");
                        AccountRouter.bindPhone(thirdId, thirdType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void onSuccess(UserLoginData userLoginData) {
                AppPrefs.setUserLogin(userLoginData);
                MainRouter.openMain();
                // RESULT_OK tells the screen that opened this one that login finished.
                activity.setResult(RESULT_OK);
                activity.finish();
            }
        });
    }

    final void updateOneClickLayout() {
        // The one-click area is INVISIBLE rather than GONE in every other state, so it keeps its
        // space while the phone-login link shows.
        if (loginStatus == 1) {
            oneClickLoginLayout.setVisibility(View.VISIBLE);
            loginByPhoneView.setVisibility(View.GONE);
        } else {
            oneClickLoginLayout.setVisibility(View.INVISIBLE);
            loginByPhoneView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The delayed permission request of onResume; HolderPhoneListener reaches the screen through
     * it.
     */
    abstract class PhoneListenerHolder implements Runnable {
        /**
         * Captures the enclosing activity so code that holds only the holder can reach the screen.
         */
        final LoginActivity loginActivity = LoginActivity.this;
    }

    /**
     * Handles the server's answer to the one-click login; its onFinished closes the dialog that
     * oneKeyLogin showed.
     */
    private class OneKeyLoginCallback extends ErrorSubscriber<UserLoginData> {
        @Override
        protected void onApiError(int code, String msg) {
            super.onApiError(code, msg);
        }

        @Override
        protected void onFinished() {
            super.onFinished();
            dismissLoading();
        }

        @Override
        protected void onSuccess(UserLoginData userLoginData) {
            // Same success steps as thirdPartyLogin: store the login data, open the main screen,
            // set RESULT_OK and finish.
            AppPrefs.setUserLogin(userLoginData);
            MainRouter.openMain();
            activity.setResult(RESULT_OK);
            activity.finish();
        }
    }
}
