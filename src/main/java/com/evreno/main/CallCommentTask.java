/*
 * Runnable that carries a call-comment event so it can be posted with a delay, then shows the
 * comment dialog through MainActivity.showCallComment.
 */
package com.evreno.main;

import com.evreno.base.mhbus.ChatEvent;

class CallCommentTask implements Runnable {
    final MainActivity activity;
    final ChatEvent.CallCommentEvent event;

    CallCommentTask(MainActivity activity, ChatEvent.CallCommentEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        activity.showCallComment(event);
    }
}
