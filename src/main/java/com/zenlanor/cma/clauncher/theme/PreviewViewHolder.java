/*
 * Plain mutable holder that groups a preview's view, its container, a selection flag and a tag.
 */
package com.zenlanor.cma.clauncher.theme;

import android.view.View;
import android.view.ViewGroup;

final class PreviewViewHolder {
    public ViewGroup container;
    public boolean selected;
    public Object tag;
    public View view;

    PreviewViewHolder() {
    }
}
