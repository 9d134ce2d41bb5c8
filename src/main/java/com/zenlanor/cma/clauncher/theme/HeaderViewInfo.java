/*
 * Mutable holder for a view, its container, any data object and a selectable flag; it has no
 * behavior of its own.
 */
package com.zenlanor.cma.clauncher.theme;

import android.view.View;
import android.view.ViewGroup;

final class HeaderViewInfo {
    View view;
    ViewGroup viewContainer;
    Object data;
    boolean isSelectable;

    HeaderViewInfo() {
    }
}
