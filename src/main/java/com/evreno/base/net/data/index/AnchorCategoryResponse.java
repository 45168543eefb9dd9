/*
 * Describes one service category with a title, icon, layout type and its list of sub-categories.
 * The outer class is a plain bean, while the nested SubCategoryInfo also implements Android's
 * Parcelable so single entries can be passed through a Parcel, for example inside an Intent or
 * Bundle. Its isSelect flag travels with the parcel along with the other fields.
 */
package com.evreno.base.net.data.index;

import android.os.Parcel;
import android.os.Parcelable;

import com.evreno.base.net.data.BaseBean;

import java.util.ArrayList;

/**
 * 服务类别-列表响应内容
 */
public class AnchorCategoryResponse extends BaseBean {
    private String functionCode;
    private String iconSrc;
    private int id;
    private int layoutType;
    /**
     * Stored and returned by reference with no null guard, so the getter yields null when nothing
     * was set.
     */
    private ArrayList<SubCategoryInfo> subCatList;
    private String title;

    public String getFunctionCode() {
        return functionCode;
    }

    public String getIconSrc() {
        return iconSrc;
    }

    public int getId() {
        return id;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public ArrayList<SubCategoryInfo> getSubCatList() {
        return subCatList;
    }

    public String getTitle() {
        return title;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setSubCatList(ArrayList<SubCategoryInfo> subCatList) {
        this.subCatList = subCatList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class SubCategoryInfo extends BaseBean implements Parcelable {
        private String functionCode;
        private String iconSrc;
        private int id;
        private int layoutType;
        private String title;
        private boolean isSelect;

        public SubCategoryInfo() {
        }

        /**
         * Reads must follow the exact order writeToParcel writes: functionCode, iconSrc, id,
         * layoutType, title, then the flag byte; adding or reordering a field means changing both
         * places together, or values shift into the wrong fields.
         */
        protected SubCategoryInfo(Parcel in) {
            functionCode = in.readString();
            iconSrc = in.readString();
            id = in.readInt();
            layoutType = in.readInt();
            title = in.readString();
            isSelect = in.readByte() != 0;
        }

        /**
         * Android looks up this field by the name CREATOR when unparcelling, so it must stay
         * public static final under that name; newArray only allocates an empty array of the
         * requested size.
         */
        public static final Creator<SubCategoryInfo> CREATOR = new Creator<SubCategoryInfo>() {
            @Override
            public SubCategoryInfo createFromParcel(Parcel in) {
                return new SubCategoryInfo(in);
            }

            @Override
            public SubCategoryInfo[] newArray(int size) {
                return new SubCategoryInfo[size];
            }
        };

        public String getFunctionCode() {
            return functionCode;
        }

        public String getIconSrc() {
            return iconSrc;
        }

        public int getId() {
            return id;
        }

        public int getLayoutType() {
            return layoutType;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setFunctionCode(String functionCode) {
            this.functionCode = functionCode;
        }

        public void setIconSrc(String iconSrc) {
            this.iconSrc = iconSrc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLayoutType(int layoutType) {
            this.layoutType = layoutType;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(functionCode);
            dest.writeString(iconSrc);
            dest.writeInt(id);
            dest.writeInt(layoutType);
            dest.writeString(title);
            // Parcel has no plain boolean writer here, so the flag goes out as 1 or 0 and the
            // constructor treats any nonzero byte as true.
            dest.writeByte((byte) (isSelect ? 1 : 0));
        }
    }
}
