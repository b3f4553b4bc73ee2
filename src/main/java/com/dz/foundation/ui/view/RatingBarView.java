/*
 * Draws five fixed-size stars with gaps, centred horizontally. Each star is filled from its left
 * by the share of the rating that falls on it, so a rating such as 3.5 shows a half star. setStar
 * clamps the value and redraws. onTouchEvent maps the touch x to a whole star count, calls
 * setStar, and then tells the listener. Touches are taken only while the flag set by setmClickable
 * is true, independent of View's own clickable state.
 */
package com.dz.foundation.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a rating in half stars; while clickable, a tap or drag sets it
 * (whole stars) and tells the listener.
 */
public class RatingBarView extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    private static final int STAR_COUNT = 5;
    private float star;
    private boolean clickable = true;
    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;
    private OnRatingChangeListener listener;
    private final int starSize;
    private final int starPadding;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are converted from dp to px once, at construction; at density 2 the stars are 56px
        // and the gaps 16px.
        starSize = (int) (28 * density);
        starPadding = (int) (8 * density);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public void setmClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setStarEmptyDrawable(Drawable drawable) {
        starEmptyDrawable = drawable;
        invalidate();
    }

    public void setStarFillDrawable(Drawable drawable) {
        starFillDrawable = drawable;
        invalidate();
    }

    /** Shows [star] stars (0..5; a .5 shows half a star). */
    public void setStar(float star) {
        // Clamps to 0..5, so setStar(7) shows five full stars and a negative value shows none.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public float getStar() {
        return star;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row's natural width is 5*28dp + 4*8dp = 172dp, and resolveSize lets the parent's
        // spec change it.
        int w = STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(starSize, heightMeasureSpec));
    }

    private int startX() {
        int w = STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding;
        // This is the left edge that centres the row. It is 0 when the view is narrower than the
        // row, so the stars then start at the left.
        return Math.max(0, (getWidth() - w) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = startX();
        for (int i = 0; i < STAR_COUNT; i++) {
            int l = left + i * (starSize + starPadding);
            if (starEmptyDrawable != null) {
                starEmptyDrawable.setBounds(l, 0, l + starSize, starSize);
                starEmptyDrawable.draw(canvas);
            }
            // The filled share of star i: with star 3.5, i=3 gives 0.5 and i=4 gives 0 (clamped
            // from -0.5).
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0 && starFillDrawable != null) {
                // The clip reveals only the filled left share of the full fill drawable; save and
                // restore keep the clip from cutting the stars that follow.
                canvas.save();
                canvas.clipRect(l, 0, l + starSize * fill, starSize);
                starFillDrawable.setBounds(l, 0, l + starSize, starSize);
                starFillDrawable.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickable) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - startX();
            // Rounds up per star pitch: with 56px stars and 16px gaps (pitch 72), x=100 gives
            // ceil(1.39) = 2 stars.
            int count = (int) Math.ceil(x / (starSize + starPadding));
            // Clamped to 1..5, so a touch left of the first star still gives one star and a touch
            // can never set 0.
            count = Math.max(1, Math.min(STAR_COUNT, count));
            // The listener hears only a change, so dragging within one star reports once; a half
            // rating such as 3.5 always differs from a whole count.
            if (count != star) {
                setStar(count);
                if (listener != null) {
                    listener.onRatingChange(count);
                }
            }
            return true;
        }
        // Other actions, such as ACTION_CANCEL, go to View's default handling.
        return super.onTouchEvent(event);
    }
}
