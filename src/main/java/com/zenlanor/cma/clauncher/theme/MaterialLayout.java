/*
 * A FrameLayout that can play a circular reveal from a given point.
 */
package com.zenlanor.cma.clauncher.theme;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;

public class MaterialLayout extends FrameLayout {

    public MaterialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reveal(float x, float y) {
        // createCircularReveal fails on a detached view, so the call is skipped until the view is
        // attached.
        if (!isAttachedToWindow()) {
            return;
        }
        // No corner is farther from a point inside the view than the diagonal, so this radius
        // covers the whole view; 300 by 400 gives 500.
        float radius = (float) Math.hypot(getWidth(), getHeight());
        Animator animator = ViewAnimationUtils.createCircularReveal(this, (int) x, (int) y, 0, radius);
        animator.setDuration(600);
        animator.start();
    }
}
