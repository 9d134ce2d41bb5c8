/*
 * Static helpers that convert dp to pixels with the system display density and start an activity
 * without letting failures escape.
 */
package com.zenlanor.cma.clauncher.theme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

public final class AppUtils {

  public static float density = Resources.getSystem().getDisplayMetrics().density;

  /**
   * Rounds half away from zero. At density 2.5, 3 dp gives (int)8.0 = 8 and -3 dp gives -8.
   */
  public static int dpToPx(int dp) {
    if (dp < 0) {
      return -(int) (-dp * density + 0.5f);
    } else {
      return (int) (dp * density + 0.5f);
    }
  }

  /**
   * Returns false for a null context or for any throwable. A context that is not an Activity needs
   * NEW_TASK to start an activity.
   */
  public static boolean startActivitySafely(Context context, Intent intent) {
    boolean result = false;
    try {
      if (context != null) {
        if (context instanceof Activity) {
          context.startActivity(intent);
        } else {
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
        }
        result = true;
      }
    } catch (Throwable ex) {
    }
    return result;
  }

}
