/*
 * Click listener that dismisses the ApplyDialog passed to its constructor whenever the attached
 * view is clicked.
 */
package com.zenlanor.cma.clauncher.theme;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final ApplyDialog dialog;

    DismissClickListener(ApplyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
