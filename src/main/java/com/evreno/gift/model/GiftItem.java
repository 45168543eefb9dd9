/*
 * Comparable gift contract exposing id, name, level and time window, with setters only for count,
 * level and start time.
 */
package com.evreno.gift.model;

public interface GiftItem extends Comparable<GiftItem> {
    long getId();

    String getName();

    int getLevel();

    long getStartTime();

    long getEndTime();

    void setCount(int count);

    void setLevel(int level);

    void setStartTime(long startTime);
}
