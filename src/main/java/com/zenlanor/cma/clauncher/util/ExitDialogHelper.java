/*
 * Shows a yes/no dialog with the exit tip; yes finishes the activity.
 */
package com.zenlanor.cma.clauncher.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.zenlanor.cma.clauncher.theme.R;

public final class ExitDialogHelper {

    public static void show(final Activity activity) {
        // The null listener on the negative button still closes the dialog on tap and leaves the
        // activity running.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_tip)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }
}
