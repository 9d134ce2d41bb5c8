/*
 * A GridView that can show header rows above its items by wrapping the given adapter in
 * HeaderViewAdapter when headers exist.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

public class HeaderGridView extends GridView {
    final ArrayList<HeaderViewInfo> headerViews = new ArrayList<>();

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Headers must be added before setAdapter; with none, or with a null adapter, the adapter
        // passes through unwrapped.
        if (headerViews.size() > 0 && adapter != null) {
            super.setAdapter(new HeaderViewAdapter(this, adapter));
        } else {
            super.setAdapter(adapter);
        }
    }
}
