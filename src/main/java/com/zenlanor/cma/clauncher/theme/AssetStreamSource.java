/*
 * Opens a named asset file from another installed package and returns its stream, or null if the
 * package or the file can't be opened.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamSource extends BaseStreamSource {
  
  String packageName = null;
  String fileName = null;
  
  @Override
  public final InputStream openStream(Context context) {
    
    InputStream result = null;
    try {
      // The asset manager of another package is reachable only through a context built for that
      // package; an unknown name ends in the NameNotFoundException branch.
      Context other = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
      AssetManager am = other.getAssets();
      // The stream is also kept in the inherited field.
      stream = am.open(fileName);
      result = stream;
    } catch (IOException e) {
      e.printStackTrace();
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    
    // Stays null on either failure, because result is set only after the open succeeds.
    return result;
  }

}
