/*
 * Callbacks a capture screen invokes: list selection, a touch given as two percentages that
 * returns a boolean, progress, and photo bitmaps.
 */
package com.evreno.camera.listener;

import android.graphics.Bitmap;

public interface CaptureListener {

    void onItemSelected(int position);

    boolean onTouchAt(float percentX, float percentY);

    void onProgressChanged(int progress);

    void onPhotoSaved(Bitmap bitmap, String filePath);

    void onPhotoCaptured(Bitmap bitmap, boolean isBack);
}
