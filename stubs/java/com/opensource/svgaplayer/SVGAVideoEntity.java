/*
 * Plain stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served): a parsed
 * animation. The stand-in parser reads no SVGA file, so the entity holds no frames.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
