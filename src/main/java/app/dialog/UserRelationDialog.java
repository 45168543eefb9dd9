/*
 * Bottom sheet of actions on another user, set up by the int "relation" argument. The argument
 * decides whether the cancel-admire entry shows and how the block entry is labelled. Each chosen
 * action is reported to the listener after the sheet is told to close.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.dialog.BottomDialogFragment;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;

public class UserRelationDialog extends BottomDialogFragment {

    private RelationActionListener listener;
    private int relation;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_user_relation;
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        relation = args.getInt("relation");
        TextView cancelAdmire = (TextView) findView(ViewIds.tv_cancel_admire);
        // Cancel-admire and its divider appear only for relation 1 or 3; for any other value, both
        // are gone.
        int ret = (relation == 1 || relation == 3) ? View.VISIBLE : View.GONE;
        cancelAdmire.setVisibility(ret);
        cancelAdmire.setOnClickListener(this);
        View split = findView(ViewIds.split_view);
        ret = (relation == 1 || relation == 3) ? View.VISIBLE : View.GONE;
        split.setVisibility(ret);
        findView(ViewIds.tv_report).setOnClickListener(this);
        TextView laBlack = (TextView) findView(ViewIds.tv_la_black);
        // For relation 4, the block entry shows the blacked string, and tapping it only closes the
        // sheet.
        if (relation == 4) {
            int strId = StringResources.blacked;
            laBlack.setText(getString(strId));
        }
        laBlack.setOnClickListener(this);
        findView(ViewIds.tv_cancel).setOnClickListener(this);
    }


    public void setRelationActionListener(RelationActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // When this check returns true, the click is ignored.
        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }
        int viewId = v.getId();
        // Each action calls dismiss first and then the listener.
        if (viewId == ViewIds.tv_cancel_admire) {
            dismiss();
            listener.onCancelAdmire();
        } else if (viewId == ViewIds.tv_report) {
            dismiss();
            listener.onReport();
        } else if (viewId == ViewIds.tv_la_black) {
            dismiss();
            if (relation != 4) {
                listener.onBlock();
            }
        } else if (viewId == ViewIds.tv_cancel) {
            dismiss();
        }
    }

    public interface RelationActionListener {
        void onCancelAdmire();

        void onReport();

        void onBlock();
    }
}
