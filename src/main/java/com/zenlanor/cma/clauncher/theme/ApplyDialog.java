/*
 * A full-width dialog that lists the apps a theme can be applied with. The constructor inflates
 * the layout, wires the close icon, and binds the list to an AppListAdapter over the given
 * entries. Item taps go through ApplyItemClickListener, which reads the package-visible applies
 * and listener fields. show() resizes the window after it is shown.
 */
package com.zenlanor.cma.clauncher.theme;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.zenlanor.cma.clauncher.bean.CheckLauncherBean;
import com.zenlanor.cma.clauncher.util.DeviceUtils;

import java.util.List;

public final class ApplyDialog extends Dialog {

    /**
     * Holds the ListView whose row positions index directly into applies, so the two must stay in
     * the same order.
     */
    private ListView listView;
    private Context context;
    List<CheckLauncherBean.DataBean.ResultBean.CheckApplyBean> applies;
    /**
     * Set from within the package; while it is null, tapping a row does nothing.
     */
    OnAppSelectedListener listener;

    public ApplyDialog(Context context, List<CheckLauncherBean.DataBean.ResultBean.CheckApplyBean> applies) {
        super(context, R.style.ApplyDialog);
        this.context = context;
        this.applies = applies;
        setContentView(R.layout.apply_dialog);
        findViewById(R.id.iv_close).setOnClickListener(new DismissClickListener(this));
        listView = (ListView) findViewById(R.id.lv_apps);
        listView.setOnItemClickListener(new ApplyItemClickListener(this));
        listView.setAdapter(new AppListAdapter(this, context, this.applies));
    }

    @Override
    public final void show() {
        // The size is set after super.show() so that it overrides the size the window took from
        // its style.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // For example, a 1080 px wide screen gives (int)(1080 * 0.95) = 1026 px.
        layoutParams.width = (int) (DeviceUtils.getScreenWidth(context) * 0.95F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }
}
