/*
 * Routes three help rows to their screens through one shared click handler. The customer-service
 * row opens its own screen, while failure reports and suggestions open the same report/feedback
 * screen with 2 and 1 as its argument.
 */
package com.evreno.mine.activity.setting;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.router.MineRouter;
import app.ui.BaseActivity;

@Route(path = "/mine/HelpAndFeedbackActivity")
public class HelpAndFeedbackActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_help_and_feedback;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.help_and_feedback));
        findViewById(ViewIds.ll_contact_customer_service).setOnClickListener(this);
        findViewById(ViewIds.ll_report_failure).setOnClickListener(this);
        findViewById(ViewIds.ll_submit_suggestions).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (com.maning.imagebrowserlibrary.j.a.a()) return;
        int id = v.getId();
        if (id == ViewIds.ll_contact_customer_service) {
            MineRouter.openContactCustomerService();
        } else if (id == ViewIds.ll_report_failure) {
            MineRouter.openReportFailureOrFeedback(2);
        } else if (id == ViewIds.ll_submit_suggestions) {
            MineRouter.openReportFailureOrFeedback(1);
        }
    }
}
