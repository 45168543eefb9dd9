/*
 * Builds a row of single-character EditText boxes, each with an underline view, and treats their
 * joined text as one code. The boxes are created only after the first layout pass, because their
 * widths are derived from the measured container width. Typing in any box runs refreshFocus, which
 * moves focus to the first blank box and reports progress through InputCallback. The delete key is
 * handled in onKey. Text passed to setText before the boxes exist is kept in presetText and filled
 * in once addCodeItems has built them.
 */
package com.evreno.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码输入框
 */
public class InputCodeView extends LinearLayout implements TextWatcher, View.OnKeyListener {
    private View rootView;//根视图
    /**
     * Clamped to at least 2 and forced to 11 for the phone type in initAttributes; a non-empty
     * setText replaces it.
     */
    private int codeLength;//输入框个数
    private float textSize;//字体大小
    private int textColor;//字体颜色
    private int inputType;//输入类型 0=自定义字符 1=手机
    private int normalLineColor;//正常下划线的颜色
    private int pressedLineColor;//选中下的下划线颜色
    private float lineHeight;//下划线高度
    private float rowMargin;//输入框之间的间距
    private Context context;//上下文

    private List<EditText> editTexts;//输入框View
    private List<View> lineViews;//下划线View
    private LinearLayout itemContainer;//输入框容器

    private InputCallback callback;
    /**
     * Returned by getInputData while no boxes exist, and written into the boxes at the end of
     * addCodeItems.
     */
    private String presetText;// 数据绑定时并没有实例化成view,此时会返回null，待加载完成后，才可以拿这个值进行设值

    /**
     * 手机号分组之间的间距倍数
     */
    private int marginScale = 2;
    /**
     * 输入回调
     */
    public interface InputCallback {

        /**
         * Fired by refreshFocus only when no box is blank after trimming, always after
         * onInputChanged.
         */
        void onInputComplete(String data);

        /**
         * Fired on every refreshFocus and on each delete key press.
         */
        void onInputChanged(String data);
    }



    public InputCodeView(Context context) {
        super(context);
        // Must be set before initViews, which inflates the layout with it.
        this.context = context;
        initAttributes(context, null);
        initViews();
    }

