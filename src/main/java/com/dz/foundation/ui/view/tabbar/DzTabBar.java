/*
 * Hosts at most one CommonNavigator at full size and forwards the pager's scroll, select and
 * scroll-state events to it, doing nothing while none is set. setNavigator detaches the old
 * navigator before adding the new one, so only the shown navigator stays registered with its
 * adapter.
 */
package com.dz.foundation.ui.view.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator;

/**
 * The tab strip holder: shows one navigator (CommonNavigator) and passes the pager's page events
 * on to it.
 */
public class DzTabBar extends FrameLayout {
    private CommonNavigator navigator;

    public DzTabBar(Context context) {
        this(context, null);
    }

    public DzTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonNavigator getNavigator() {
        return navigator;
    }

    public void setNavigator(CommonNavigator navigator) {
        // Setting the same navigator again is a no-op, so it is not detached and rebuilt.
        if (this.navigator == navigator) {
            return;
        }
        if (this.navigator != null) {
            this.navigator.onDetachFromTabBar();
        }
        this.navigator = navigator;
        // Passing null leaves the bar empty.
        removeAllViews();
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Attaching after addView registers the adapter observer and builds the titles.
            navigator.onAttachToTabBar();
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }
}
