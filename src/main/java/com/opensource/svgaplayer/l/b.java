/*
 * Stateless final class that declares two parameterless int-returning methods.
 */
package com.opensource.svgaplayer.l;

public final class b {

    public final int a() {
        throw null;
    }

    public final int b() {
        throw null;
    }

}
