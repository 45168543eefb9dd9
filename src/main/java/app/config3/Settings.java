/*
 * Holds one global mutable flag, true unless changed at runtime.
 */
package app.config3;

public class Settings {
    public static boolean enabled = true;
}
