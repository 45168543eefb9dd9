/*
 * Collects a first profile made of gender, nickname and birthday, and submits it to the account
 * API. On success it sets the stored login data's status to 1 and its gender to the chosen one,
 * writes the data back, opens the main screen and finishes. Tapping a gender row updates both
 * gender icons and gives the confirm button its active background and white text. The avatar
 * picker's result only changes the displayed image and is not part of the request. Back presses
 * are ignored, so the screen closes only through the back icon or a successful submit.
 */
package com.evreno.account;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.account.ProfileInitRequest;
import com.evreno.base.net.data.account.UserLoginData;
import com.wildma.pictureselector.PictureSelectActivity;

import app.resource.AppPrefs;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MainRouter;
import app.ui.BaseActivity;
import app.image.ImageLoader;
import app.util.DateUtils;

import java.util.GregorianCalendar;

@Route(path = "/account/ImprovePersonalInfoActivity")
public class ImprovePersonalInfoActivity extends BaseActivity {
    private TextView confirmView;
    private ImageView maleView;
    private ImageView femaleView;
    private EditText nicknameEditText;
    private ImageView avatarView;
    private TextView birthdayView;
    /**
     * 性别
     */
    private int gender = 0;
    /**
     * Epoch millis of the picked date. It is only used to format birthdayView's text, and that
     * text is what submitProfile sends.
     */
    private long birthdayMillis;

    @Override
    public int getLayoutId() {
        return R.layout.activity_improve_personal_info;
    }

    @Override
    public void initData() {
        setStatusBar(true);
        avatarView = findViewById(R.id.iv_avatar);
        nicknameEditText = findViewById(R.id.et_nickname);
        birthdayView = findViewById(R.id.tv_birthday);
        maleView = findViewById(R.id.iv_male);
        femaleView = findViewById(R.id.iv_female);
        findViewById(R.id.iv_back).setOnClickListener(this);
        avatarView.setOnClickListener(this);
        birthdayView.setOnClickListener(this);
        findViewById(R.id.ll_male).setOnClickListener(this);
        findViewById(R.id.ll_female).setOnClickListener(this);
        confirmView = findViewById(R.id.tv_sure);
        confirmView.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is handled; a cancelled pick leaves the avatar as it
        // was.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

            // Request code 1 is the one passed to startActivityForResult in the avatar branch of
            // onClick.
            if (requestCode == 1) {
                //头像
                String path = data.getStringExtra("image_Path");
                // The picked path is read from the image_Path extra and drawn as a circle in
                // avatarView.
                ImageLoader.loadCircle(this, path, avatarView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Shares the static 500 ms repeat-click guard, so a second tap within that window is
        // ignored.
        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.iv_avatar) {
            Intent intent = new Intent(this, PictureSelectActivity.class);
            intent.putExtra("enable_crop", true);
            startActivityForResult(intent, 1);
        } else if (i == R.id.tv_birthday) {
            // The callback stores the chosen date's millis and shows it in year-month-day form,
            // which becomes the birthday field of the request.
            d.b.a.g.a birthdayPicker = new d.b.a.g.a(this, (date, v1) -> {
                birthdayMillis = date.getTime();
                birthdayView.setText(DateUtils.formatMillis(birthdayMillis, "yyyy-MM-dd"));
            });
            birthdayPicker.e(getString(StringResourceIds.select_birthday));
            birthdayPicker.c(null, new GregorianCalendar());
            birthdayPicker.d(ContextCompat.getColor(this, ColorRes.font_color_level_1));
            birthdayPicker.a().t();
        } else if (i == R.id.ll_male) {
            // Gender 1 selects the male icon and 2 the female icon in updateGenderView. The field
            // starts at 0 until a row is tapped.
            gender = 1;
            updateGenderView();
        } else if (i == R.id.ll_female) {
            gender = 2;
            updateGenderView();
        } else if (i == R.id.tv_sure) {
            submitProfile();
        }
    }

    /**
     * Sends the gender, the trimmed nickname and the birthday text exactly as displayed. If no row
     * was tapped, gender is 0, and if no date was picked, birthday is whatever text the view
     * started with.
     */
    private void submitProfile() {
        showLoadingDialog();
        ProfileInitRequest request = new ProfileInitRequest();
        // The avatar is not sent.
        request.setGender(gender);
        request.setUsername(nicknameEditText.getText().toString().trim());
        request.setBirthday(birthdayView.getText().toString());
        ServiceLocator.getInstance().getAccountApi().initProfile(request, new ErrorSubscriber<Object>() {
            @Override
            protected void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            protected void onSuccess(Object o) {
                // Changes the cached login data and writes it back, so later reads from AppPrefs
                // see login status 1 and the chosen gender.
                UserLoginData userLoginData = AppPrefs.getUserLogin();
                if (userLoginData != null) {
                    userLoginData.setLoginStatus(1);
                    userLoginData.setGender(gender);
                }
                AppPrefs.setUserLogin(userLoginData);
                MainRouter.openMain();
                activity.finish();
            }
        });
    }

    private void updateGenderView() {
        // Each icon shows as selected only for its own gender value, so choosing one row deselects
        // the other.
        maleView.setImageResource(gender == 1 ? R.drawable.icon_male_selected : R.drawable.icon_male_unselected);
        femaleView.setImageResource(gender == 2 ? R.drawable.icon_female_selected : R.drawable.icon_female_unselected);
        // Runs on every gender tap; the confirm button's look changes only after the first one.
        confirmView.setClickable(true);
        confirmView.setBackground(ContextCompat.getDrawable(this, R.drawable.default_btn_bg));
        confirmView.setTextColor(ContextCompat.getColor(this, ColorRes.white));
    }

    /**
     * Leaving out super.onBackPressed() is what stops the system back action from finishing the
     * screen.
     */
    @Override
    public void onBackPressed() {
        // 不让退出这个界面
    }
}
