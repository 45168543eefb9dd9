/*
 * Base for custom dialogs: subclasses supply a layout, a gravity and initView, and this class
 * creates, shows and sizes the dialog window. showDialog builds the fragment by reflection and
 * adds it under its class name. onCreate sets a no-title style, onCreateView inflates the layout
 * and calls initView, and onStart makes the window full width, content height, transparent and
 * placed by getGravity. A separate loading dialog can be shown and cancelled while the dialog
 * stays open.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.resource.StyleRes;
import app.util.LogUtils;

public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {
    public Handler handler;
    protected View rootView;
    public FragmentActivity activity;
    /**
     * The attached context, set in onAttach.
     */
    protected Context context;
    private com.evreno.widget.LoadingDialog progressDialog;

    /**
     * The handler binds to the looper of the thread that constructs the fragment, so construction
     * belongs on a looper thread such as the main thread.
     */
    public BaseDialogFragment() {
        this.handler = new Handler();
    }

    @SuppressWarnings("unchecked")
    public static <T extends BaseDialogFragment> T show(FragmentActivity activity, Class<T> dialogClass) {
        return (T) showDialog(activity, dialogClass, null);
    }

    /**
     * The class needs an accessible no-argument constructor; if reflection fails the stack trace
     * is printed and null is returned. The commit is allowed after state saving, so a dialog added
     * then may be lost when the activity is restored.
     */
    public static BaseDialogFragment showDialog(FragmentActivity activity, Class<? extends BaseDialogFragment> dialogClass, Bundle arguments) {
        try {
            BaseDialogFragment fragment = dialogClass.newInstance();
            if (arguments != null) {
                fragment.setArguments(arguments);
            }
            fragment.activity = activity;
            FragmentTransaction manager = activity.getSupportFragmentManager().beginTransaction();
            manager.add(fragment, dialogClass.getName());
            manager.commitAllowingStateLoss();
            return fragment;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    public abstract void initView();

    /**
     * Closes only the loading dialog from showLoading, never this dialog.
     */
    public void cancelDialog() {
        if (this.progressDialog != null)
            this.progressDialog.cancel();
    }

    public final <E extends View> E findView(int id) {
        try {
            return rootView.findViewById(id);
        } catch (ClassCastException ex) {
            LogUtils.printException("Could not cast View to concrete class.", ex);
            throw ex;
        }
    }

    public abstract int getLayoutId();

    public abstract int getGravity();

    public boolean isDialogShowing() {
        if (getDialog() == null)
            return false;
        return getDialog().isShowing();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, StyleRes.DialogCustomeStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        initView();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Replaces the window background with a transparent one, so only the inflated layout is
        // visible; width fills the screen and height follows the content.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            attributes.gravity = getGravity();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(attributes);
        }
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
    }

    /**
     * Keeps the dim flag on but with a zero dim amount, so the screen behind the dialog is not
     * darkened.
     */
    protected void disableDim() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0;//设置背景透明度
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
        }
    }

    /**
     * Creates the loading dialog once and reuses it. The show is skipped when the host activity is
     * finishing or destroyed; isDestroyed exists only from API 17, so older devices check
     * finishing alone.
     */
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new com.evreno.widget.LoadingDialog(activity);
        }
        if (!activity.isFinishing() && (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1
                || !activity.isDestroyed())) {
            progressDialog.show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws.
        activity = (FragmentActivity) context;
        this.context = context;
    }
}
