/*
 * Models a home-page category holding an id, a title and a list of selectable sub-categories, each
 * with its own id, title and selection flag; the toString methods render both levels as readable
 * text.
 */
package com.evreno.base.net.data.index;

import com.evreno.base.net.data.BaseBean;

import java.util.ArrayList;

/**
 * 首页分类类型
 */
public class AnchorListData extends BaseBean {

    private int id;
    private ArrayList<SubCategory> subCategories;
    private String title;

    public int getId() {
        return id;
    }

    /**
     * Lazily creates and stores an empty list when the field is null, so callers can iterate or
     * add without a null check; a null passed to setSubCategories is replaced on the next call
     * here.
     */
    public ArrayList<SubCategory> getSubCategories() {
        if(null == subCategories){
            subCategories = new ArrayList<>();
        }
        return subCategories;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSubCategories(ArrayList<SubCategory> subCategories) {
        this.subCategories = subCategories;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Reads the field directly rather than through the getter, so it prints null if the list
        // was never set or fetched.
        return "AnchorListData{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", subCategories=" + subCategories +
                '}';
    }

    public static class SubCategory extends BaseBean {
        private int id;
        private String title;
        private boolean isSelect;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "SubCategory{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }
}
