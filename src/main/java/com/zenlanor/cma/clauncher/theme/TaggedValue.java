/*
 * Holds a string value and a boolean flag, both fixed at construction.
 */
package com.zenlanor.cma.clauncher.theme;

public final class TaggedValue {
    final String value;
    private final boolean flag;

    TaggedValue(String value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
