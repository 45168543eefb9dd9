/*
 * Edits four notification switches backed by server settings. loadSettings fetches the "notify"
 * group and sets each switch on when its value is 1, showing the error state on failure. Each
 * toggle maps the switch id to a setting code and sends state 0 or 1 to editSettings. On success,
 * updateSetting sets the switch matching the request's code from the sent state. toggleToOff and
 * toggleToOn differ only in that state value, so a new switch has to be added to both of them, to
 * the switch in updateSetting and to loadSettings.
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

/**
 * 通知设置
 */
@Route(path = "/mine/NotificationSettingActivity")
public class NotificationSettingActivity extends BaseActivity implements SwitchView.OnStateChangedListener {

    /**
     * These are read from network callbacks, so all four are assigned in initData before
     * loadSettings starts.
     */
    private SwitchView likeSwitch, commentSwitch,followMeSwitch,followOnlineSwitch;


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_notification_setting;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.notification_setting));
        likeSwitch = findViewById(ViewIds.switch_view_like);
        likeSwitch.setOnStateChangedListener(this);

        commentSwitch = findViewById(ViewIds.switch_view_comment);
        commentSwitch.setOnStateChangedListener(this);

        followMeSwitch = findViewById(ViewIds.switch_view_follow_me);
        followMeSwitch.setOnStateChangedListener(this);

        followOnlineSwitch = findViewById(ViewIds.switch_view_follow_online);
        followOnlineSwitch.setOnStateChangedListener(this);

        // The loading state stays until loadSettings reports success or error.
        showLoading();

        loadSettings();
    }

    /**
     * 更新设置
     *
     * @param request EditSettingRequest
     */
    private void updateSetting(EditSettingRequest request) {
        ServiceLocator.getInstance().getProfileApi().editSettings(request,new ErrorSubscriber<Object>(){
            @Override
            protected void onSuccess(Object response) {
                // Dispatches on the code string carried by the request, so the codes here must
                // match those set in the toggle methods exactly; an unknown code changes no
                // switch.
                switch (request.getCode()) {
                    case "SETTING_NOTIFY_LIKES":
                        // Example: turning the like switch off sends state 0 with
                        // "SETTING_NOTIFY_LIKES", and on success this calls setOpened(false) on
                        // likeSwitch.
                        likeSwitch.setOpened(request.getState() == 1);
                        break;
                    case "SETTING_NOTIFY_COMMENT":
                        commentSwitch.setOpened(request.getState() == 1);
                        break;
                    case "SETTING_NOTIFY_ENJOY":
                        followMeSwitch.setOpened(request.getState() == 1);
                        break;
                    case "SETTING_NOTIFY_ONLINE_FOLLOW":
                        followOnlineSwitch.setOpened(request.getState()==1);
                        break;
                    default:
                        break;
                }
            }
        });
    }



    @Override
    public void toggleToOff(SwitchView switchBtn) {
        // Stays null for a switch id not listed below, so an unknown switch sends no request.
        EditSettingRequest request = null;
        int id = switchBtn.getId();
        if (id == ViewIds.switch_view_like) {
            request = new EditSettingRequest();
            request.setState(0);
            request.setCode("SETTING_NOTIFY_LIKES");
        } else if (id == ViewIds.switch_view_comment) {
            request = new EditSettingRequest();
            request.setState(0);
            request.setCode("SETTING_NOTIFY_COMMENT");
        } else if (id == ViewIds.switch_view_follow_me) {
            request = new EditSettingRequest();
            request.setState(0);
            request.setCode("SETTING_NOTIFY_ENJOY");
        } else if (id == ViewIds.switch_view_follow_online) {
            request = new EditSettingRequest();
            request.setState(0);
            request.setCode("SETTING_NOTIFY_ONLINE_FOLLOW");
        }
        if (request != null) {
            updateSetting(request);
        }
    }

    @Override
    public void toggleToOn(SwitchView switchBtn) {
        // Mirrors toggleToOff with state 1 for the same four ids and codes.
        EditSettingRequest request = null;
        int id = switchBtn.getId();
        if (id == ViewIds.switch_view_like) {
            request = new EditSettingRequest();
            request.setState(1);
            request.setCode("SETTING_NOTIFY_LIKES");
        } else if (id == ViewIds.switch_view_comment) {
            request = new EditSettingRequest();
            request.setState(1);
            request.setCode("SETTING_NOTIFY_COMMENT");
        } else if (id == ViewIds.switch_view_follow_me) {
            request = new EditSettingRequest();
            request.setState(1);
            request.setCode("SETTING_NOTIFY_ENJOY");
        } else if (id == ViewIds.switch_view_follow_online) {
            request = new EditSettingRequest();
            request.setState(1);
            request.setCode("SETTING_NOTIFY_ONLINE_FOLLOW");
        }
        if (request != null) {
            updateSetting(request);
        }
    }

    /**
     * 加载通知设置
     */
    private void loadSettings() {
        ServiceLocator.getInstance().getProfileApi().getSettingList("notify",new ErrorSubscriber<SettingResponse>(){
            @Override
            protected void onSuccess(SettingResponse response) {
                showContent();
                // Any value other than 1 turns a switch off; 0 and 2 both lead to
                // setOpened(false).
                int like = response.getSettingNotifyLikes();
                likeSwitch.setOpened(like == 1);
                int comment = response.getSettingNotifyComment();
                commentSwitch.setOpened(comment == 1);
                int followMe = response.getSettingNotifyEnjoy();
                followMeSwitch.setOpened(followMe == 1);
                int followOnline = response.getSettingNotifyOnlineFollow();
                followOnlineSwitch.setOpened(followOnline == 1);
            }

            @Override
            protected void onApiError(int code, String message) {
                super.onApiError(code, message);
                showError();
            }
        });
    }
}
