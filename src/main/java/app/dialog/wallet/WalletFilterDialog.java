/*
 * Bottom sheet listing wallet record filters. Each of the seven filter options calls its own
 * FilterListener method and then closes the dialog. Cancel closes it without a callback. The
 * listener must be set through setFilterListener before any filter option is tapped.
 */
package app.dialog.wallet;

import android.view.View;

import app.ui.dialog.BottomDialogFragment;
import app.mine.LayoutIds;
import app.mine.ViewIds;
import com.maning.imagebrowserlibrary.j.a;

// 钱包筛选弹窗
public class WalletFilterDialog extends BottomDialogFragment {
    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_wallet_detail_filter;
    }

    @Override
    public void initView() {
        findView(ViewIds.tv_all).setOnClickListener(this);
        findView(ViewIds.tv_expend).setOnClickListener(this);
        findView(ViewIds.tv_income).setOnClickListener(this);
        findView(ViewIds.tv_recharge).setOnClickListener(this);
        findView(ViewIds.tv_withdraw_deposit).setOnClickListener(this);
        findView(ViewIds.tv_voice_calls).setOnClickListener(this);
        findView(ViewIds.tv_video_calls).setOnClickListener(this);
        findView(ViewIds.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The superclass handler runs before the early return, so it sees every click.
        super.onClick(view);
        if (a.a()) return;

        final int id = view.getId();
        if (id == ViewIds.tv_all) {
            // Each callback runs before dismiss, while the dialog is still showing.
            listener.onAll();
        } else if (id == ViewIds.tv_expend) {
            listener.onExpend();
        } else if (id == ViewIds.tv_income) {
            listener.onIncome();
        } else if (id == ViewIds.tv_recharge) {
            listener.onRecharge();
        } else if (id == ViewIds.tv_withdraw_deposit) {
            listener.onWithdrawDeposit();
        } else if (id == ViewIds.tv_voice_calls) {
            listener.onVoiceCalls();
        } else if (id == ViewIds.tv_video_calls) {
            listener.onVideoCalls();
        } else if (id == ViewIds.tv_cancel) {
        } else return;

        dismiss();
    }

    FilterListener listener;

    public void setFilterListener(FilterListener listener) {
        this.listener = listener;
    }

    public interface FilterListener {
        void onAll();

        void onExpend();

        void onIncome();

        void onRecharge();

        void onWithdrawDeposit();

        void onVoiceCalls();

        void onVideoCalls();
    }
}
