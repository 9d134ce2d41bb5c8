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

    private ListView listView;
    private Context context;
    List<CheckLauncherBean.DataBean.ResultBean.CheckApplyBean> applies;
    OnAppSelectedListener listener;

    public ApplyDialog(Context context, List<CheckLauncherBean.DataBean.ResultBean.CheckApplyBean> applies) {
        super(context, 2131361792);
        this.context = context;
        this.applies = applies;
        setContentView(2130903045);
        findViewById(2131427352).setOnClickListener(new DismissClickListener(this));
        listView = (ListView) findViewById(2131427369);
        listView.setOnItemClickListener(new ApplyItemClickListener(this));
        listView.setAdapter(new AppListAdapter(this, context, this.applies));
    }

    @Override
    public final void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = (int) ((float) (DeviceUtils.getScreenWidth(context)) * 0.95F);
        layoutParams.height = -2;
        window.setAttributes(layoutParams);
    }
}
