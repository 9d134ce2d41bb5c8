/*
 * Forwards a tapped row of the dialog's list to its listener, using the row position as an index
 * into the dialog's applies list.
 */
package com.zenlanor.cma.clauncher.theme;

import android.view.View;
import android.widget.AdapterView;

final class ApplyItemClickListener implements AdapterView.OnItemClickListener {
    final ApplyDialog dialog;

    ApplyItemClickListener(ApplyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Checked on every tap because the listener can be assigned or cleared after the dialog is
        // built.
        if (dialog.listener != null) {
            dialog.listener
                .onAppSelected(dialog.applies
                    .get(position));
        }
    }
}
