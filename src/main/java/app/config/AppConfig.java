/*
 * Keeps one shared set of page settings: two page classes and an integer mode, written together by
 * setPages and read through the getters. getInstance builds the shared object on its first call
 * and returns that same object afterwards.
 */
package app.config;

import app.lib.base.ui.BasePage;

public class AppConfig {

    public static AppConfig getInstance() {
        if (null == instance) {
            instance = new AppConfig();
        }
        return instance;
    }

    private static AppConfig instance;
    private Class<? extends BasePage> firstPageClass;
    private Class<? extends BasePage> secondPageClass;
    private int mode;

    public Class<? extends BasePage> getSecondPageClass() {
        return secondPageClass;
    }

    public Class<? extends BasePage> getFirstPageClass() {
        return firstPageClass;
    }

    public int getMode() {
        return mode;
    }

    public void setPages(Class<? extends BasePage> firstPageClass, Class<? extends BasePage> secondPageClass, int mode) {
        this.firstPageClass = firstPageClass;
        this.secondPageClass = secondPageClass;
        this.mode = mode;
    }
}
