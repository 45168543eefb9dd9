/*
 * Carries four integer counters and a list of per-entry beans, and lets the whole object cross
 * Android component boundaries as a Parcelable. writeToParcel and the Parcel constructor work as a
 * pair: the constructor reads the four ints and then the list in exactly the order they were
 * written. Each list entry is rebuilt through the nested bean's own CREATOR. Both classes are
 * plain holders whose setters store values with no checks.
 */
package com.evreno.base.net.data.index.checkin;

import android.os.Parcel;
import android.os.Parcelable;

import com.evreno.base.net.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CheckInResponse extends BaseBean implements Parcelable {

    private int canCheckIn;
    private int totalDays;
    private int totalRewards;
    private int currentRewards;
    private List<CheckInListBean> checkInList;

    public int getCanCheckIn() {
        return canCheckIn;
    }

    public void setCanCheckIn(int canCheckIn) {
        this.canCheckIn = canCheckIn;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getTotalRewards() {
        return totalRewards;
    }

    public void setTotalRewards(int totalRewards) {
        this.totalRewards = totalRewards;
    }

    public int getCurrentRewards() {
        return currentRewards;
    }

    public void setCurrentRewards(int currentRewards) {
        this.currentRewards = currentRewards;
    }

    public List<CheckInListBean> getCheckInList() {
        return checkInList;
    }

    /**
     * Keeps the caller's list reference, not a copy, so a later change to that list shows up here
     * and in the next writeToParcel.
     */
    public void setCheckInList(List<CheckInListBean> checkInList) {
        this.checkInList = checkInList;
    }

    /**
     * Zero means none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.canCheckIn);
        dest.writeInt(this.totalDays);
        dest.writeInt(this.totalRewards);
        dest.writeInt(this.currentRewards);
        // writeList stores each entry together with its class name, so CheckInListBean must stay
        // Parcelable, and a null list is written as a count of -1.
        dest.writeList(this.checkInList);
    }

    public CheckInResponse() {
    }

    protected CheckInResponse(Parcel in) {
        this.canCheckIn = in.readInt();
        this.totalDays = in.readInt();
        this.totalRewards = in.readInt();
        this.currentRewards = in.readInt();
        // A fresh list is needed because readList appends into the list it is given; after a null
        // list was written, nothing is appended and the field ends up empty rather than null.
        this.checkInList = new ArrayList<CheckInListBean>();
        // The class loader lets the Parcel find CheckInListBean's CREATOR while reading each entry
        // back.
        in.readList(this.checkInList, CheckInListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckInResponse> CREATOR = new Parcelable.Creator<CheckInResponse>() {
        @Override
        public CheckInResponse createFromParcel(Parcel source) {
            return new CheckInResponse(source);
        }

        @Override
        public CheckInResponse[] newArray(int size) {
            return new CheckInResponse[size];
        }
    };

    /**
     * Static, so its CREATOR can build entries without an enclosing CheckInResponse.
     */
    public static class CheckInListBean extends BaseBean implements Parcelable {

        private int isCheckIn;
        private int rewards;

        public int getIsCheckIn() {
            return isCheckIn;
        }

        public void setIsCheckIn(int isCheckIn) {
            this.isCheckIn = isCheckIn;
        }

        public int getRewards() {
            return rewards;
        }

        public void setRewards(int rewards) {
            this.rewards = rewards;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match the constructor below, isCheckIn first and then rewards;
            // swapping only one side silently exchanges the two values.
            dest.writeInt(this.isCheckIn);
            dest.writeInt(this.rewards);
        }

        public CheckInListBean() {
        }

        protected CheckInListBean(Parcel in) {
            this.isCheckIn = in.readInt();
            this.rewards = in.readInt();
        }

        public static final Parcelable.Creator<CheckInListBean> CREATOR = new Parcelable.Creator<CheckInListBean>() {
            @Override
            public CheckInListBean createFromParcel(Parcel source) {
                return new CheckInListBean(source);
            }

            @Override
            public CheckInListBean[] newArray(int size) {
                return new CheckInListBean[size];
            }
        };
    }
}
