/*
 * Immutable pair of floats taken from the first two constructor arguments and read back through
 * a() and b().
 */
package com.opensource.svgaplayer.l;

public final class a {

    private final float a;
    private final float b;

    // the third value is not kept
    public a(float first, float second, float third) {
        this.a = first;
        this.b = second;
    }

    public final float a() {
        return this.a;
    }

    public final float b() {
        return this.b;
    }

}
