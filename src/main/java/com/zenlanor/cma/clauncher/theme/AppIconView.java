/*
 * Draws a grid of preview app icons in a vertical layout. Each call clears old rows and builds
 * rows of four text cells. Each cell shows its label with a themed icon above it, tinted with the
 * theme's icon font color.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AppIconView extends LinearLayout {

    public AppIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Needs at least rows*4 labels and icons; for example, rows 2 reads indexes 0 to 7. The screen
     * argument is stored as the view tag.
     */
    public void showIcons(String[] labels, int rows, String screen) {
        removeAllViews();
        setTag(screen);
        ArrayList<Bitmap> icons = ThemeResourceManager.getAppIcons();
        // parseColor throws IllegalArgumentException if the theme's color string is not a valid
        // color.
        int color = Color.parseColor(ThemeResourceManager.getIconFontColor());
        for (int row = 0; row < rows; row++) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            for (int column = 0; column < 4; column++) {
                // The index is row-major, so row 1, column 2 gives 1*4+2 = 6.
                int i = row * 4 + column;
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setTextColor(color);
                cell.setTextSize(10);
                cell.setText(labels[i]);
                cell.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), icons.get(i)), null, null);
                // Width 0 with weight 1 splits the row equally among the four cells.
                rowLayout.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
