/*
 * Returns basic info and a list of UserPicture objects as plain fields. Unlike UserInfoResponse,
 * which holds a single UserPicture, picList here is a List.
 */
package com.evreno.base.net.data.mine.edit;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.base.UserBasicInfo;
import com.evreno.base.net.data.base.UserPicture;

import java.util.List;

public class EditProfileResponse extends BaseBean {
    private UserBasicInfo basicInfo;
    private List<UserPicture> picList;

    public UserBasicInfo getBasicInfo() {
        return this.basicInfo;
    }

    public List<UserPicture> getPicList() {
        return this.picList;
    }

    public void setBasicInfo(UserBasicInfo userBasicInfo) {
        this.basicInfo = userBasicInfo;
    }

    public void setPicList(List<UserPicture> picList) {
        this.picList = picList;
    }
}
