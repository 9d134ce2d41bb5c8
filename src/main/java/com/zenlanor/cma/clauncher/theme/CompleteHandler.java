/*
 * On any message, fills the theme preview's loading bar and then starts its auto-scroll task.
 */
package com.zenlanor.cma.clauncher.theme;

import android.os.Handler;
import android.os.Message;

final class CompleteHandler extends Handler {
  final ThemePreviewActivity activity;

  CompleteHandler(ThemePreviewActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message msg) {
    super.handleMessage(msg);
    activity.loadingBar.setProgress(100);
    // Waiting one second lets the full bar show before auto-scroll begins.
    activity.handler.postDelayed(activity.autoScrollTask, 1000);
  }
}
