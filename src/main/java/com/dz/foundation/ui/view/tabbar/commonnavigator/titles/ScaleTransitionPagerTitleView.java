/*
 * Scales the title on both axes on top of the inherited colour blend, mapping each enter or leave
 * percent linearly between minScale and full size.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.titles;

import android.content.Context;

/** A colour-blending tab title that also grows from minScale to full size as it is entered. */
public class ScaleTransitionPagerTitleView extends ColorTransitionTitleView {
    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // With minScale 0.75 and enterPercent 0.4, the scale is 0.75 + 0.25 × 0.4 = 0.85.
        float scale = minScale + (1.0f - minScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // With minScale 0.75 and leavePercent 0.4, the scale is 1 − 0.25 × 0.4 = 0.9.
        float scale = 1.0f + (minScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
