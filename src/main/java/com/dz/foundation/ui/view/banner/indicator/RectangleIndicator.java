/*
 * Draws rounded bars 6dp wide and 3dp high with 4dp gaps, making the selected bar 12dp wide, and
 * draws nothing for one page or fewer.
 */
package com.dz.foundation.ui.view.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

/** Bar page marks; the selected one is wider. */
public class RectangleIndicator extends BaseIndicator {
    private final RectF rect = new RectF();

    public RectangleIndicator(Context context) {
        super(context);
    }

    private float width() {
        return 6 * density;
    }

    private float selectedWidth() {
        return 12 * density;
    }

    private float height() {
        return 3 * density;
    }

    private float space() {
        return 4 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only one bar is wide, so for 4 pages at density 1 the width is 3*(6+4) + 12 = 42px.
        int w = count <= 1 ? 0 : (int) ((count - 1) * (width() + space()) + selectedWidth());
        setMeasuredDimension(w, (int) height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 1) {
            return;
        }
        float left = 0;
        for (int i = 0; i < count; i++) {
            float w = i == current ? selectedWidth() : width();
            paint.setColor(i == current ? selectedColor : normalColor);
            rect.set(left, 0, left + w, height());
            // A corner radius of half the height gives the bars rounded ends.
            canvas.drawRoundRect(rect, height() / 2, height() / 2, paint);
            // Each bar starts after the previous bar's actual width, so the bars after the
            // selected one shift right by the extra 6dp.
            left += w + space();
        }
    }
}
