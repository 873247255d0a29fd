// Small working replacement for SmartTabLayout (not served here): one tab per page title of the
// ViewPager's adapter; a tap shows that page, the current page's tab is bold in the accent colour
// and the other tabs take the default tab text colour.
package com.ogaclejapan.smarttablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmartTabLayout extends HorizontalScrollView {
    private static final int SELECTED_TAB_TEXT_COLOR = Color.parseColor("#2BBAE0");
    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    private int defaultTabTextColor = Color.BLACK;
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            colourTabs();
        }
    };

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabStrip = new LinearLayout(context);
        addView(tabStrip);
    }

    public void setDefaultTabTextColor(int color) {
        defaultTabTextColor = color;
        colourTabs();
    }

    public void setViewPager(final ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(pageChangeListener);
        tabStrip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab);
        }
        colourTabs();
    }

    /**
     * This stub marks the current tab only with a fixed bold accent colour and draws no indicator
     * line, unlike the library's SmartTabLayout, which draws an indicator under the selected tab.
     */
    private void colourTabs() {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            boolean selected = viewPager != null && viewPager.getCurrentItem() == i;
            tab.setTextColor(selected ? SELECTED_TAB_TEXT_COLOR : defaultTabTextColor);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
