/*
 * Holds a realName status object and a list of skills. Each skill carries its own realName object
 * of the same RealNameBean type, so a state value appears both at the top level and per skill.
 * Both nested types are static and only store the values given to their setters.
 */
package com.evreno.base.net.data.mine.anchor;

import com.evreno.base.net.data.BaseBean;

import java.util.List;

public class CertificationSkillResponse extends BaseBean {
    private RealNameBean realName;
    private List<SkillListBean> skillList;

    public RealNameBean getRealName() {
        return realName;
    }

    public List<SkillListBean> getSkillList() {
        return skillList;
    }

    public void setRealName(RealNameBean realName) {
        this.realName = realName;
    }

    public void setSkillList(List<SkillListBean> skillList) {
        this.skillList = skillList;
    }

    /**
     * Wraps a single int state with no named values defined here. An unset state reads as 0, the
     * int default.
     */
    public static class RealNameBean extends BaseBean {
        private int state;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * Holds one skill entry with a description, an icon source, a label, a price, and a minimum
     * and maximum price. Nothing here checks that price lies between minPrice and maxPrice. All
     * three prices default to 0 when never set.
     */
    public static class SkillListBean extends BaseBean {
        private String desc;
        private String iconSrc;
        private String label;
        private int maxPrice;
        private int minPrice;
        private int price;
        /**
         * Reuses the outer RealNameBean type, so its state is separate from this skill's own state
         * field below. It is null when never set.
         */
        private RealNameBean realName;
        private int state;

        public String getDesc() {
            return desc;
        }

        public String getIconSrc() {
            return iconSrc;
        }

        public String getLabel() {
            return label;
        }

        public int getMaxPrice() {
            return maxPrice;
        }

        public int getMinPrice() {
            return minPrice;
        }

        public int getPrice() {
            return price;
        }

        public RealNameBean getRealName() {
            return realName;
        }

        public int getState() {
            return state;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIconSrc(String iconSrc) {
            this.iconSrc = iconSrc;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setMaxPrice(int maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMinPrice(int minPrice) {
            this.minPrice = minPrice;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRealName(RealNameBean realName) {
            this.realName = realName;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
