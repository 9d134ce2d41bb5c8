/*
 * Feeds a list view with recommended themes taken from the launcher-check reply. Each row shows
 * the theme's name and an icon that Picasso loads from its URL. Tapping a row opens the theme's
 * store page through AppUtils.startActivitySafely. Position doubles as item id. The list is held
 * as passed, so changes to it show once the host calls notifyDataSetChanged.
 */
package com.zenlanor.cma.clauncher.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenlanor.cma.clauncher.bean.CheckLauncherBean;
import com.zenlanor.cma.clauncher.theme.AppUtils;
import com.zenlanor.cma.clauncher.theme.R;

import java.util.List;

public class ThemeRecommendAdapter extends BaseAdapter {
    private final Context context;
    private final List<CheckLauncherBean.DataBean.ResultBean.ThemeRecommendBean> themes;

    public ThemeRecommendAdapter(Context context, List<CheckLauncherBean.DataBean.ResultBean.ThemeRecommendBean> themes) {
        this.context = context;
        this.themes = themes;
    }

    @Override
    public int getCount() {
        return themes.size();
    }

    @Override
    public Object getItem(int position) {
        return themes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation happens only when no recycled row is offered; a recycled row keeps its old
        // views, so every field below is rebound on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.app_list_item, parent, false);
        }
        final CheckLauncherBean.DataBean.ResultBean.ThemeRecommendBean theme = themes.get(position);
        ((TextView) convertView.findViewById(R.id.tv_app_name)).setText(theme.getAppName());
        Picasso.with(context).load(theme.getIconUrl()).into((ImageView) convertView.findViewById(R.id.iv_icon));
        // The listener is replaced on each bind so that a recycled row opens the package of its
        // current theme, not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + theme.getPackageName()));
                AppUtils.startActivitySafely(context, intent);
            }
        });
        return convertView;
    }
}
