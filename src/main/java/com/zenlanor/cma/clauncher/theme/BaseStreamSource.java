/*
 * Base for stream sources that keeps the opened stream in a package-visible field.
 */
package com.zenlanor.cma.clauncher.theme;

import java.io.InputStream;

public abstract class BaseStreamSource implements StreamSource {
  
  InputStream stream;

}
