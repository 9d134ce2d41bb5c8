/*
 * Maps grid positions onto header rows first and the wrapped adapter's items after them. Each
 * header fills one full row, so the first headers*columns positions belong to headers. Every later
 * position shifts down by that count into the wrapped adapter. The header list and column count
 * are read from the grid on each call, so changes there alter the mapping at once.
 */
package com.zenlanor.cma.clauncher.theme;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

final class HeaderViewAdapter extends BaseAdapter {
    final DataSetObservable dataSetObservable = new DataSetObservable();
    private final HeaderGridView grid;
    private final ListAdapter adapter;

    HeaderViewAdapter(HeaderGridView grid, ListAdapter adapter) {
        this.grid = grid;
        this.adapter = adapter;
    }

    /**
     * Keeps the column count at least 1 so the divisions below never divide by zero.
     */
    private int columns() {
        return Math.max(grid.getNumColumns(), 1);
    }

    private int headerCells() {
        // For example, 2 headers in a 3-column grid take 6 cells.
        return grid.headerViews.size() * columns();
    }

    @Override
    public int getCount() {
        // With 6 header cells and 10 items, the count is 16.
        return headerCells() + adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        int cells = headerCells();
        if (position < cells) {
            // Every cell of a header row returns that header's data, so with 3 columns, positions
            // 3 to 5 give header 1.
            return grid.headerViews.get(position / columns()).data;
        }
        return adapter.getItem(position - cells);
    }

    @Override
    public long getItemId(int position) {
        int cells = headerCells();
        // Header cells report id -1.
        return position < cells ? -1 : adapter.getItemId(position - cells);
    }

    @Override
    public boolean isEnabled(int position) {
        int cells = headerCells();
        if (position < cells) {
            return grid.headerViews.get(position / columns()).isSelectable;
        }
        return adapter.isEnabled(position - cells);
    }

    @Override
    public int getItemViewType(int position) {
        int cells = headerCells();
        // IGNORE_ITEM_VIEW_TYPE keeps header cells out of view recycling, so a header view is
        // never handed to the wrapped adapter as convertView.
        return position < cells ? IGNORE_ITEM_VIEW_TYPE : adapter.getItemViewType(position - cells);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    // A header takes the first cell of its row; the other cells of that row stay empty.
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int columns = columns();
        int cells = headerCells();
        if (position < cells) {
            HeaderViewInfo info = grid.headerViews.get(position / columns);
            if (position % columns == 0) {
                return info.viewContainer;
            }
            View empty = new View(parent.getContext());
            empty.setVisibility(View.INVISIBLE);
            // Matches the header's current height so the row lines up; the height is 0 before the
            // header has been laid out.
            empty.setMinimumHeight(info.viewContainer.getHeight());
            return empty;
        }
        // With 6 header cells, position 8 asks the wrapped adapter for item 2.
        return adapter.getView(position - cells, convertView, parent);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
        // Observers register on both, so changes in the wrapped adapter reach the grid directly.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public void notifyDataSetChanged() {
        // Only this adapter's own observers are notified; the wrapped adapter's changes travel
        // through the registration above.
        dataSetObservable.notifyChanged();
    }
}
