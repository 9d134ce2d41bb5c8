/*
 * Holds one Properties table, created empty and visible to classes in this package.
 */
package com.zenlanor.cma.clauncher.theme;

import java.util.Properties;

public final class PropertiesHolder {
    final Properties properties;

    public PropertiesHolder() {
        properties = new Properties();
    }
}
