/*
 * Defines the news square's RxBus events. One signals a deletion and names the list position of
 * the removed item, and another signals that a post succeeded with no data. The third syncs one
 * item at a list position, carrying its like state, like count and comment count.
 */
package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * News square events posted on RxBus.
 */
public class SquareEvent {

    /**
     * Unlike most events in this package, this one and SyncNewsDataEvent have setters, so whoever
     * holds a posted instance can still change it.
     */
    public static class DeleteNewsEvent extends BaseBusEvent {
        private int deleteNewsPosition;

        public DeleteNewsEvent(int deleteNewsPosition) {
            this.deleteNewsPosition = deleteNewsPosition;
        }

        public int getDeleteNewsPosition() {
            return deleteNewsPosition;
        }

        public void setDeleteNewsPosition(int deleteNewsPosition) {
            this.deleteNewsPosition = deleteNewsPosition;
        }
    }

    /**
     * 发表动态成功事件
     */
    public static class PostNewsSuccessEvent extends BaseBusEvent {
    }

    /**
     * 同步动态数据
     */

    public static class SyncNewsDataEvent extends BaseBusEvent {
        /**
         * Kept as an int rather than a boolean and passed through unchanged; nothing here limits
         * its values.
         */
        private int isLike;
        private int likes;
        private int comments;
        /**
         * The list position of the item the counts belong to, paired with the three values above.
         */
        private int position;

        public SyncNewsDataEvent(int isLike, int likes, int comments, int position) {
            this.isLike = isLike;
            this.likes = likes;
            this.comments = comments;
            this.position = position;
        }

        public int getIsLike() {
            return isLike;
        }

        public int getLikes() {
            return likes;
        }

        public int getComments() {
            return comments;
        }

        public int getPosition() {
            return position;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
