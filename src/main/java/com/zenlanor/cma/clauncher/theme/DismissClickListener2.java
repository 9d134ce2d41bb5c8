package com.zenlanor.cma.clauncher.theme;

import android.view.View;

final class DismissClickListener2 implements View.OnClickListener {
    final FullScreenDialog dialog;

    DismissClickListener2(FullScreenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FullScreenDialog.instance.dismiss();
    }
}
