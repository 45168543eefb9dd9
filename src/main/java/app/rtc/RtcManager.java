/*
 * Creates the RTC engine and its dispatcher and keeps both in public static fields for other code
 * to read after initEngine returns. Calling initEngine again replaces both, and handlers added to
 * the old dispatcher stay with it. The engine uses a live-broadcast channel profile with this
 * client as broadcaster.
 */
package app.rtc;

import android.content.Context;
import android.util.Log;

import app.config.RtcConfig;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

public class RtcManager {
    public static RtcEventDispatcher eventHandler;
    public static RtcEngine engine;

    public static RtcEngine initEngine(Context context) {
        try {
            // The dispatcher is built first because the engine takes it at creation and delivers
            // its callbacks there.
            eventHandler = new RtcEventDispatcher();
            engine = RtcEngine.create(context, RtcConfig.getAppId(), eventHandler);
            engine.setParameters("{\"rtc.log_filter\": 65535}");
            engine.setParameters("{\"che.video.moreFecSchemeEnable\":true}");
            engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);

            return engine;
        } catch (Exception e) {
            Log.e("AgoraManage-error", Log.getStackTraceString(e));

            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }
}
