/*
 * Base64-encodes an id string with no line breaks, and maps null to an empty string.
 */
package com.zenlanor.cma.clauncher.common;

import android.util.Base64;

public final class IdUtils {

    public static String encode(String id) {
        if (id == null) {
            return "";
        }
        // getBytes uses the platform default charset; NO_WRAP keeps the result on one line, so it
        // fits a single request field.
        return Base64.encodeToString(id.getBytes(), Base64.NO_WRAP);
    }
}
