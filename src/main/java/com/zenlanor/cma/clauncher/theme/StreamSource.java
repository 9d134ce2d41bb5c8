/*
 * Supplies an input stream for a given Context; each implementation decides where the stream comes
 * from.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Context;

import java.io.InputStream;

public interface StreamSource {

    InputStream openStream(Context context);
}
