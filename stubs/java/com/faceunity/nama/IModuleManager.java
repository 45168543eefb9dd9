/*
 * Replaces the beauty-module manager type of the FaceUnity Nama demo module (not served; the
 * renderer is native). Plain stand-in: the type that FaceUnityView takes; the view never calls it.
 */
package com.faceunity.nama;

public interface IModuleManager {
}
