/*
 * Forwards messages, objects, values and errors to Logger; each tagged variant first gets a logger
 * for the tag from Logger.tag and then calls the matching write method on it.
 */
package app.util;

import lib.logger.core.Logger;

public class LogUtils {
    public static void printObject(Object object) {
        Logger.logObject(object);
    }

    public static void printTaggedObject(String tag, Object object) {
        Logger.tag(tag).writeObject(object);
    }

    public static void printMessage(String message) {
        Logger.logMessage(message);
    }

    public static void printTaggedMessage(String tag, String message) {
        Logger.tag(tag).writeMessage(message);
    }

    public static void printException(String error, Throwable exception) {
        Logger.logError(error, exception);
    }

    public static void printTaggedValue(String tag, String value) {
        Logger.tag(tag).writeValue(value);
    }
}
