/*
 * Shows a customer-service number and calls it after confirmation. Tapping the row opens a
 * ConfirmDialog whose title includes the number. Confirming requests the CALL_PHONE permission, a
 * grant dials the number shown in the text view with ACTION_CALL, and a denial shows a toast.
 */
package com.evreno.mine.activity.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.common.widget.ToastUtils;

import app.dialog.ConfirmDialog;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.ui.BaseActivity;
import app.ui.dialog.BaseDialogFragment;

@Route(path = "/mine/ContactCustomerServiceActivity")
public class ContactCustomerServiceActivity extends BaseActivity {

    private TextView phoneNumberView;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_contact_customer_service;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.contact_customer_service));
        phoneNumberView = findViewById(ViewIds.tv_customer_phone_number);
        phoneNumberView.setText("400-0000000");
        findViewById(ViewIds.ll_contact_customer_service).setOnClickListener((v) -> {
            if (com.maning.imagebrowserlibrary.j.a.a()) return;
            Bundle bundle = new Bundle();
            // The confirm_call string is formatted with the displayed number, so the dialog names
            // the number that will be dialled.
            bundle.putString("title", getString(StringResources.confirm_call, phoneNumberView.getText().toString()));
            ConfirmDialog confirmDialog = (ConfirmDialog) BaseDialogFragment.showDialog(this, ConfirmDialog.class, bundle);
            confirmDialog.setConfirmListener(() -> {
                requestPermissions(Manifest.permission.CALL_PHONE);
            });
        });

    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        ToastUtils.postShortToast("缺少拨打电话权限");
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number is read from the text view at grant time, so the call goes to whatever the
        // view shows.
        Uri data = Uri.parse("tel:" + phoneNumberView.getText().toString());
        intent.setData(data);
        startActivity(intent);
    }
}
