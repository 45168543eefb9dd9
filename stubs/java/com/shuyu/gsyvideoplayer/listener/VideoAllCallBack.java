/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the player's event
 * callback type; the caller only clears it (null), and the stand-in player plays nothing to report.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
