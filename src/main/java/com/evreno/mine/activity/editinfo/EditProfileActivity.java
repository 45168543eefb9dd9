/*
 * Lets the user edit their profile: a three-column photo grid, a list of basic-info rows, a text
 * slogan and a voice introduction. loadProfile fetches the editable profile, and bindProfile fills
 * the shared pictures and basicInfoList lists, so both lists must exist before the first load.
 * Most edits go through submitProfile, which reloads the whole profile after a save. Photo add and
 * delete instead change the grid directly, and the nickname row is patched locally. Files travel
 * through compressImage (skipped for GIFs and voice), uploadFileWithToken and uploadFile, then
 * reach submitProfile or addPicture depending on the upload type. Picker and editor results come
 * back through onActivityResult, keyed by the request-code constants.
 */
package com.evreno.mine.activity.editinfo;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.f.d_2;
import com.chad.library.adapter.base.f.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evreno.base.net.data.account.UserLoginData;
import com.evreno.base.net.data.base.MediaDataInfo;
import com.evreno.base.net.data.base.Tag;
import com.evreno.base.net.data.base.UserBasicInfo;
import com.evreno.base.net.data.base.UserPicture;
import com.evreno.base.net.data.mine.edit.EditProfileRequest;
import com.evreno.base.net.data.mine.edit.EditProfileResponse;
import com.evreno.base.net.data.mine.edit.PictureSortBean;
import com.evreno.base.net.data.system.StsToken;
import com.evreno.base.widget.recycler.DividerDecoration;
import com.evreno.common.widget.ToastUtils;
import com.evreno.mine.entity.BasicInfo;
import com.evreno.mine.view.DataIntegrityProgressView;
import com.wildma.pictureselector.PictureSelectActivity;

import app.resource.AppPrefs;
import app.adapter.UserPictureAdapter;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.ui.BaseActivity;
import app.ui.dialog.BaseDialogFragment;
import app.core.base.upload.ImageNameUtil;
import app.core.base.upload.OssUploader;
import app.context.AppContext;
import app.util.DateUtils;
import app.util.ScreenUtils;
import app.mine.ColorIds;
import app.mine.DrawableIds;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import mine.adapter.EditProfileAdapter;
import app.dialog.HeightPickerDialog;
import app.dialog.PhotoOptionDialog;
import app.dialog.VoiceRecordDialog;
import app.dialog.WeightPickerDialog;
import app.dialog.tags.TagSelectDialog;
import app.picker.view.builder.TimePickerBuilder;
import image.compress.core.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * 编辑资料页面
 */

