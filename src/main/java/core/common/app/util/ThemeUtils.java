package core.common.app.util;

/**
 * The app's colour theme. The app ships one theme, the light one (1): white status bar with dark
 * icons.
 */
public class ThemeUtils {

    public static final int THEME_LIGHT = 1;

    public static int getCurrentTheme() {
        // Always returns THEME_LIGHT; no other theme value exists here.
        return THEME_LIGHT;
    }
}
