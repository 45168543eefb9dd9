/*
 * Groups a room part and a user part into one object; each part holds a recommended list and a
 * target list, with the same element types that SearchRoomResponse and SearchUserResponse use.
 * Both parts stay null until they are set.
 */
package com.evreno.base.net.data.index.search;

import com.evreno.base.net.data.BaseBean;

import java.util.List;

public class SearchCombine extends BaseBean {

    private FindRoom findedRoom;
    private FindUser findedUser;

    public FindRoom getFindedRoom() {
        return findedRoom;
    }

    public void setFindedRoom(FindRoom findedRoom) {
        this.findedRoom = findedRoom;
    }

    public FindUser getFindedUser() {
        return findedUser;
    }

    public void setFindedUser(FindUser findedUser) {
        this.findedUser = findedUser;
    }

    /**
     * FindRoom and FindUser are inner, not static, classes, so each instance keeps a reference to
     * an enclosing SearchCombine and can only be created through one.
     */
    public class FindRoom extends BaseBean {

        private List<SearchRoomInfo> recommendRoomList;
        private List<SearchRoomInfo> targetRoomList;

        public List<SearchRoomInfo> getRecommendRoomList() {
            return recommendRoomList;
        }

        public void setRecommendRoomList(List<SearchRoomInfo> recommendRoomList) {
            this.recommendRoomList = recommendRoomList;
        }

        public List<SearchRoomInfo> getTargetRoomList() {
            return targetRoomList;
        }

        public void setTargetRoomList(List<SearchRoomInfo> targetRoomList) {
            this.targetRoomList = targetRoomList;
        }
    }

    /**
     * As in FindRoom, the getters and setters hand list references straight through, with no
     * copying.
     */
    public class FindUser extends BaseBean {

        private List<SearchUserInfo> recommendUserList;
        private List<SearchUserInfo> targetUserList;

        public List<SearchUserInfo> getRecommendUserList() {
            return recommendUserList;
        }

        public void setRecommendUserList(List<SearchUserInfo> recommendUserList) {
            this.recommendUserList = recommendUserList;
        }

        public List<SearchUserInfo> getTargetUserList() {
            return targetUserList;
        }

        public void setTargetUserList(List<SearchUserInfo> targetUserList) {
            this.targetUserList = targetUserList;
        }
    }
}
