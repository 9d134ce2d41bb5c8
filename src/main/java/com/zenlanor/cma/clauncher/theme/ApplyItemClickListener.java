package com.zenlanor.cma.clauncher.theme;

import android.view.View;
import android.widget.AdapterView;

import com.zenlanor.cma.clauncher.bean.CheckLauncherBean;

final class ApplyItemClickListener implements AdapterView.OnItemClickListener {
    final ApplyDialog dialog;

    ApplyItemClickListener(ApplyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (dialog.listener != null) {
            dialog.listener
                .onAppSelected((CheckLauncherBean.DataBean.ResultBean.CheckApplyBean) dialog.applies
                    .get(position));
        }
    }
}
