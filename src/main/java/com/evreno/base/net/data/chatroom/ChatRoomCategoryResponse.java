/*
 * Describes one chat-room category, with its id, layout type, title, icon source, function code
 * and a list of nested SubCategory entries, and lets both levels pass through an Android Parcel.
 * The protected Parcel constructors and the writeToParcel methods are pairs that must read and
 * write fields in the same order. Each CREATOR hands parcel data to its constructor. Getters and
 * setters pass values and the list by reference, without copying.
 */
package com.evreno.base.net.data.chatroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.evreno.base.net.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomCategoryResponse extends BaseBean implements Parcelable {

    private int id;
    private int layoutType;
    private String title;
    private String iconSrc;
    private String functionCode;
    private List<SubCategory> subCatList;

    public ChatRoomCategoryResponse() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a parcel carries no field
     * names, so adding a field on only one side shifts every later value into the wrong field.
     */
    protected ChatRoomCategoryResponse(Parcel in) {
        id = in.readInt();
        layoutType = in.readInt();
        title = in.readString();
        iconSrc = in.readString();
        functionCode = in.readString();
        // A fresh list is created first because readList appends into the list it is given;
        // SubCategory's class loader lets the parcel find SubCategory.CREATOR for each element.
        subCatList = new ArrayList<>();
        in.readList(subCatList, SubCategory.class.getClassLoader());
    }

    /**
     * Parcel finds this static field by name to rebuild instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<ChatRoomCategoryResponse> CREATOR = new Creator<ChatRoomCategoryResponse>() {
        @Override
        public ChatRoomCategoryResponse createFromParcel(Parcel in) {
            return new ChatRoomCategoryResponse(in);
        }

        @Override
        public ChatRoomCategoryResponse[] newArray(int size) {
            return new ChatRoomCategoryResponse[size];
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

    /**
     * Returns the stored list itself, so a caller's edits change this object's contents.
     */
    public List<SubCategory> getSubCatList() {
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

    public void setSubCatList(List<SubCategory> subCatList) {
        this.subCatList = subCatList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(layoutType);
        dest.writeString(title);
        dest.writeString(iconSrc);
        dest.writeString(functionCode);
        // writeList writes the element count and then each element as a typed value, so each
        // SubCategory goes out as its class name followed by its own writeToParcel output.
        dest.writeList(subCatList);
    }

    /**
     * Same layout as the outer category minus layoutType and the sub-list, so sub-categories
     * cannot nest further.
     */
    public static class SubCategory extends BaseBean implements Parcelable {

        private int id;
        private String title;
        private String iconSrc;
        private String functionCode;

        public SubCategory() {
        }

        /**
         * Reads id, title, iconSrc and functionCode in the order this class's writeToParcel writes
         * them; change both together.
         */
        protected SubCategory(Parcel in) {
            id = in.readInt();
            title = in.readString();
            iconSrc = in.readString();
            functionCode = in.readString();
        }

        public static final Creator<SubCategory> CREATOR = new Creator<SubCategory>() {
            @Override
            public SubCategory createFromParcel(Parcel in) {
                return new SubCategory(in);
            }

            @Override
            public SubCategory[] newArray(int size) {
                return new SubCategory[size];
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

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(iconSrc);
            dest.writeString(functionCode);
        }
    }
}
