/*
 * Defines two tab events for RxBus. TabChangeEvent reports the tab index that has been selected,
 * while UpdateTabEvent asks for a switch to the given index; both keep their index as the
 * constructor set it.
 */
package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * Main screen tab events posted on RxBus.
 */
public class MainEvent {

    /**
     * 主页tab已切换事件
     */
    public static class TabChangeEvent extends BaseBusEvent {
        private int selectTabPosition;

        public TabChangeEvent(int selectTabPosition) {
            this.selectTabPosition = selectTabPosition;
        }

        public int getSelectTabPosition() {
            return selectTabPosition;
        }
    }

    /**
     * 切换主页tab事件
     */
    public static class UpdateTabEvent extends BaseBusEvent {
        private int selectPosition;

        public UpdateTabEvent(int selectPosition) {
            this.selectPosition = selectPosition;
        }

        public int getSelectPosition() {
            return selectPosition;
        }
    }
}
