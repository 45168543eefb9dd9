/*
 * Replaces FaceUnityView of the FaceUnity Nama demo module (not served; it drives the native Nama
 * renderer). Plain stand-in: an empty panel that layouts can hold; it shows no beauty controls and
 * ignores the module manager it is given.
 */
package com.faceunity.nama.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.faceunity.nama.IModuleManager;

public class FaceUnityView extends LinearLayout {

    public FaceUnityView(Context context) {
        super(context);
    }

    public FaceUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setModuleManager(IModuleManager moduleManager) {
    }
}
