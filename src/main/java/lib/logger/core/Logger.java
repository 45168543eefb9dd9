package lib.logger.core;

import com.orhanobut.logger.Printer;

/**
 * Facade over the Orhanobut logger: static calls log with the default tag, {@link #tag(String)}
 * gives a logger for one tagged call.
 */
public class Logger {

    private final Printer printer;

    private Logger(Printer printer) {
        this.printer = printer;
    }

    /**
     * Every call builds a new Logger; nothing is cached per tag.
     */
    public static Logger tag(String tag) {
        return new Logger(com.orhanobut.logger.Logger.t(tag));
    }

    public static void logObject(Object object) {
        com.orhanobut.logger.Logger.d(object);
    }

    public static void logMessage(String message) {
        com.orhanobut.logger.Logger.d(message);
    }

    public static void logError(String error, Throwable exception) {
        // The throwable is passed before the message.
        com.orhanobut.logger.Logger.e(exception, error);
    }

    public void writeObject(Object object) {
        // Each instance writes through the one printer chosen by its tag.
        printer.d(object);
    }

    public void writeMessage(String message) {
        printer.d(message);
    }

    public void writeValue(String value) {
        printer.v(value);
    }
}
