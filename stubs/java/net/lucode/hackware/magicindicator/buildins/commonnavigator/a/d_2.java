/*
 * Working replacement for MagicIndicator (not served): IPagerTitleView under the obfuscated name
 * some callers use.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public interface d_2 extends IPagerTitleView {
}
