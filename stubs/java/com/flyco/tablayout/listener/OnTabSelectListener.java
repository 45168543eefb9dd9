/*
 * Working replacement for FlycoTabLayout's OnTabSelectListener (not served), with the member names
 * the callers use: z = a tab was selected, h = the selected tab was tapped again.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void z(int position);

    void h(int position);
}
