package com.maning.imagebrowserlibrary.j;

public class a {

    private static long a;
    private static int b = 500;

    /**
     * Returns true when called again within the minimum interval since the previous call.
     */
    public static boolean a() {
        long currentTime = System.currentTimeMillis();
        // Any call within 500 ms of the previous one counts as a repeat, and every call, repeated
        // or not, resets the timestamp.
        boolean result = (currentTime - a) <= b;
        a = currentTime;
        return result;
    }
}
