/*
 * Lists the voice and video skill certifications fetched from the profile API. Each row click is
 * routed to the next step using the real-name review state and the row's own state. A passed row
 * can open a price dialog; the chosen price is sent and the list is then reloaded. The video row
 * also needs the voice row to have passed, and runtime permissions to be granted, before the video
 * verification page opens. A SkillCertificationEvent closes the page.
 */
package com.evreno.mine.activity.anchor;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evreno.base.mhbus.MineEvent;
import com.evreno.base.net.data.mine.anchor.CertificationSkillResponse;
import com.evreno.base.net.data.mine.anchor.SetChatPriceRequest;
import com.evreno.common.widget.ToastUtils;

import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.ui.BaseActivity;
import app.ui.dialog.BaseDialogFragment;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import mine.adapter.SkillCertificationAdapter;
import app.dialog.action.AuthenticationDialog;
import app.dialog.action.SetPriceDialog;

import java.util.List;

@Route(path= "/mine/SelectSkillsActivity")
public class SelectSkillsActivity extends BaseActivity implements com.chad.library.adapter.base.f.d_2 {

    /**
     * Requested before opening the video verification page; onPermissionGranted opens it once
     * they are granted.
     */
    private String[] permissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            ? new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    private SkillCertificationAdapter skillAdapter;
    /**
     * Last successful skill-list response. The click handler s ignores clicks until this is set
     * and reads the real-name state from it.
     */
    private CertificationSkillResponse certificationInfo;

    private void loadSkills() {
        showLoadingDialog();//显示加载对话框
        // On failure the error view replaces the content and onRetry reloads; the loading dialog
        // is dismissed in onFinished.
        ServiceLocator.getInstance().getProfileApi().getSkillList(new ErrorSubscriber<CertificationSkillResponse>() {
            @Override
            protected void onApiError(int code, String msg) {
                super.onApiError(code, msg);
                showErrorView();
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            protected void onSuccess(CertificationSkillResponse response) {
                certificationInfo = response;

                showContentView();

                List<CertificationSkillResponse.SkillListBean> skillList = response.getSkillList();
                if (skillList != null) {
                    // Copies the shared real-name record onto every skill row so each row can read
                    // it; a null list skips this and is passed on as is.
                    for (CertificationSkillResponse.SkillListBean bean : skillList) {
                        bean.setRealName(certificationInfo.getRealName());
                    }
                }
                // 设置数据源
                skillAdapter.J0(skillList);
            }
        });
    }

    private void setChatPrice(SetChatPriceRequest request) {
        // No dialog is shown here: the price listener shows it before calling, and onFinished
        // dismisses it.
        ServiceLocator.getInstance().getProfileApi().setChatPrice(request, new ErrorSubscriber<Object>() {
            @Override
            protected void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            protected void onSuccess(Object response) {
                // After the success toast the list is reloaded so rows show the new price;
                // loadSkills shows its own loading dialog.
                ToastUtils.postShortToast(getString(StringResources.set_success));
                // 需要刷新页面
                loadSkills();
            }
        });
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        loadSkills();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_select_skills;
    }

    @Override
    public void initData() {
        // 设置标题
        titleBar.setTitle(getString(StringResources.select_skill));

        RecyclerView recyclerView = findViewById(ViewIds.rv_select_skills);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        skillAdapter = new SkillCertificationAdapter();
        skillAdapter.P0(this);
        // This listener acts only on rows whose state is 3, opening SetPriceDialog with the row as
        // a serialized argument.
        skillAdapter.M0((adapter, view, position) -> {
            CertificationSkillResponse.SkillListBean bean = skillAdapter.o0(position);
            if (bean.getState() == 3) {
                // 设置价格
                Bundle bundle = new Bundle();
                bundle.putSerializable("SkillListBean", bean);
                SetPriceDialog priceDialog = (SetPriceDialog) BaseDialogFragment.showDialog(this, SetPriceDialog.class, bundle);
                priceDialog.setPriceListener(price -> {
                    showLoadingDialog();

                    SetChatPriceRequest request = new SetChatPriceRequest();
                    // The row index picks the price field: 0 sets the audio price and 1 the video
                    // price, while any other index sends a request with neither set.
                    if (position == 0) {
                        request.setAudioPrice(price); // 语音
                    } else if (position == 1) {
                        request.setVideoPrice(price); // 视频
                    }
                    setChatPrice(request);
                });
            }
        });
        recyclerView.setAdapter(skillAdapter);

        registerErrorView();

        // 注册类型为 SkillCertificationEvent 的事件
        subscribeEvent(MineEvent.SkillCertificationEvent.class, event -> finish());

        loadSkills();
    }

    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        //打开视频认证页面
        MineRouter.openVideoActor();
    }

    @Override
    public void s(BaseQuickAdapter adapter, View view, int position) {
        // Does nothing while a.a() is true, and also while the skill list has not loaded yet.
        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }
        if (certificationInfo != null) {
            CertificationSkillResponse.RealNameBean realName = certificationInfo.getRealName();

            CertificationSkillResponse.SkillListBean skillListBean = skillAdapter.o0(position);
            int state = skillListBean.getState();
            // realName is read without a null check, so the response must carry a real-name
            // record.
            int realState = realName.getState();

            // tips is assigned only on paths that break out of the switch; every other path
            // returns first, so the toast below always has a value.
            int tips;
            switch (position) {
                case 0: { // 语音
                    if (realState == 0) { // 未申请认证
                        BaseDialogFragment.show(this, AuthenticationDialog.class);
                        return;
                    }else if(realState == 1){ // 审核中
                        tips=(StringResources.auditing);
                        break;
                    } else if (realState == 2) { // 审核失败
                        // A failed real-name review reopens the ID upload; the flag is true when
                        // this voice row itself has already passed.
                        boolean isClickedVideoAction = state == 3;
                        MineRouter.openUploadIdCard(isClickedVideoAction);
                        return;
                    } else if (realState == 3) { // 审核通过
                        // With the real name passed, an unapplied or failed voice row opens the
                        // voice page, while a passed row falls through to return with no action.
                        if (state == 0) { // 未申请
                            MineRouter.openVoiceActor();
                            return;
                        } else if (state == 1) { // 审核中
                            tips=(StringResources.auditing);
                            break;
                        } else if (state == 2) { // 审核失败
                            MineRouter.openVoiceActor();
                            return;
                        }
                    }
                    return;
                }
                // The video row is gated on row 0 having state 3; for example, row 0 in state 1
                // shows the video tips toast instead.
                case 1: { // 视频
                    // 需要语音认证通过才行
                    if (skillAdapter.o0(0).getState() != 3) {
                        tips=(StringResources.video_anchor_tips);
                        break;
                    }
                    // 0 未申请， 1 审核中，  2 失败 ，3 通过

                    if (state == 0) { // 没有申请
                        // 前往申请
                        requestPermissions(permissions);
                        return;
                    } else if (state == 1) { // 审核中
                        tips=(StringResources.auditing);
                        break;
                    } else if (state == 2) { // 审核失败
                        // A failed video review retries through the same permission request as a
                        // first application.
                        requestPermissions(permissions);
                        return;
                    } else if (state == 3) { // 审核通过
                        //返回
                        return;
                    }
                    return;
                }
                default:return;
            }
            // 显示原因
            ToastUtils.postShortToast(getString(tips));
        }
    }
}
