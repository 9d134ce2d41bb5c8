/*
 * On any message, copies a custom progress bar's progress value into its inner progress widget,
 * clamped to its maximum.
 */
package com.zenlanor.cma.clauncher.theme;

import android.os.Handler;
import android.os.Message;

final class ProgressHandler extends Handler {
  final CustomProgressBar bar;

  ProgressHandler(CustomProgressBar bar) {
    super();
    this.bar = bar;
  }

  @Override
  public final void handleMessage(Message msg) {
    super.handleMessage(msg);
    // A negative value is made positive, such as -30 to 30, and anything at or above max is
    // capped, so 120 with max 100 shows 100.
    int progress = Math.abs(bar.progress);
    if (progress >= bar.max) {
      progress = bar.max;
    }
    bar.progressBar.setProgress(progress);
  }
}
