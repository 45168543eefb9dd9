/*
 * A chat input bar that inflates its bottom-input layout, then wires an edit box, a send button
 * and six checkbox icons once XML inflation finishes. Each icon stands for a panel type. Tapping
 * the icon of the panel already open closes it and asks for the keyboard; any other tap hides the
 * keyboard, shows the bottom area 50 ms later, syncs the checkboxes, and then opens the expression
 * panel or calls the matching SendListener method. A SoftKeyboardWatcher on the window's decor
 * view closes the panel whenever the keyboard appears, and so does touching the edit box. The
 * context must be an Activity, because several methods cast it to one.
 */
package com.evreno.chat.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evreno.base.widget.expression.ExpressionCallback;
import com.evreno.base.widget.expression.ExpressionPanel;
import com.evreno.chat.LayoutIds;
import com.evreno.chat.ViewIds;
import com.evreno.chat.widget.keyboard.SoftKeyboardWatcher;

import java.util.List;

public class KJChatKeyboard extends RelativeLayout
        implements SoftKeyboardWatcher.OnKeyboardChangeListener {

    /**
     * Host callbacks: onSendText receives the trimmed text when send is tapped. The other four
     * fire when the photo, audio, video or gift icon switches to its panel type. The add icon
     * (type 6) calls none of them.
     */
    public interface SendListener {
        void onSendText(String text);
        void onAudioClick();
        void onVideoClick();
        void onGiftClick();
        void onPhotoClick();
    }

    public interface PanelShownListener {
        void onPanelShown();
    }

    /**
     * Context given to the constructor; the panel click handler and showPanel pass it to the
     * soft-input helpers, which cast it to Activity.
     */
    private Context     context;
    private SoftKeyboardWatcher keyboardWatcher;

    // 底部布局 panel
    private FrameLayout bottomLayout;

    // 输入框
    private EditText    editText;
    /**
     * Enabled only while the edit box holds at least one character; see the TextWatcher in
     * initViews.
     */
    private TextView    sendButton;

    // 面板类型: 0=无  1=表情  2=照片  3=语音  4=视频  5=礼物  6=添加
    private int         currentType = 0;

    // 六个圆形图标 checkbox
    private CheckBox    emojiCheckBox;
    private CheckBox    addCheckBox;
    private CheckBox    photoCheckBox;
    private CheckBox    giftCheckBox;
    private CheckBox    audioCheckBox;
    private CheckBox    videoCheckBox;

    // 表情面板
    private ExpressionPanel emojiPanel;
    /**
     * Activity handed to the expression panel when that panel is first built; set through
     * setActivity.
     */
    private FragmentActivity fragment;
    private List<String> faceData;

    /**
     * May stay null; every call through it is null-checked.
     */
    private SendListener        sendListener;
    private PanelShownListener  panelShownListener;

    // ======================================================
    // 构造
    // ======================================================
    public KJChatKeyboard(Context context) { super(context); initView(context); }
    public KJChatKeyboard(Context context, android.util.AttributeSet attrs) {
        super(context, attrs); initView(context);
    }
    public KJChatKeyboard(Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr); initView(context);
    }

    // ======================================================
    // 初始化
    // ======================================================
    private void initView(Context context) {
        this.context = context;
        // The layout is inflated with no parent and then added with match_parent width (-1) and
        // wrap_content height (-2).
        View root = View.inflate(context, LayoutIds.layout_private_bottom_input, null);
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        addView(root);
    }

    private void initKeyboardWatcher() {
        // Casting getContext() to Activity throws a ClassCastException if the view is not hosted
        // directly in an Activity context. The watcher observes the whole window's decor view.
        keyboardWatcher = new SoftKeyboardWatcher(((Activity) getContext()).getWindow().getDecorView());
        keyboardWatcher.addListener(this);
    }

    /**
     * Returns the click handler for one icon type; the same factory serves all six icons,
     * differing only in panelType.
     */
    private View.OnClickListener createPanelClickListener(int panelType) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPanelShowing reads bottomLayout, which showPanel makes visible only after its
                // 50 ms delay. A second tap within that window therefore takes the opening branch
                // again.
                if (isPanelShowing() && panelType == currentType) {
                    hidePanel();
                    showSoftInput(context);
                } else {
                    setPanelType(panelType);
                    showPanel();

                    // Setting all six boxes leaves only the tapped icon checked; for example,
                    // tapping gift (5) unchecks emoji, photo, audio, video and add.
                    emojiCheckBox.setChecked(currentType == 1);
                    addCheckBox .setChecked(currentType == 6);

                    photoCheckBox .setChecked(currentType == 2);
                    giftCheckBox  .setChecked(currentType == 5);
                    audioCheckBox  .setChecked(currentType == 3);
                    videoCheckBox.setChecked(currentType == 4);

                    // Type 6 (add) has no case, so it only opens the bottom area without any
                    // callback.
                    switch (currentType) {
                        case 1:
                            showEmojiPanel();
                            break;
                        case 2:
                            if (sendListener != null) sendListener.onPhotoClick();
                            break;
                        case 3:
                            if (sendListener != null) sendListener.onAudioClick();
                            break;
                        case 4:
                            if (sendListener != null) sendListener.onVideoClick();
                            break;
                        case 5:
                            if (sendListener != null) sendListener.onGiftClick();
                            break;
                    }
                }
            }
        };
    }

    /**
     * Runs from onFinishInflate, when the layout added in the constructor and the XML children
     * already exist, so every findViewById here can find its view.
     */
    private void initViews() {
        editText     = findViewById(ViewIds.et_private_msg);
        sendButton   = findViewById(ViewIds.tv_send);

        emojiCheckBox = findViewById(ViewIds.cb_emoij);
        addCheckBox   = findViewById(ViewIds.cb_add);

        photoCheckBox = findViewById(ViewIds.cb_photo);
        audioCheckBox = findViewById(ViewIds.cb_audio);
        videoCheckBox = findViewById(ViewIds.cb_video);
        giftCheckBox  = findViewById(ViewIds.cb_gift);

        bottomLayout = findViewById(ViewIds.fl_bottom);

        emojiCheckBox.setOnClickListener(createPanelClickListener(1));

        photoCheckBox.setOnClickListener(createPanelClickListener(2));
        audioCheckBox .setOnClickListener(createPanelClickListener(3));
        videoCheckBox.setOnClickListener(createPanelClickListener(4));
        giftCheckBox.setOnClickListener(createPanelClickListener(5));

        addCheckBox.setOnClickListener(createPanelClickListener(6));

        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                // Any non-empty text enables send, including whitespace only; sendMessage trims
                // it, so the host can receive an empty string.
                if (s.length() >= 1) sendButton.setEnabled(true);
                else if (s.length() < 1) sendButton.setEnabled(false);
            }
        });

        sendButton.setOnClickListener(v -> sendMessage());

        // Touching the edit box closes any open panel. Returning false lets the EditText still
        // handle the touch, so it takes focus as usual.
        editText.setOnTouchListener(new OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                hidePanel();
                return false;
            }
        });
    }

    /**
     * Android calls this only after inflating the view from XML, so a keyboard created with a
     * constructor in code never gets its watcher or view wiring.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initKeyboardWatcher();
        initViews();
    }

    // ======================================================
    // 表情面板
    // ======================================================
    private void showEmojiPanel() {
        // The expression container is made visible on every emoji tap; hidePanel hides it again.
        findViewById(ViewIds.ll_expression_main).setVisibility(View.VISIBLE);
        // Built once and kept, so later taps reuse the panel with the activity that was set at its
        // first use.
        if (emojiPanel == null) {
            emojiPanel = new ExpressionPanel();
            emojiPanel.setListener(new ExpressionCallback() {
                @Override
                public void onExpressionPicked(String expression, String type, int cmd) {
                    // Only picks with cmd 1 are inserted into the text; other commands are ignored
                    // here.
                    if (cmd == 1) {
                        System.out.println("TomGrey msg: " + expression + " emojiPath: " + type + " type: " + cmd);
                        // The expression is inserted at the selection start. For example, with the
                        // cursor after "hi" in "hi!", the text becomes "hi", then the expression,
                        // then "!".
                        int index = editText.getSelectionStart();
                        editText.getText().insert(index, expression);
                    }
                }
            });
            emojiPanel.initView(fragment, findViewById(ViewIds.ll_expression_main), 0);
        }
    }

    // ======================================================
    // 发送
    // ======================================================
    private void sendMessage() {
        // The text is read and trimmed before the box is cleared. Clearing fires the TextWatcher,
        // which disables the send button again.
        String text = editText.getText().toString().trim();
        editText.setText("");
        if (sendListener != null) sendListener.onSendText(text);
    }

    // ======================================================
    // 键盘工具
    // ======================================================
    public static void showSoftInput(Context context) {
        // A non-Activity context throws on this cast; the null check only covers a null context.
        // Nothing happens unless some view has focus and is attached to a window.
        Activity activity = (Activity) context;
        if (activity != null && activity.getCurrentFocus() != null
                && activity.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInputFromInputMethod(activity.getCurrentFocus().getWindowToken(), 0);
            // toggleSoftInput flips the keyboard's current state rather than forcing it open.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void hideSoftInput(Context context) {
        Activity activity = (Activity) context;
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when the input method is active and a view has focus,
            // using that view's window token.
            if (imm.isActive() && activity.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    // ======================================================
    // 面板操作
    // ======================================================
    private void setPanelType(int type) {
        currentType = type;
        setFaceData(faceData);
    }

    /**
     * Hides the bottom area and the expression container together, and unchecks only the emoji
     * box, so the other icons keep their checked state.
     */
    public void hidePanel() {
        System.out.println("TomGrey hideLayout");
        bottomLayout.setVisibility(ViewGroup.GONE);
        findViewById(ViewIds.ll_expression_main).setVisibility(View.GONE);
        if (emojiCheckBox.isChecked()) emojiCheckBox.setChecked(false);
    }

    /**
     * The keyboard is hidden right away, but the bottom area turns visible through postDelayed 50
     * ms later. The shown-listener fires only then, and isPanelShowing stays false until that
     * point.
     */
    public void showPanel() {
        hideSoftInput(context);
        postDelayed(new Runnable() {
            @Override public void run() {
                bottomLayout.setVisibility(ViewGroup.VISIBLE);
                if (panelShownListener != null) panelShownListener.onPanelShown();
            }
        }, 50L);
    }

    /**
     * Only bottomLayout is checked; the expression container's visibility does not count.
     */
    public boolean isPanelShowing() {
        return bottomLayout.getVisibility() == View.VISIBLE;
    }

    // ======================================================
    // Setter
    // ======================================================
    public void setActivity(FragmentActivity fragment) {
        this.fragment = fragment;
    }

    public void setFaceData(List<String> data) {
        this.faceData = data;
    }

    public void setOnSendMessage(SendListener listener) {
        this.sendListener = listener;
    }

    // ======================================================
    // 键盘状态回调
    // ======================================================
    @Override public void onKeyboardShown(int keyPannelHeight) { hidePanel(); }
    /**
     * Nothing happens on hide: a panel opened by showPanel stays as it is.
     */
    @Override public void onKeyboardHidden()                 {}

    // ======================================================
    // Getter
    // ======================================================
    public EditText getEditTextBox() { return editText; }
}
