/*
 * Click listener that dismisses the dialog held in FullScreenDialog's static instance, not the one
 * passed to the constructor.
 */
package com.zenlanor.cma.clauncher.theme;

import android.view.View;

final class FullScreenDismissClickListener implements View.OnClickListener {
    final FullScreenDialog dialog;

    FullScreenDismissClickListener(FullScreenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FullScreenDialog.instance.dismiss();
    }
}
