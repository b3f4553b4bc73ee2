/*
 * Draws count dots of 3dp radius with 6dp gaps, and nothing at all for one page or fewer.
 */
package com.dz.foundation.ui.view.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;

/** Round page marks. */
public class CircleIndicator extends BaseIndicator {
    public CircleIndicator(Context context) {
        super(context);
    }

    private float radius() {
        return 3 * density;
    }

    private float space() {
        return 6 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 1 with 4 pages the width is 4*6 + 3*6 = 42px; the height is one diameter.
        int w = count <= 1 ? 0 : (int) (count * radius() * 2 + (count - 1) * space());
        setMeasuredDimension(w, (int) (radius() * 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 1) {
            return;
        }
        float r = radius();
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectedColor : normalColor);
            // The centre of dot i is r + i*(2r + space), so dot 0 touches the left edge.
            canvas.drawCircle(r + i * (2 * r + space()), r, r, paint);
        }
    }
}
