/*
 * Working replacement for MagicIndicator (not served): IPagerIndicator under the obfuscated name
 * some callers use.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public interface c_2 extends IPagerIndicator {
}
