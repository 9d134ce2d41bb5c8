package com.zenlanor.cma.clauncher.theme;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ThemePreviewActivity$CustomPagerAdapter extends PagerAdapter {
    private List<View> pages;

    /**
     * Constructor
     *
     * @param pages the views to be managed
     */
    public ThemePreviewActivity$CustomPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position), 0);
        return pages.get(position);
    }

}
