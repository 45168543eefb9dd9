/*
 * Working replacement for FlycoTabLayout (not served): OnTabSelectListener under the obfuscated
 * name some callers use.
 */
package com.flyco.tablayout.f;

import com.flyco.tablayout.listener.OnTabSelectListener;

public interface b extends OnTabSelectListener {
}
