/*
 * Final class with no members, so it adds no behaviour.
 */
package com.zenlanor.cma.clauncher.theme;

public final class ThemeUtils {
}
