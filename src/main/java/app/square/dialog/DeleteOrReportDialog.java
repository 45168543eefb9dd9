/*
 * Bottom sheet that offers delete or report for a comment or post, based on two boolean arguments.
 * A comment's creator sees only delete, anyone else sees report, and a post's creator also sees
 * delete. Each button dismisses the sheet and then calls the listener, but does nothing at all
 * while no listener is set.
 */
package app.square.dialog;

import android.view.View;
import android.widget.TextView;

import app.ui.dialog.BottomDialogFragment;
import app.res.ids.IdResources;
import app.modules.square.LayoutResources;

public class DeleteOrReportDialog extends BottomDialogFragment {

    private OnDeleteOrReportListener listener;


    @Override
    public void initView() {
        //  是否是创建者
        boolean isMyComment = getArguments().getBoolean("isCommentCreator");
        // A missing key reads as false, which yields the report-only layout.
        boolean isMyMoments = getArguments().getBoolean("isNewsCreator");


        TextView tvDelete = (TextView) findView(IdResources.tv_delete);
        //是自己的，就可以删除，不是自己的就不显示删除
        tvDelete.setVisibility(isMyComment ? View.VISIBLE : View.GONE);
        tvDelete.setOnClickListener(v -> {
            if (listener != null) {
                dismiss();
                listener.onDelete();
            }
        });
        TextView tvReport = (TextView) findView(IdResources.tv_report);
        //不是自己的才显示举报
        tvReport.setVisibility(isMyComment ? View.GONE : View.VISIBLE);
        tvReport.setOnClickListener(v -> {
            if (listener != null) {
                dismiss();
                listener.onReport();
            }
        });
        // 动态的创建者也显示删除
        if (isMyMoments) {
            // This runs after the comment check, so a post owner who did not write the comment
            // sees both delete and report.
            tvDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.dialog_delete_or_report;
    }

    public void setListener(OnDeleteOrReportListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteOrReportListener {
        void onDelete();

        void onReport();
    }
}
