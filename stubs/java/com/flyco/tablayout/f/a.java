/*
 * Working replacement for FlycoTabLayout's tab entry (CustomTabEntity, not served) under the
 * obfuscated name the callers use: b() is the tab's title.
 */
package com.flyco.tablayout.f;

public interface a {

    String b();
}
