/*
 * FrameLayout used as a header row for a HeaderGridView, with its width tied to the grid it
 * references.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Context;
import android.widget.FrameLayout;

final class GridHeaderFrameLayout extends FrameLayout {
    final HeaderGridView gridView;

    public GridHeaderFrameLayout(HeaderGridView gridView, Context context) {
        super(context);
        this.gridView = gridView;
    }

    // Match the grid's inner width so a header spans all columns.
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the grid's measured width minus its horizontal padding, for example 1080 -
        // 24 - 24 = 1032. This relies on the grid having been measured first, keeps the incoming
        // spec mode and passes the height through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec((this.gridView.getMeasuredWidth() - this.gridView.getPaddingLeft()) - this.gridView.getPaddingRight(), MeasureSpec.getMode(widthMeasureSpec)), heightMeasureSpec);
    }
}
