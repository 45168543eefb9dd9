/*
 * Plain stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served): the animation
 * callback under its obfuscated names: a = onFinished, b = onStep(frame, percentage),
 * c = onRepeat.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {

    void a();

    void b(int frame, double percentage);

    void c();
}
