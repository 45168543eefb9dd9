/*
 * Working replacement for the tab entry class the callers build for FlycoTabLayout (not served):
 * a title with a selected and an unselected icon. The tab bar shows the title only, so the icons
 * are not kept.
 */
package com.flyco.tablayout.e;

public class a implements com.flyco.tablayout.f.a {

    private final String title;

    public a(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
    }

    @Override
    public String b() {
        return title;
    }
}
