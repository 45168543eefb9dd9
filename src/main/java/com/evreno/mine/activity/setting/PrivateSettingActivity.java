/*
 * Manages two privacy switches backed by the "privacy" settings group, reached through the
 * "/mine/HidingSettingActivity" route. loadSettings runs at start and again from onReload, sets
 * each switch on when its value is 1, and shows the error state on failure. Each toggle sends that
 * switch's code with state 0 or 1 to editSettings, and the success callback sets the switch
 * matching the request's code from the sent state.
 */
package com.evreno.mine.activity.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.mine.setting.EditSettingRequest;
import com.evreno.base.net.data.mine.setting.SettingResponse;
import com.evreno.widget.switchbutton.SwitchView;

import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.ui.BaseActivity;

@Route(path = "/mine/HidingSettingActivity")
public class PrivateSettingActivity extends BaseActivity implements SwitchView.OnStateChangedListener {


    /**
     * The mystery-mode switch pairs with "SETTING_PRIVACY_SECRET" and the hiding switch with
     * "SETTING_PRIVACY_HIDE", both in the requests and in the loaded response.
     */
    private SwitchView mysteryModeSwitch, hidingSwitch;

    @Override
    protected void onReload() {
        super.onReload();
        // Runs the same fetch as initData, without calling showLoading first.
        loadSettings();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_private_setting;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.setting_private));
        mysteryModeSwitch = findViewById(ViewIds.switch_view_mystery_man_mode);
        mysteryModeSwitch.setOnStateChangedListener(this);

        hidingSwitch = findViewById(ViewIds.switch_view_hiding);
        hidingSwitch.setOnStateChangedListener(this);
        // No showLoading is called before this first fetch, unlike on the notification screen.
        loadSettings();
    }

    /**
     * 更新设置
     *
     * @param request EditSettingRequest
     */
    private void updateSetting(EditSettingRequest request) {
        ServiceLocator.getInstance().getProfileApi().editSettings(request, new ErrorSubscriber<Object>() {
            @Override
            protected void onSuccess(Object response) {
                // The request carries both the code and the state, so the callback needs no
                // captured switch; an unmatched code leaves both switches unchanged.
                switch (request.getCode()) {
                    case "SETTING_PRIVACY_SECRET":
                        mysteryModeSwitch.setOpened(request.getState() == 1);
                        break;
                    case "SETTING_PRIVACY_HIDE":
                        hidingSwitch.setOpened(request.getState() == 1);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void toggleToOff(SwitchView switchBtn) {
        EditSettingRequest request = null;
        // Any id other than the two switches leaves request null, so nothing is sent.
        if (switchBtn.getId() == ViewIds.switch_view_mystery_man_mode) {
            request = new EditSettingRequest();
            request.setState(0);
            request.setCode("SETTING_PRIVACY_SECRET");
        } else if (switchBtn.getId() == ViewIds.switch_view_hiding) {
            request = new EditSettingRequest();
            request.setState(0);
            request.setCode("SETTING_PRIVACY_HIDE");
        }
        if (request != null) {
            updateSetting(request);
        }
    }


    @Override
    public void toggleToOn(SwitchView switchBtn) {
        // Same mapping as toggleToOff, with state 1.
        EditSettingRequest request = null;
        if (switchBtn.getId() == ViewIds.switch_view_mystery_man_mode) {
            request = new EditSettingRequest();
            request.setState(1);
            request.setCode("SETTING_PRIVACY_SECRET");
        } else if (switchBtn.getId() == ViewIds.switch_view_hiding) {
            request = new EditSettingRequest();
            request.setState(1);
            request.setCode("SETTING_PRIVACY_HIDE");
        }
        if (request != null) {
            updateSetting(request);
        }
    }

    /**
     * 加载隐私设置
     */
    private void loadSettings() {
        ServiceLocator.getInstance().getProfileApi().getSettingList("privacy", new ErrorSubscriber<SettingResponse>() {
            @Override
            protected void onApiError(int code, String message) {
                super.onApiError(code, message);
                showError();
            }

            @Override
            protected void onSuccess(SettingResponse response) {
                showContent();
                // Only a value of exactly 1 opens a switch; 0 or any other value closes it.
                int privacyHide = response.getSettingPrivacyHide();
                hidingSwitch.setOpened(privacyHide == 1);
                int privacySecret = response.getSettingPrivacySecret();
                mysteryModeSwitch.setOpened(privacySecret == 1);
            }
        });
    }
}