    public InputCodeView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        initAttributes(context, attr);
        initViews();
    }

    public InputCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(context, attrs);
        initViews();
    }

    /**
     * 刷新输入框焦点
     */
    private void refreshFocus() {
        // A box holding only a space counts as blank here. For example, with boxes "1","2","",""
        // index 2 gets focus and the highlighted underline.
        resetFocusAndLines();
        int index = -1;
        for (int i = 0; i < editTexts.size(); i++) {
            String text = editTexts.get(i).getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                index = i;
                focusItem(index, true);
                break;
            }
        }

        if (callback != null) {
            callback.onInputChanged(this.getInputData());
        }

        // Every box is filled, so the last box takes focus with a normal underline and the cursor
        // is placed after its text.
        if (index == -1) {
            resetFocusAndLines();
            focusItem(editTexts.size() - 1, false);
            final EditText currentEditText = editTexts.get(editTexts.size() - 1);
            currentEditText.setSelection(currentEditText.getText().toString().length());
            if (callback != null) {
                callback.onInputComplete(this.getInputData());
            }
        }
    }

    /**
     * 重置焦点
     */
    private void resetFocusAndLines() {
        // Relies on lineViews and editTexts having the same size, since addCodeItems appends to
        // both once per box.
        for (int i = 0; i < editTexts.size(); i++) {
            editTexts.get(i).clearFocus();
            lineViews.get(i).setBackgroundColor(normalLineColor);
        }
    }

    /**
     * 重置下划线颜色
     */
    private void resetLineColors() {
        for (int i = 0; i < editTexts.size(); i++) {
            lineViews.get(i).setBackgroundColor(normalLineColor);
        }
    }

    /**
     * 初始化view
     */
    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_input, this, true);
        itemContainer = (LinearLayout) rootView.findViewById(R.id.item_view);

        editTexts = new ArrayList<>();
        // 添加下划线
        lineViews = new ArrayList<>();
        // Empties the container so that it holds only the boxes addCodeItems adds.
        itemContainer.removeAllViews();

        ViewTreeObserver viewTreeObserver = itemContainer.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the boxes are built only once; otherwise
                // every layout pass would append another set.
                itemContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                float containerWidth = itemContainer.getMeasuredWidth();
                //计算多个输入数字和间距的布局宽度
                float itemWidth=0;
                if (inputType==1){//手机号
                    // Phone type example: width 400, rowMargin 8, 11 boxes gives 400 - 8*(11+6) =
                    // 264, so 24 px per box. Normal example: 4 boxes gives 400 - 8*3 = 376, so 94
                    // px per box.
                    itemWidth = containerWidth - rowMargin * (codeLength+marginScale*3);
                }else {
                    itemWidth = containerWidth - rowMargin * (codeLength-1);
                }
                addCodeItems((int) itemWidth);
            }
        });
    }

    /**
     * 设置输入框内容
     */
    private void setInputViewValue(String inputValue) {
        // Each box gets one character, in order. Boxes beyond the end of the string are cleared.
        for (int i = 1; i <= editTexts.size(); i++) {
            // Characters past the last box are dropped. Each non-empty setText fires
            // afterTextChanged, so refreshFocus and the callbacks run once per character.
            editTexts.get(i - 1).setText(i <= inputValue.length() ? inputValue.substring(i - 1, i) : "");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cleared boxes are skipped here, so emptying a box does not move focus; onKey handles
        // that case.
        if (!TextUtils.isEmpty(s.toString())) {
            refreshFocus();
        }
    }

    public String getInputData() {
        // Joins the untrimmed box texts. Before the boxes are built it returns presetText, which
        // may be null.
        if (editTexts != null && editTexts.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < editTexts.size(); i++) {
                builder.append(editTexts.get(i).getText().toString());
            }
            return builder.toString();
        } else {
            return presetText;
        }
    }

    /**
     * 初始化属性值
     */
    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.t_inputcode);
        // The fallback values for the dimensions below are raw pixels, because getDimension
        // returns the default unchanged.
        codeLength = ta.getInteger(R.styleable.t_inputcode_length, 4);
        // A length attribute of 0 or 1 becomes 2.
        if (codeLength <= 1) {
            codeLength = 2;
        }
        textSize = ta.getDimension(R.styleable.t_inputcode_textSize, 16);
        textColor = ta.getColor(R.styleable.t_inputcode_iTextColor, context.getResources().getColor(R.color.color_333333));
        normalLineColor = ta.getColor(R.styleable.t_inputcode_normalLineColor, context.getResources().getColor(R.color.color_999999));
        pressedLineColor = ta.getColor(R.styleable.t_inputcode_pressedLineColor, context.getResources().getColor(R.color.color_333333));
        lineHeight = ta.getDimension(R.styleable.t_inputcode_lineHeight, 2);
        rowMargin = ta.getDimension(R.styleable.t_inputcode_rowMargin, 8);
        //手机号类型固定为 11 位
        inputType=ta.getInt(R.styleable.t_inputcode_codeInputType, 0);
        // The phone type overrides any length attribute.
        if (inputType==1){
            codeLength = 11;
        }
    }


    /**
     * 添加输入框
     */
    public void addCodeItems(int width) {
        for (int i = 0; i < codeLength; i++) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_input_item, null);
            RelativeLayout rl=(RelativeLayout)itemView.findViewById(R.id.rl_layout);

            RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)rl.getLayoutParams();
            params.height=LayoutParams.MATCH_PARENT;
            // Integer division, so any remainder of the width is left unused.
            params.width=width / codeLength;
            // Inner boxes get half a margin on each side, so two neighbouring boxes sit a full
            // rowMargin apart. The first and last boxes take a half margin on their inner side
            // only.
            int driverWidth=(int)(rowMargin/2f);
            if (i==0){
                params.rightMargin=driverWidth;
            }else if (i==codeLength-1){
                params.leftMargin=driverWidth;
            }else {
                if(inputType==1){
                    // For the phone type, the gaps after indices 2 and 6 widen to 4 * rowMargin,
                    // which splits the eleven boxes into groups of 3, 4 and 4.
                    if(i==2){
                        params.leftMargin=driverWidth;
                        params.rightMargin=(int)rowMargin*marginScale;
                    }else if(i==3){
                        params.leftMargin=(int)rowMargin*marginScale;
                        params.rightMargin=driverWidth;
                    }else if(i==6){
                        params.leftMargin=driverWidth;
                        params.rightMargin=(int)rowMargin*marginScale;
                    }else if(i==7){
                        params.leftMargin=(int)rowMargin*marginScale;
                        params.rightMargin=driverWidth;
                    }else {
                        params.leftMargin=driverWidth;
                        params.rightMargin=driverWidth;
                    }
                }else {
                    params.leftMargin=driverWidth;
                    params.rightMargin=driverWidth;
                }

            }
            rl.setLayoutParams(params);



            View lineView = itemView.findViewById(R.id.line_view);
            lineView.setBackgroundColor(normalLineColor);
            ViewGroup.LayoutParams layoutParams = lineView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) lineHeight;

            lineView.setLayoutParams(layoutParams);
            lineViews.add(lineView);


            EditText editText = (EditText) itemView.findViewById(R.id.et_code);

            // Uses pixel units because textSize comes from getDimension, which already returns
            // pixels.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            editText.setTextColor(textColor);
            // One watcher and one key listener serve every box, so onKey finds the active box by
            // its focus rather than by v.
            editText.addTextChangedListener(this);

            editText.setOnKeyListener(this);
            editTexts.add(editText);
            itemContainer.addView(itemView);
        }
        if (this.presetText != null && this.presetText.length() > 0) {
            setInputViewValue(presetText);
        }
        // Focuses the first blank box and fires the callbacks for any preset text.
        refreshFocus();
    }

    /**
     * 设置焦点
     *
     * @param index 输入下标
     */
    public void focusItem(int index, boolean focus) {
        // The focus flag only picks the underline colour; the box always requests focus.
        editTexts.get(index).setFocusable(true);
        editTexts.get(index).setFocusableInTouchMode(true);
        editTexts.get(index).requestFocus();
        lineViews.get(index).setBackgroundColor(focus ? pressedLineColor : normalLineColor);
    }


    /**
     * 拦截按键事件
     * 1.删除更改焦点位置，2.删除事件，3。回调
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Acts only on ACTION_DOWN, so one press deletes one character.
        if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            resetLineColors();
            int next = -1;
            for (int i = 0; i < editTexts.size(); i++) {
                if (editTexts.get(i).hasFocus()) {
                    next = i;
                    // If the focused box is empty and is not the first, its predecessor is cleared
                    // instead. For example, with "1","2","" and focus on index 2, index 1 is
                    // cleared and focused.
                    if (TextUtils.isEmpty(editTexts.get(i).getText().toString().trim())
                            && i != 0) {
                        next = i - 1;
                    }

                    // Setting empty text leaves afterTextChanged idle, so focus stays where
                    // focusItem puts it.
                    editTexts.get(next).setText("");
                    focusItem(next, true);
                } else {
                    editTexts.get(i).clearFocus();
                    lineViews.get(i).setBackgroundColor(normalLineColor);
                }
            }
            if (callback != null) {
                callback.onInputChanged(this.getInputData());
            }

        }
        // The event is not consumed, so the EditText still runs its own key handling.
        return false;
    }


    public void setCallBackTextListener(InputCallback callback) {
        this.callback = callback;
    }

    public void setText(String text) {
        // Null is ignored and leaves both the boxes and presetText untouched.
        if (text == null) {
            return;
        }
        // The box count follows a non-empty text length. This only affects how many boxes are built
        // if it is called before layout.
        if (text.length() > 0) {
            this.codeLength = text.length();
        }
        this.presetText = text;
        // When the boxes already exist they are filled at once, then focus moves to the last box
        // with a normal underline, overriding the focus set by refreshFocus.
        if (editTexts != null && editTexts.size() > 0) {
            setInputViewValue(this.presetText);
            resetFocusAndLines();
            focusItem(editTexts.size() - 1, false);
        }
    }
}
