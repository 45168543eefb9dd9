/*
 * Plain stand-in for PictureSelector (com.wildma.pictureselector, not served): the screen that the
 * callers start for a picture ("enable_crop" extra; the picked file comes back as "image_Path").
 * No camera or gallery exists here, so it closes at once as a cancelled pick and returns no path.
 */
package com.wildma.pictureselector;

import android.app.Activity;
import android.os.Bundle;

public class PictureSelectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
