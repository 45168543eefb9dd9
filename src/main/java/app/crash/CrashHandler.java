/*
 * Replaces the process's default uncaught-exception handler after init, keeping the previous
 * handler. On a crash it writes the info map and the throwable's cause chain to a log file on
 * external storage, then starts the app's launch activity again and exits. init must be called
 * first, because restartApp reads the stored context. The file name is fixed once at class load,
 * so every crash within one process targets the same file.
 */
package app.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    /**
     * Log directory: a fixed folder under the external storage root, ending in a separator so that
     * fileName can be appended directly.
     */
    private static String dirPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "EvreNo" + File.separator;
    private static File dir = new File(dirPath);
    private static long startTime = System.currentTimeMillis();
    private static String timestamp = dateFormat.format(new Date());
    /**
     * Built from the class-load time as crash-<timestamp>-<millis>.log and never recomputed for
     * later crashes.
     */
    private static String fileName = "crash-" + timestamp + "-" + startTime + ".log";
    private Context context;
    /**
     * Written as key=value lines before the stack traces in each log.
     */
    private Map<String, String> infos = new HashMap<>();

    private CrashHandler() {}

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * Returns false only for a null throwable, which lets uncaughtException fall back to the
     * previous handler. Otherwise it saves the log and restarts, and it still restarts when saving
     * fails.
     */
    private boolean handleException(Throwable throwable) {
        if (throwable == null) return false;
        try {
            saveCrashInfo(throwable);
        } catch (Exception e) {
            e.printStackTrace();
            restartApp();
        }

        restartApp();
        return true;
    }

    private String saveCrashInfo(Throwable throwable) {
        StringBuffer buffer = new StringBuffer();
        Iterator<Map.Entry<String, String>> iterator = infos.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            buffer.append(key + "=" + value + "\n");
        }

        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);

        // Prints the throwable, then each of its causes in turn, into the same writer.
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
        }

        printWriter.close();
        buffer.append(writer.toString());

        try {
            // Writes only when storage reports "mounted"; otherwise nothing is saved, but the name
            // is still returned.
            if (Environment.getExternalStorageState().equals("mounted")) {
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // The stream is not opened in append mode, so a second write in the same process
                // replaces the earlier log.
                FileOutputStream fos = new FileOutputStream(dirPath + fileName);
                fos.write(buffer.toString().getBytes());
                fos.close();
            }

            return fileName;
        } catch (Exception e) {
            Log.e("CrashHandler", "an error occured while writing file...", e);
            return null;
        }
    }

    public void init(Context context) {
        this.context = context;
        // The previous handler is kept before this one replaces it, so crashes with a null
        // throwable can still be passed to it.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void restartApp() {
        // Builds the launch intent of this package and starts it from the stored context; before
        // init that context is null and this line throws.
        Intent mStartActivity = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
        mStartActivity.addFlags(67108864);
        this.context.startActivity(mStartActivity);
        System.exit(0);
        Process.killProcess(Process.myPid());
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // When the crash was handled, the code sleeps one second and then kills the process.
        if (!this.handleException(throwable) && this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, throwable);
        } else {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                Log.e("CrashHandler", "error : ", e);
            }

            Process.killProcess(Process.myPid());
            System.exit(1);
        }

    }
}
