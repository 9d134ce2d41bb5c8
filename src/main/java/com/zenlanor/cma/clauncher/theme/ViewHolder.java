/*
 * Holds one list row's icon and name views along with the AppListAdapter passed in at
 * construction.
 */
package com.zenlanor.cma.clauncher.theme;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
    ImageView icon;
    TextView name;
    final AppListAdapter adapter;
    ViewHolder(final AppListAdapter adapter) {
        this.adapter = adapter;
    }
}
