/*
 * Supplies the rows of an apply dialog, one for each launcher entry in the list it is given. Each
 * row is inflated from a layout once. Its views are cached in a holder stored as the view's tag,
 * and a reused row only has its name text set again from the entry at the same position.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.bean.CheckLauncherBean;

import java.util.List;

final class AppListAdapter extends BaseAdapter {
    private Context context;
    final ApplyDialog dialog;
    private List<CheckLauncherBean.DataBean.ResultBean.CheckApplyBean> apps;
    private LayoutInflater inflater;

    /**
     * The raw list must hold launcher entry beans, because getView reads each element back as that
     * type.
     */
    public AppListAdapter(ApplyDialog dialog, Context context, List apps) {
        this.dialog = dialog;
        this.context = context;
        this.apps = apps;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final int getCount() {
        return apps.size();
    }

    @Override
    public final Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // views are looked up once.
        if (convertView == null) {
            holder = new ViewHolder(this);
            convertView = inflater.inflate(R.layout.app_list_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.name = (TextView) convertView.findViewById(R.id.tv_app_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CheckLauncherBean.DataBean.ResultBean.CheckApplyBean bean = apps.get(position);
        holder.name.setText(bean.getAppName());
        return convertView;
    }
}
