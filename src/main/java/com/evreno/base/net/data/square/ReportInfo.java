/*
 * Holds the target user, post and comment ids of a report as strings so they can be passed through
 * an Android Parcel. CREATOR, the Parcel constructor and writeToParcel work together. Any field
 * added must be written and read at the same position in both.
 */
package com.evreno.base.net.data.square;

import android.os.Parcel;
import android.os.Parcelable;

import com.evreno.base.net.data.BaseBean;

public class ReportInfo extends BaseBean implements Parcelable {
    public static final Parcelable.Creator<ReportInfo> CREATOR = new Parcelable.Creator<ReportInfo>() {
        @Override
        public ReportInfo createFromParcel(Parcel parcel) {
            return new ReportInfo(parcel);
        }

        @Override
        public ReportInfo[] newArray(int size) {
            return new ReportInfo[size];
        }
    };
    private String newsCommentId;
    private String newsId;
    private String targetUid;

    public ReportInfo() {
    }

    /**
     * Reads targetUid, newsId, then newsCommentId, matching the write order. Any change must be
     * made on both sides.
     */
    protected ReportInfo(Parcel parcel) {
        this.targetUid = parcel.readString();
        this.newsId = parcel.readString();
        this.newsCommentId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getNewsCommentId() {
        return this.newsCommentId;
    }

    public String getNewsId() {
        return this.newsId;
    }

    public String getTargetUid() {
        return this.targetUid;
    }

    public void setNewsCommentId(String newsCommentId) {
        this.newsCommentId = newsCommentId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    /**
     * The write order must mirror the Parcel constructor's read order for each field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.targetUid);
        parcel.writeString(this.newsId);
        parcel.writeString(this.newsCommentId);
    }
}
