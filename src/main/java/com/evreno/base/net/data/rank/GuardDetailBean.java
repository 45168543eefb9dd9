/*
 * Carries one guard entry (the guarder's identity, guard cost and grade, and a list of GiftInfo
 * items) and lets it pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must stay in step: three strings, then two ints, then the typed gift list, read back
 * in exactly that order. CREATOR rebuilds instances by handing the Parcel to that constructor.
 */
package com.evreno.base.net.data.rank;

import android.os.Parcel;
import android.os.Parcelable;

import com.evreno.base.net.data.BaseBean;
import com.evreno.base.net.data.mine.info.GiftInfo;

import java.util.List;

public class GuardDetailBean extends BaseBean implements Parcelable {

    /**
     * 守护者ID
     */
    private String guarderUid;
    /**
     * 守护者昵称
     */
    private String guarderName;
    /**
     * 守护者头像
     */
    private String guarderAvatarSrc;
    /**
     * 守护价格
     */
    private int guardCost;
    /**
     * 守护等级
     */
    private int guardGrade;

    /**
     * Serialized through GiftInfo.CREATOR, so GiftInfo must itself be Parcelable. A null list is
     * written as a null marker and comes back as null, not as an empty list.
     */
    private List<GiftInfo> giftList;

    public List<GiftInfo> getGiftList() {
        return giftList;
    }

    public int getGuardCost() {
        return guardCost;
    }

    public int getGuardGrade() {
        return guardGrade;
    }

    public String getGuarderAvatarSrc() {
        return guarderAvatarSrc;
    }

    public String getGuarderName() {
        return guarderName;
    }

    public String getGuarderUid() {
        return guarderUid;
    }

    public void setGiftList(List<GiftInfo> giftList) {
        this.giftList = giftList;
    }

    public void setGuardCost(int guardCost) {
        this.guardCost = guardCost;
    }

    public void setGuardGrade(int guardGrade) {
        this.guardGrade = guardGrade;
    }

    public void setGuarderAvatarSrc(String guarderAvatarSrc) {
        this.guarderAvatarSrc = guarderAvatarSrc;
    }

    public void setGuarderName(String guarderName) {
        this.guarderName = guarderName;
    }

    public void setGuarderUid(String guarderUid) {
        this.guarderUid = guarderUid;
    }

    public GuardDetailBean() {
    }

    /**
     * Any change to field order or type here must be mirrored in writeToParcel. Reading an int
     * where a string was written shifts every later value.
     */
    protected GuardDetailBean(Parcel in) {
        guarderUid = in.readString();
        guarderName = in.readString();
        guarderAvatarSrc = in.readString();
        guardCost = in.readInt();
        guardGrade = in.readInt();
        giftList = in.createTypedArrayList(GiftInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guarderUid);
        dest.writeString(guarderName);
        dest.writeString(guarderAvatarSrc);
        dest.writeInt(guardCost);
        dest.writeInt(guardGrade);
        dest.writeTypedList(giftList);
    }

    public static final Creator<GuardDetailBean> CREATOR = new Creator<GuardDetailBean>() {
        @Override
        public GuardDetailBean createFromParcel(Parcel in) {
            return new GuardDetailBean(in);
        }

        @Override
        public GuardDetailBean[] newArray(int size) {
            return new GuardDetailBean[size];
        }
    };
}
