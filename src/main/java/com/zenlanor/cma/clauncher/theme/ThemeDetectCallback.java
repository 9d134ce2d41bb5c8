/*
 * Receives FileDetector callbacks for a ThemePreviewActivity. It forwards completion and progress
 * events to static DetectResultHandler methods and reduces each error to a single log line.
 */
package com.zenlanor.cma.clauncher.theme;

import android.text.TextUtils;
import android.util.Log;

import filedetector.core.api.DetectResultHandler;
import filedetector.core.api.FileDetector;

final class ThemeDetectCallback implements FileDetector.Callback {
    final ThemePreviewActivity activity;

    ThemeDetectCallback(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDone(final String _note) {
        DetectResultHandler.handleDone(_note);
    }

    @Override
    public final void onProgress(final String _path, final String _note, final String subProgress) {
        // handleProgress receives subProgress second and the note third, which is the reverse of
        // this callback's parameter order.
        DetectResultHandler.handleProgress(_path, subProgress, _note);
    }

    @Override
    public final void onError(final String _path, final FileDetector.DetectException err) {
        // Uses the exception's message, or its cause's localized message if that is empty. It
        // stays null, and logs as "null", when err is null or no text is found.
        String err_msg = null;
        if (err != null) {
            err_msg = err.getMessage();
            if (TextUtils.isEmpty(err_msg)) {
                Throwable cause = err.getCause();
                if (cause != null) {
                    err_msg = cause.getLocalizedMessage();
                }
            }
        }
        Log.e("wlf", "出错回调，探测文件出错：" + err_msg + "," + _path);
    }
}
