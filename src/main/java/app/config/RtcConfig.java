package app.config;

/**
 * Ids and keys of the outside services: the call service's app id (also handed to Bugly) and the
 * IM service's app key. The code gives no values for them, so both stay empty placeholders.
 */
public class RtcConfig {

    /**
     * Same fixed value on every call; nothing here reads configuration.
     */
    public static String getAppId() {
        return "";
    }

    public static String getRongAppKey() {
        return "";
    }
}
