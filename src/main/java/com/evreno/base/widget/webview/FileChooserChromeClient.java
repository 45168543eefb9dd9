package com.evreno.base.widget.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client that answers a page's file input: it hands the WebView's callback to the screen
 * and opens the system picker for result with request code 1; the screen passes the picked files
 * to that callback.
 */
public class FileChooserChromeClient extends WebChromeClient {

    public interface FileChooserCallback {
        void onChooseFile(ValueCallback<Uri[]> callback);
    }

    /**
     * The request code the screen's onActivityResult checks for.
     */
    private static final int REQUEST_FILE_CHOOSER = 1;

    private final Activity activity;
    private final FileChooserCallback callback;

    public FileChooserChromeClient(Activity activity, FileChooserCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The screen gets the callback before the picker opens, so its onActivityResult can answer
        // it.
        callback.onChooseFile(filePathCallback);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // Several files are allowed only when the page asks. The page's accept types are not
        // applied, so any file type can be picked.
        if (fileChooserParams != null && fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            // No picker: the page's request is answered with no file.
            filePathCallback.onReceiveValue(null);
            // The screen then gets null because this request was already answered.
            callback.onChooseFile(null);
        }
        // Returning true tells the WebView this client took the request, so the callback has to be
        // answered in every path.
        return true;
    }
}
