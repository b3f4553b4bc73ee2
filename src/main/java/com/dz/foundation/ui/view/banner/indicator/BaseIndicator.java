/*
 * Stores the page count and current page that DzBanner pushes, plus the paint and colours;
 * subclasses measure and draw from these. onPageChanged requests a layout because the count
 * changes the width. onPageSelected only redraws, since a new selection keeps the same count.
 */
package com.dz.foundation.ui.view.banner.indicator;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

/** A row of page marks under the banner; the selected page is drawn in the selected colour. */
public abstract class BaseIndicator extends View {
    protected int count;
    protected int current;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    /**
     * ARGB values: white at alpha 0x88 for the other pages and opaque white for the selected one.
     */
    protected int normalColor = 0x88FFFFFF;
    protected int selectedColor = 0xFFFFFFFF;

    public BaseIndicator(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void onPageChanged(int count, int current) {
        this.count = count;
        this.current = current;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        invalidate();
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        invalidate();
    }
}
