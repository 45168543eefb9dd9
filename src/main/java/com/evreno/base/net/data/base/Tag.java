/*
 * A profile tag that can pass between Android components as a Parcelable. writeToParcel writes id,
 * name and selected in that order, and the Parcel constructor reads them back in the same order.
 */
package com.evreno.base.net.data.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.evreno.base.net.data.BaseBean;

/**
 * 资料标签 {id, name}，selected 只在本地选择标签时使用
 */
public class Tag extends BaseBean implements Parcelable {

    private int id;
    private String name;
    private boolean selected;

    public Tag() {
    }

    protected Tag(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        selected = in.readByte() != 0;
    }

    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel in) {
            return new Tag(in);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor, so a new field has
     * to be added to both in the same place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