@Route(path = "/mine/EditProfileActivity")
public class EditProfileActivity extends BaseActivity
        implements d_2 {

    /**
     * Shows the profile slogan. bindProfile replaces it with the audit-state text when the
     * slogan's audit state is 1 or 2.
     */
    private TextView wordSignatureText;
    /**
     * Adapter for the photo grid, built from pictures in initData. Every change to pictures here
     * is followed by a notify call on this adapter.
     */
    private UserPictureAdapter pictureAdapter;
    // 编辑资料adapter
    private EditProfileAdapter basicInfoAdapter;
    /**
     * Set from the profile's completion degree in bindProfile, and also from an Integer payload
     * returned after a save.
     */
    private DataIntegrityProgressView integrityProgress;
    /**
     * Only cleared when the TEXT_SIGNATURE editor returns OK; the slogan itself is displayed in
     * wordSignatureText.
     */
    private TextView signatureText;
    /**
     * Shows the voice introduction's audit text, or its length in seconds once the state is 3.
     */
    private TextView voiceStateText;
    /**
     * Cached upload token. uploadFileWithToken reuses it while its expiration is later than
     * System.currentTimeMillis() and otherwise replaces it with a fresh one.
     */
    private StsToken stsToken;
    /**
     * Length reported by the voice recorder. It is stored before the upload starts so that the
     * UPLOAD_VOICE branch of uploadFile can send it together with the new voice URL.
     */
    private int voiceDuration;
    /**
     * The most recently shown recorder dialog. It is reassigned on every voice-row click, and a
     * save dismisses it only while it is still added.
     */
    private VoiceRecordDialog voiceDialog;
    /**
     * Collects the subscriptions created by compressImage; it is created in initData before any
     * compression can start.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Last response passed to bindProfile. The voice click handler reads it and the tag dialog
     * receives it. It stays null until the first load succeeds, which the voice handler checks.
     */
    private EditProfileResponse profileResponse;

    /**
     * Grid model: uploaded pictures in server order, followed by one IMAGE_ADDITION tile while
     * there are fewer than maxPictureCount photos. For example, 4 photos give 5 entries, while 6
     * photos give 6 entries and no tile.
     */
    private List<UserPicture> pictures;
    /**
     * Rows from buildBasicInfoList, where the row at index i has type i. bindProfile and
     * onActivityResult address rows by these fixed indexes.
     */
    private List<BasicInfo> basicInfoList;

    //选中要修改的图片的position
    private int selectedPosition = -1;

    /**
     * Created by setupDragCallback and handed to the photo adapter in initData, so it must be
     * built before that call.
     */
    private e_2 dragCallback;

    /**
     * Caps the grid at six entries including the add tile; once six photos exist, the tile is
     * dropped.
     */
    private int maxPictureCount = 6;

    /**
     * 添加图片接口
     */
    private void addPicture(String imagePath) {
        // Loading is dismissed in both onApiError and onFinished, so it closes whichever way the
        // request ends.
        showLoadingDialog();
        ServiceLocator.getInstance().getProfileApi().addProfilePic(imagePath, new ErrorSubscriber<UserPicture>() {

            @Override
            protected void onApiError(int code, String message) {
                super.onApiError(code, message);
                dismissLoading();
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            protected void onSuccess(UserPicture userPicture) {
                // Assumes the last entry is the add tile, which holds because this method is
                // reached only from a tile tap through UPLOAD_IMAGE. Example: [p1, p2, tile] has
                // size 3, so the new photo is inserted at 2, giving [p1, p2, new, tile]. With
                // [p1..p5, tile] the size is 6, so the tile at 5 is overwritten and the grid ends
                // full with no tile.
                int lastPosition = pictures.size() - 1;
                if (pictures.size() == maxPictureCount) {
                    pictures.set(lastPosition, userPicture);
                    pictureAdapter.notifyItemChanged(lastPosition);
                } else {
                    pictures.add(lastPosition, userPicture);
                    pictureAdapter.notifyItemInserted(lastPosition);
                }
                // Overwriting refreshes the former add-tile position; inserting reports the new
                // item so the add tile moves one index further.
            }
        });
    }

    /**
     * 删除图片
     */
    private void deletePicture(int position, long picId) {
        // The local list changes only after the server confirms the delete; if the call fails, the
        // grid is left untouched.
        ServiceLocator.getInstance().getProfileApi().deleteProfilePic(picId, new ErrorSubscriber<Object>() {

            @Override
            protected void onSuccess(Object o) {
                // Uses the index captured when the menu opened, so it assumes the grid has not
                // changed since then.
                pictures.remove(position);
                pictureAdapter.notifyItemRemoved(position);
                // Puts the add tile back if the grid had been full. Example: six photos with no
                // tile, delete one, and five photos remain, so a tile is appended at index 5. If a
                // tile already ends the list, nothing is added.
                if (pictures.size() < maxPictureCount) {
                    if (pictures.get(pictures.size() - 1).getItemType() != IMAGE_ADDITION) {
                        pictures.add(new UserPicture(IMAGE_ADDITION));
                        pictureAdapter.notifyItemInserted(pictures.size() - 1);
                    }
                }
            }
        });
    }

    /**
     * 照片排序
     */
    private void sortPictures(List<Long> idList) {
        // Wraps the ordered photo ids for the sort call. The response is ignored, and the grid
        // keeps the order the user dragged into.
        PictureSortBean sortBean = new PictureSortBean();
        sortBean.setPicIdList(idList);
        ServiceLocator.getInstance().getProfileApi().sortProfilePics(sortBean, new ErrorSubscriber<Object>() {

            @Override
            protected void onSuccess(Object o) {

            }
        });
    }

    /**
     * 打开相册
     */
    private void openPictureSelector() {
        // Grid photos are picked without cropping; the result returns under PICTURE_SELECTOR and
        // continues in handleAlbumResult.
        startPictureSelect(PICTURE_SELECTOR, false);
    }

    /**
     * Passes the crop flag as the extra "enable_crop". The request code decides which
     * onActivityResult branch handles the returned path: the avatar row asks for cropping, grid
     * photos do not.
     */
    private void startPictureSelect(int requestCode, boolean isCrop) {
        Intent intent = new Intent(this, PictureSelectActivity.class);
        intent.putExtra("enable_crop", isCrop);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 打开图片操作弹窗
     */
    private void showPictureMenu(int position) {
        // Hands the tapped index to the dialog under "position". The dialog passes an index back
        // to both listener callbacks, which act on that value.
        Bundle data = new Bundle();
        data.putInt("position", position);
        PhotoOptionDialog photoOptionDialog = (PhotoOptionDialog) BaseDialogFragment.showDialog(this, PhotoOptionDialog.class, data);
        photoOptionDialog.setPhotoOptionListener(new PhotoOptionDialog.PhotoOptionListener() {
            @Override
            public void onChangePhoto(int position) {
                selectPictureToReplace(position);
            }

            @Override
            public void onDeletePhoto(int position) {
                // -1 marks no valid photo, so the delete is skipped.
                if (position == -1) {
                    return;
                }
                // Reads the picture id from the current grid before the server call, since the
                // list is only changed once the delete succeeds.
                UserPicture picture = pictures.get(position);
                deletePicture(position, picture.getPicId());
            }
        });
    }

    /**
     * Handles the avatar picker result. GIFs skip compression and are uploaded as picked; other
     * images are compressed first. Both paths use UPLOAD_AVATAR, which ends in submitProfile with
     * the new avatar URL. An empty or missing path does nothing.
     */
    private void handlePickedImage(Intent data) {
        String imagePath = data.getStringExtra(IMAGE_PATH);
        if (!TextUtils.isEmpty(imagePath)) {
            // Only the GIF branch opens a loading dialog here; compressed images go straight to
            // compressImage.
            if (imagePath.endsWith(".gif")) {
                showLoadingDialog();
                uploadFileWithToken(UPLOAD_AVATAR, imagePath);
            } else {
                compressImage(UPLOAD_AVATAR, imagePath);
            }
        }
    }

    /**
     * 选择图片更换照片
     */
    private void selectPictureToReplace(int position) {
        // Remembered for the replacement result; handleReplaceResult resets it to -1.
        this.selectedPosition = position;
        Intent intent = new Intent(this, PictureSelectActivity.class);
        intent.putExtra("enable_crop", false);
        startActivityForResult(intent, PICTURE_REPLACE_SELECTOR);
    }


    /**
     * 上传文件
     */
    private void uploadFile(StsToken token, int type, String fullName) {
        // The path must contain a dot. The suffix is taken from the last dot onward, dot included,
        // so ".../photo.jpg" yields ".jpg".
        String suffix =
                fullName.substring(fullName.lastIndexOf('.'));

        // Builds the object name from the type's prefix, the current milliseconds and the suffix,
        // for example prefix + millis + ".jpg", so successive uploads get different names.
        String fileName = ImageNameUtil.getPrefix(type)
                + System.currentTimeMillis()
                + suffix;
        OssUploader.getInstance().upload(token, fileName, fullName,
                new OssUploader.UploadListener() {

                    @Override
                    public void onProgress(long current, long max) {
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failed upload only closes loading; nothing is submitted and the grid
                        // is unchanged.
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String imagePath) {
                        // The follow-up runs on the UI thread because it dismisses dialogs and
                        // updates views and adapters.
                        EditProfileActivity.this.runOnUiThread(() -> {
                            dismissLoading();
                            // type picks the follow-up. Avatar and voice URLs are saved through
                            // submitProfile, and an image URL becomes a new grid photo through
                            // addPicture. Any other type does nothing after the upload.
                            switch (type) {
                                case UPLOAD_AVATAR: {
                                    EditProfileRequest profile = new EditProfileRequest();
                                    profile.setAvatarSrc(imagePath);
                                    submitProfile(profile);
                                }
                                break;
                                case UPLOAD_IMAGE:
                                    addPicture(imagePath);
                                    break;
                                case UPLOAD_VOICE: {
                                    EditProfileRequest profile = new EditProfileRequest();
                                    profile.setVoiceSrc(imagePath);
                                    // voiceDuration was set by the recorder callback before this
                                    // upload started.
                                    profile.setVoiceDuration(voiceDuration);
                                    submitProfile(profile);
                                }
                                break;
                            }
                        });
                    }
                });
    }

    /**
     * 个人资料处理
     */
    private void bindProfile(EditProfileResponse editProfileResponse) {
        // Kept for the voice dialog and the tag dialog.
        this.profileResponse = editProfileResponse;
        UserBasicInfo basic = editProfileResponse.getBasicInfo();
        // A null basic block leaves every row as it was, but the photo grid below is still
        // rebuilt.
        if (basic != null) {
            // 资料完整度
            int completionDegree = basic.getCompletionDegree();
            integrityProgress.setProgress(completionDegree);
            // 设置个性签名
            wordSignatureText.setText(basic.getSlogon());
            // Stored before the audit checks below; those may change the displayed text but not
            // this saved value.
            AppPrefs.setTextSignature(basic.getSlogon());

            // 审核状态描述
            UserBasicInfo.AuditStateBean auditState = basic.getAuditState();
            MediaDataInfo voice = basic.getVoiceShow();
            if (auditState != null) {
                UserBasicInfo.AuditStateInfo voiceState = auditState.getVoice();
                if (voiceState != null) {
                    // The text first comes from getAuditStateText. States 1 and 2 also set their
                    // own colour. State 3 replaces the text with the clip length in seconds, read
                    // from voiceShow. Any other state keeps the text from getAuditStateText, which
                    // is empty for those values.
                    int state = voiceState.getState();
                    voiceStateText.setText(getAuditStateText(state));
                    switch (state) {
                        case 1:
                            voiceStateText.setTextColor(ContextCompat.getColor(this, ColorIds.color_F1A055));
                            break;
                        case 2:
                            voiceStateText.setText(getAuditStateText(state));
                            voiceStateText.setTextColor(ContextCompat.getColor(this, ColorIds.color_F15580));
                            break;
                        case 3:
                            int duration = voice.getDuration();
                            voiceStateText.setText(getString(StringResources.second, duration));
                            break;
                    }
                }

                // The slogan text is overwritten only for states 1 and 2; otherwise the slogan set
                // above remains.
                UserBasicInfo.AuditStateInfo signature = auditState.getSlogon();
                if (signature != null) {
                    int state = signature.getState();
                    switch (state) {
                        case 1:
                            wordSignatureText.setText(getAuditStateText(state));
                            wordSignatureText.setTextColor(ContextCompat.getColor(this, ColorIds.color_F1A055));
                            break;
                        case 2:
                            wordSignatureText.setText(getAuditStateText(state));
                            wordSignatureText.setTextColor(ContextCompat.getColor(this, ColorIds.color_F15580));
                            break;
                    }
                }
            }

            // --- 基本信息
            // 头像
            BasicInfo avatar = basicInfoList.get(0);
            // Rows are taken by index, which equals their type in buildBasicInfoList.
            avatar.setInfoValue(basic.getAvatarSrc());
            // 用户名
            BasicInfo username = basicInfoList.get(1);
            username.setInfoValue(basic.getUsername());
            // 性别
            BasicInfo gender = basicInfoList.get(2);
            // Only 2 maps to female; any other value, 0 included, shows male.
            gender.setInfoValue(getString(basic.getGender() == 2
                    ? StringResources.female : StringResources.male));
            UserBasicInfo.ProfileBean profileBean = basic.getProfile();
            // 生日
            BasicInfo birthday = basicInfoList.get(3);
            // Birthday, height, weight and all tag rows are filled only when the profile block
            // exists.
            if (profileBean != null) {
                birthday.setInfoValue(profileBean.getBirthday());
                // 身高
                BasicInfo height = basicInfoList.get(4);
                int heightVal = profileBean.getHeight();
                // A zero height or weight leaves the row value unchanged, so an unset value never
                // shows as "0". The picker click then finds an empty value and opens without a
                // preset.
                if (heightVal != 0) {
                    height.setInfoValue(String.valueOf(heightVal));
                }
                // 体重
                BasicInfo weight = basicInfoList.get(5);
                int weightVal = profileBean.getWeight();
                if (weightVal != 0) {
                    weight.setInfoValue(String.valueOf(weightVal));
                }
                // 性格
                BasicInfo character = basicInfoList.get(6);
                List<Tag> characterList = profileBean.getCharacters();
                if (characterList != null) {
                    character.setTagList(characterList);
                }
                // 职业
                Tag jobModel = profileBean.getJob();
                // The single job tag is wrapped in a one-element list because rows store their
                // tags as lists.
                if (jobModel != null) {
                    BasicInfo occupation = basicInfoList.get(7);
                    List<Tag> jobList = new ArrayList<>();
                    jobList.add(jobModel);
                    occupation.setTagList(jobList);
                }

                // Rows 8 to 12 exist only when the stored login's gender is 2, the same test
                // buildBasicInfoList uses. The indexes below depend on both checks agreeing.
                UserLoginData userLogin = AppPrefs.getUserLogin();
                //性别女
                if (userLogin != null && userLogin.getGender() == 2) {
                    // 情感状态
                    Tag loveState = profileBean.getLoveState();
                    if (loveState != null) {
                        BasicInfo emotionalState = basicInfoList.get(9);
                        List<Tag> loveStateList = new ArrayList<>();
                        loveStateList.add(loveState);
                        emotionalState.setTagList(loveStateList);
                    }
                    //穿衣风格
                    List<Tag> dressStyleList = profileBean.getDressStyles();
                    if (dressStyleList != null) {
                        BasicInfo dressStyle = basicInfoList.get(8);
                        dressStyle.setTagList(dressStyleList);
                    }
                    // 我的体型
                    List<Tag> bodyStylesList = profileBean.getBodyStyles();
                    if (bodyStylesList != null) {
                        BasicInfo bodyStyle = basicInfoList.get(10);
                        bodyStyle.setTagList(bodyStylesList);
                    }
                    // 好话题
                    List<Tag> talkPrefersList = profileBean.getTalkPrefers();
                    if (talkPrefersList != null) {
                        BasicInfo talkPrefer = basicInfoList.get(11);
                        talkPrefer.setTagList(talkPrefersList);
                    }
                    // 交友希望
                    List<Tag> socialWishesList = profileBean.getSocialWishes();
                    if (socialWishesList != null) {
                        BasicInfo socialWish = basicInfoList.get(12);
                        socialWish.setTagList(socialWishesList);
                    }
                }

            }

            // Row objects were changed in place, so the whole list is redrawn.
            basicInfoAdapter.notifyDataSetChanged();
        }


        // The grid is rebuilt from scratch on every load. Example: 4 server photos give [p1..p4,
        // tile], 6 give six photos and no tile, and a null or empty list gives just [tile].
        pictures.clear();
        List<UserPicture> pictureList = editProfileResponse.getPicList();
        if (pictureList != null && !pictureList.isEmpty()) {
            pictures.addAll(pictureList);
            if (pictureList.size() < maxPictureCount) {
                pictures.add(new UserPicture(IMAGE_ADDITION));
            }
        } else {
            pictures.add(new UserPicture(IMAGE_ADDITION));
        }
        pictureAdapter.notifyDataSetChanged();
    }

    /**
     * 更换照片
     */
    private void handleReplaceResult(Intent data) {
        data.getStringExtra(IMAGE_PATH);
        // Clears the index stored by selectPictureToReplace.
        selectedPosition = -1;
    }

    /**
     * 压缩图片
     */
    private void compressImage(int type, String fullName) {
        // The observeOn before map moves compression onto the io scheduler, and the second
        // observeOn delivers the result on the main thread. Only the first compressed file is
        // uploaded, under the given type. An error is logged and closes the loading dialog. The
        // subscription is added to disposables.
        disposables.add(io.reactivex.Flowable.just(fullName)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(s -> {
                    ImageCompressor.Builder builder = ImageCompressor.with(EditProfileActivity.this);
                    builder.setTargetDir(getImageCacheDir());
                    builder.load(s);
                    return builder.get();

                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(throwable ->
                        Log.e(className, Objects.requireNonNull(throwable.getMessage())))
                .subscribe(fileList ->
                        uploadFileWithToken(type, fileList.get(0).getPath()),
                        throwable -> dismissLoading()));
    }

    /**
     * 相册
     */
    private void handleAlbumResult(Intent data) {
        // Loading opens before compression and closes when the upload succeeds, fails, or
        // compression errors. It ends as UPLOAD_IMAGE, which leads to addPicture.
        String imagePath = data.getStringExtra(IMAGE_PATH);
        showLoadingMessage("");
        compressImage(UPLOAD_IMAGE, imagePath);
    }

    /**
     * 提交个人资料修改
     */
    private void submitProfile(EditProfileRequest profileRequest) {
        // Loading is dismissed in both onApiError and onFinished.
        showLoadingDialog();
        ServiceLocator.getInstance().getProfileApi().editProfile(profileRequest, new ErrorSubscriber<Object>() {

            @Override
            protected void onApiError(int code, String message) {
                super.onApiError(code, message);
                dismissLoading();
                // Code 201 is handled like a success: the recorder dialog closes with the upload
                // toast and the profile reloads. Any other code shows the server message as a
                // toast here.
                if (code == 201) {
                    if (voiceDialog != null) {
                        if (voiceDialog.isAdded()) {
                            ToastUtils.postShortToast(getString(StringResources.upload_success));
                            voiceDialog.dismiss();
                        }

                    }
                    loadProfile();
                } else {
                    ToastUtils.postShortToast(message);
                }
            }

            @Override
            public boolean shouldShowToast() {
                return false;
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            protected void onSuccess(Object o) {
                // An Integer payload is shown at once as the completion degree; the reload below
                // sets it again from the full profile.
                if (o instanceof Integer) {
                    int value = (int) o;
                    integrityProgress.setProgress(value);
                }
                // Closes the recorder only if it is still added, so saves that came from other
                // rows leave it alone.
                if (voiceDialog != null) {
                    if (voiceDialog.isAdded()) {
                        ToastUtils.postShortToast(getString(StringResources.upload_success));
                        voiceDialog.dismiss();
                    }

                }
                // Each save refetches the whole profile and rebinds every row and the grid.
                loadProfile();
            }
        });
    }

    /**
     * 初始化个人资料数据
     */
    private List<BasicInfo> buildBasicInfoList() {
        // The order of additions fixes each row's index, and every type equals its index.
        // bindProfile, onActivityResult and the row-click handler all rely on this. There are
        // eight rows for everyone and thirteen when the stored login's gender is 2.
        List<BasicInfo> basicInfos = new ArrayList<>();

        // 头像
        BasicInfo avatar = new BasicInfo().setType(0).setTitle(getString(StringResources.avatar)).setInfoValue("");
        // The avatar row starts with an empty value; the other rows get theirs in bindProfile.
        basicInfos.add(avatar);

        // 用户名
        BasicInfo username = new BasicInfo().setType(1).setTitle(getString(StringResources.nickname));
        basicInfos.add(username);

        // 性别
        BasicInfo gender = new BasicInfo().setType(2).setTitle(getString(StringResources.gender));
        basicInfos.add(gender);

        // 生日
        BasicInfo birth = new BasicInfo().setType(3).setTitle(getString(StringResources.birthday));
        basicInfos.add(birth);

        // 身高
        BasicInfo height = new BasicInfo().setType(4).setTitle(getString(StringResources.height));
        basicInfos.add(height);

        // 体重
        BasicInfo weight = new BasicInfo().setType(5).setTitle(getString(StringResources.body_weight));
        basicInfos.add(weight);

        // 性格
        BasicInfo character = new BasicInfo().setType(6).setTitle(getString(StringResources.character));
        basicInfos.add(character);
        //职业
        BasicInfo occupation = new BasicInfo().setType(7).setTitle(getString(StringResources.occupation));
        basicInfos.add(occupation);
        //女性特有
        UserLoginData userLogin = AppPrefs.getUserLogin();
        // The extra rows are added only for gender 2; with no stored login they are left out.
        if (userLogin != null && userLogin.getGender() == 2) {
            // 穿衣风格
            BasicInfo dressingPreferences = new BasicInfo().setType(8).setTitle(getString(StringResources.dressing_preferences));
            basicInfos.add(dressingPreferences);
            // 情感状态
            BasicInfo emotionalState = new BasicInfo().setType(9).setTitle(getString(StringResources.emotional_state));
            basicInfos.add(emotionalState);
            // 我的体型
            BasicInfo myFigure = new BasicInfo().setType(10).setTitle(getString(StringResources.my_figure));
            basicInfos.add(myFigure);
            // 好话题
            BasicInfo goodTopic = new BasicInfo().setType(11).setTitle(getString(StringResources.good_topic));
            basicInfos.add(goodTopic);
            // 交友希望
            BasicInfo purposeOfMakingFriends = new BasicInfo().setType(12).setTitle(getString(StringResources.purpose_of_making_friends));
            basicInfos.add(purposeOfMakingFriends);
        }
        return basicInfos;
    }

    /**
     * 获取审核状态描述
     */
    private String getAuditStateText(int state) {
        // Maps an audit state to display text: 1 is pending, 2 is failed, 3 is passed. -1 and any
        // other value give an empty string.
        String stateContent = "";
        switch (state) {
            case -1:
                break;
            case 1:
                stateContent = getString(StringResources.waiting_for_confirmation);
                break;
            case 2:
                stateContent = getString(StringResources.fail);
                break;
            case 3:
                stateContent = getString(StringResources.pass);
                break;
        }
        return stateContent;
    }

    /**
     * 个人资料
     */
    private void loadProfile() {
        // Only a successful response rebinds the screen; otherwise the screen keeps its last data.
        ServiceLocator.getInstance().getProfileApi().getProfileForEdit(new ErrorSubscriber<EditProfileResponse>() {

            @Override
            protected void onSuccess(EditProfileResponse data) {
                bindProfile(data);
            }
        });
    }

    /**
     * Request codes for startActivityForResult. The six values are all distinct, so
     * onActivityResult can tell the results apart.
     */
    private static final int PICTURE_SELECTOR = 0x1;
    private static final int PICTURE_REPLACE_SELECTOR = 0x2;
    private static final int AVATAR_SELECTOR = 0x3;
    private static final int TEXT_SIGNATURE = 0x5;
    private static final int USERNAME = 0x4;

    /**
     * Grid item type of the add tile; the grid click handler treats type 0 as a photo. It shares
     * the value 1 with PICTURE_SELECTOR and UPLOAD_IMAGE, but each constant is only compared
     * within its own kind.
     */
    private static final int IMAGE_ADDITION = 0x1;
    /**
     * Upload types pass from compression to uploadFile. There they choose the name prefix and the
     * follow-up after the upload.
     */
    private static final int UPLOAD_AVATAR = 0x0;
    private static final int UPLOAD_IMAGE = 0x1;
    private static final int UPLOAD_VOICE = 0x8;
    /**
     * Request code for the text slogan editor; its result is saved through submitProfile.
     */
    private static final int TEXT_SIGNATURE_UPDATE = 0x6;

    /**
     * Extra key read from every picker result to get the chosen file path.
     */
    private static final String IMAGE_PATH = "image_Path";

    /**
     * Uses the cached token while its expiration is later than the current milliseconds. Otherwise
     * it fetches a new token, caches it and then uploads. If the token request fails, no upload
     * starts.
     */
    private void uploadFileWithToken(final int type, final String fullName) {
        if (stsToken != null && stsToken.getExpiration() > System.currentTimeMillis()) {
            uploadFile(stsToken, type, fullName);
        } else {
            ServiceLocator.getInstance().getSystemApi()
                    .getStsToken(new ErrorSubscriber<StsToken>() {

                        @Override
                        protected void onSuccess(StsToken stsToken) {
                            EditProfileActivity.this.stsToken = stsToken;
                            uploadFile(EditProfileActivity.this.stsToken, type, fullName);
                        }
                    });
        }
    }

    // 获取图片缓存地址
    private String getImageCacheDir() {
        // Prefers the app's external "image" directory. getExternalFilesDir returns null when
        // shared storage is unavailable, so internal files are the fallback.
        File imageCacheDir = AppContext.context.getExternalFilesDir("image");
        if (imageCacheDir == null) {
            imageCacheDir = AppContext.context.getFilesDir();
        }
        return imageCacheDir.getPath();
    }

    //编辑标签
    private void editTags(int type, int tagType) {
        // Loads the tag options for tagType, then opens the tag dialog with the row type, the
        // options and the last profile. The dialog's submit goes straight to submitProfile.
        // Loading closes in onFinished.
        showLoadingDialog();
        ServiceLocator.getInstance().getProfileApi().getTagConfig(tagType, new ErrorSubscriber<ArrayList<Tag>>() {


            @Override
            protected void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            protected void onSuccess(ArrayList<Tag> list) {
                Bundle data = new Bundle();
                data.putInt("type", type);
                data.putParcelableArrayList("conf_tag_list", list);
                data.putSerializable("edit_Profile_Response", profileResponse);
                TagSelectDialog tagSelectDialog = (TagSelectDialog) BaseDialogFragment.showDialog(EditProfileActivity.this,
                        TagSelectDialog.class,
                        data);
                tagSelectDialog.setSubmitListener(
                        EditProfileActivity.this::submitProfile
                );
            }
        });
    }

    /**
     * Builds the callback handed to the photo adapter in initData. a fades the item from light
     * grey to white over 300 ms and then sends the new photo order. c fades the item from white to
     * grey. b does nothing.
     */
    private void setupDragCallback() {
        dragCallback = new e_2() {
            @Override
            public void b(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void a(RecyclerView.ViewHolder viewHolder, int pos) {
                int startColor = Color.rgb(0xf5, 0xf5, 0xf5);
                int endColor = Color.WHITE;
                // ValueAnimator.ofArgb needs API 21, so older devices skip the fade but still send
                // the order.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ValueAnimator va = ValueAnimator.ofArgb(startColor, endColor);
                    va.addUpdateListener(animation -> viewHolder.itemView.setBackgroundColor((int) animation.getAnimatedValue()));
                    va.setDuration(300);
                    va.start();
                }
                // Ids follow the order of the list returned by d0(), with the add tile skipped.
                // For example, [p3, p1, p2, tile] sends the ids of p3, p1 and p2 in that order.
                List<Long> picIdList = new ArrayList<>();
                List<UserPicture> params = pictureAdapter.d0();
                for (UserPicture picture : params) {
                    if (picture.getItemType() != IMAGE_ADDITION) {
                        picIdList.add(picture.getPicId());
                    }
                }
                sortPictures(picIdList);
            }

            @Override
            public void c(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder base = (BaseViewHolder) viewHolder;
                int startColor = Color.rgb(0xf5, 0xf5, 0xf5);
                int endColor = Color.WHITE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ValueAnimator va = ValueAnimator.ofArgb(endColor, startColor);
                    va.addUpdateListener(animation -> base.itemView.setBackgroundColor((int) animation.getAnimatedValue()));
                    va.setDuration(300);
                    va.start();
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_edit_profile;
    }

    @Override
    public void initData() {
        // Sets the status bar and title before any views are looked up.
        setupStatusBar(false, ColorIds.background_color_1);
        titleBar.setTitleColor(ColorIds.font_color_level_1);
        titleBar.setTitle(getString(StringResources.edit_info));
        integrityProgress = findViewById(ViewIds.data_integrity);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        RecyclerView photoList = findViewById(ViewIds.rv_photo);
        photoList.setLayoutManager(new GridLayoutManager(this, 3));
        // Gives three equal columns: the padding (16 dp twice) and the gaps (5 dp three times) are
        // subtracted before dividing. Example: on a 1080 px screen where these come to 96 px and
        // 45 px, each item is (1080 − 96 − 45) / 3 = 313 px.
        int screenWidth = ScreenUtils.getScreenWidth();
        int padding = ScreenUtils.dp2pxRounded(16 * 2f);
        int gap = ScreenUtils.dp2pxRounded(5 * 3f);
        int itemWidth = (screenWidth - padding - gap) / 3;
        pictures = new ArrayList<>();
        pictureAdapter = new UserPictureAdapter(pictures, itemWidth);
        pictureAdapter.g0().q(true);
        // Must run before the r call below, which would otherwise receive a null dragCallback.
        setupDragCallback();
        pictureAdapter.g0().r(dragCallback);
        photoList.setAdapter(pictureAdapter);
        // A tile tap opens the album, a photo tap (type 0) opens the change/delete menu, and other
        // types are ignored.
        pictureAdapter.P0((adapter, view, pos) -> {
            UserPicture picture = (UserPicture) adapter.d0().get(pos);
            int type = picture.getItemType();
            switch (type) {
                case IMAGE_ADDITION: {
                    openPictureSelector();
                }
                break;
                case 0: {
                    showPictureMenu(pos);
                }
                break;
            }
        });


        // -------------------签名-------------------
        signatureText = findViewById(ViewIds.tv_signature);
        // The two signature rows and the voice row all route to onClick.
        findViewById(ViewIds.ll_signature).setOnClickListener(this);
        // 文字签名
        findViewById(ViewIds.ll_text_signature)
                .setOnClickListener(this);
        wordSignatureText = findViewById(ViewIds.tv_word_signature);

        findViewById(ViewIds.ll_voice_introduction).setOnClickListener(this);

        voiceStateText = findViewById(ViewIds.tv_voice_state);
        // --------------------------------------------

        // -------------------编辑资料-------------------
        RecyclerView basicInfoRecycler = findViewById(ViewIds.rv_edit_profile_basic_info);
        basicInfoRecycler.setLayoutManager(new LinearLayoutManager(this));
        basicInfoRecycler.addItemDecoration(
                new DividerDecoration(EditProfileActivity.this,
                        DrawableIds.shape_item_line));
        basicInfoAdapter = new EditProfileAdapter();
        basicInfoRecycler.setAdapter(basicInfoAdapter);
        // Row taps arrive in s below.
        basicInfoAdapter.P0(this);
        // Built before loadProfile runs, since bindProfile writes into it by index.
        basicInfoList = buildBasicInfoList();
        basicInfoAdapter.K0(basicInfoList);
        // --------------------------------------------

        loadProfile();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers and results without data are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }

        String nickName, signature;

        switch (requestCode) {
            // The nickname is updated locally at row 1, without a reload.
            case USERNAME: {
                nickName = data.getStringExtra("userName");
                BasicInfo username = basicInfoList.get(1);
                username.setInfoValue(nickName);
                basicInfoAdapter.notifyItemChanged(1);

            }
            break;
            // Only clears the displayed text.
            case TEXT_SIGNATURE: {
                signatureText.setText("");
            }
            break;
            // The new slogan is saved, and the save reloads the profile.
            case TEXT_SIGNATURE_UPDATE: {
                signature = data.getStringExtra("signature");
                EditProfileRequest profile = new EditProfileRequest();
                profile.setSlogon(signature);
                submitProfile(profile);
            }
            break;
            case PICTURE_SELECTOR: {
                handleAlbumResult(data);
            }
            break;
            case PICTURE_REPLACE_SELECTOR: {
                handleReplaceResult(data);
            }
            break;
            // Avatar picker result; it continues in handlePickedImage.
            case AVATAR_SELECTOR: {
                handlePickedImage(data);
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Checked after super.onClick, so the base handler runs even when this returns early.
        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }


        if (id == ViewIds.ll_signature) {
            MineRouter.openEditSignature(this, TEXT_SIGNATURE);
        } else if (id == ViewIds.ll_text_signature) {
            MineRouter.openEditTextSignature(this, TEXT_SIGNATURE_UPDATE);
        } else if (id == ViewIds.ll_voice_introduction) {
            Bundle data = new Bundle();
            // Passes any existing voice to the recorder: the clip URL when voiceShow is set,
            // otherwise the content of the voice audit entry. Before the first load the bundle
            // stays empty.
            if (profileResponse != null) {
                UserBasicInfo basic = profileResponse.getBasicInfo();
                MediaDataInfo voice = basic.getVoiceShow();
                UserBasicInfo.AuditStateBean auditState = basic.getAuditState();
                if (voice == null) {
                    UserBasicInfo.AuditStateInfo voiceState = auditState.getVoice();
                    if (voiceState != null) {
                        String content = voiceState.getContent();
                        data.putString("voice", content);
                    }
                } else {
                    String voiceUrl = voice.getSrc();
                    data.putString("voice", voiceUrl);
                }
            }
            voiceDialog = (VoiceRecordDialog) BaseDialogFragment.showDialog(this, VoiceRecordDialog.class, data);
            // Stores the length first so the later UPLOAD_VOICE save includes it, then uploads the
            // recorded file without compression.
            voiceDialog.setRecordCompleteListener((tempFileName, length) -> runOnUiThread(() -> {
                voiceDuration = length;
                showLoadingMessage(getString(StringResources.uploading));
                uploadFileWithToken(UPLOAD_VOICE, tempFileName);
            }));
        }
    }

    @Override
    public void s(BaseQuickAdapter adapter, View view, int pos) {
        // Same early-return check as in onClick.
        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }

        // Rows are dispatched by type, which equals their index.
        BasicInfo item = (BasicInfo) adapter.o0(pos);
        int type = item.getType();
        switch (type) {
            //头像
            case 0: {
                // Avatar picking enables cropping; the result comes back under AVATAR_SELECTOR.
                startPictureSelect(AVATAR_SELECTOR, true);
            }
            break;
            // 昵称
            case 1: {
                // Opens the nickname editor with the current value; the result comes back under
                // USERNAME.
                MineRouter.openEditNickName(this, item.getInfoValue(), USERNAME);
            }
            break;
            // 性别
            case 2: {
                // Gender cannot be changed; only a toast is shown.
                ToastUtils.postShortToast(getString(StringResources.cannot_change_gender));
            }
            break;
            // 生日
            case 3: {
                BasicInfo birthdayInfo = basicInfoAdapter.o0(3);
                String oldValue = birthdayInfo.getInfoValue();
                // Starts the picker at the stored birthday, or at the current date when none is
                // set. The picked date is saved in "yyyy-MM-dd" format.
                Calendar selectedDate = Calendar.getInstance();
                if (!TextUtils.isEmpty(oldValue)) {
                    selectedDate.setTime(DateUtils.parseDate(oldValue));
                }
                TimePickerBuilder pickerBuilder = new TimePickerBuilder(
                        EditProfileActivity.this,
                        (date, v) -> {
                            String dateTime = DateUtils.formatMillis(date.getTime(), "yyyy-MM-dd");
                            EditProfileRequest profile = new EditProfileRequest();
                            profile.setBirthday(dateTime);
                            submitProfile(profile);
                        });
                pickerBuilder.setTitleText(getString(StringResources.select_birthday));
                pickerBuilder.setDate(selectedDate);
                pickerBuilder.setTitleColor(ContextCompat.getColor(EditProfileActivity.this, ColorIds.font_color_level_1));
                pickerBuilder.build().show();
            }
            break;
            // 身高
            case 4: {
                BasicInfo heightInfo = basicInfoAdapter.o0(4);
                Bundle data = new Bundle();
                // Presets the picker only when a height is shown. bindProfile writes that value
                // from an int, so parseInt receives digits.
                if (!TextUtils.isEmpty(heightInfo.getInfoValue())) {
                    int height = Integer.parseInt(heightInfo.getInfoValue());
                    data.putInt("height", height);
                }
                HeightPickerDialog heightPickerDialog = (HeightPickerDialog) BaseDialogFragment
                        .showDialog(EditProfileActivity.this, HeightPickerDialog.class, data);
                heightPickerDialog.setHeightSelectedListener(height -> {
                    EditProfileRequest request = new EditProfileRequest();
                    request.setHeight(height);
                    submitProfile(request);
                });

            }
            break;
            // 体重
            case 5: {
                BasicInfo weightInfo = basicInfoAdapter.o0(5);
                Bundle data = new Bundle();
                // Presets the picker in the same way as height, with a value that bindProfile
                // wrote from an int.
                if (!TextUtils.isEmpty(weightInfo.getInfoValue())) {
                    int weight = Integer.parseInt(weightInfo.getInfoValue());
                    data.putInt("weight", weight);
                }
                WeightPickerDialog weightPickerDialog = (WeightPickerDialog) BaseDialogFragment
                        .showDialog(EditProfileActivity.this, WeightPickerDialog.class, data);
                weightPickerDialog.setWeightSelectedListener(weight -> {
                    EditProfileRequest request = new EditProfileRequest();
                    request.setWeight(weight);
                    submitProfile(request);
                });
            }
            break;
            // 性格
            case 6: {
                // The second argument is the tag category sent to getTagConfig; each tag row
                // passes its own fixed value.
                editTags(6, 8);
            }
            break;
            // 职业
            case 7: {
                editTags(7, 4);
            }
            break;
            //穿衣风格
            case 8: {
                editTags(8, 9);
            }
            break;
            // 情感状态
            case 9: {
                editTags(9, 5);
            }
            break;
            //	我的体型
            case 10: {
                editTags(10, 3);
            }
            break;
            // 好话题
            case 11: {
                editTags(11, 7);
            }
            break;
            // 交友希望
            case 12: {
                editTags(12, 6);
            }
            break;
        }
    }
}
