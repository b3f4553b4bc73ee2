/*
 * Draws a rounded bar along the bottom of the view that follows the pager. onPositionDataProvide
 * hands in the title bounds. Each onPageScrolled then picks the paint colour and moves lineRect
 * between the current and next title. onDraw paints that rect, solid or with a gradient shader.
 * lineRect and paint are the state shared by the scroll callback and drawing. Until bounds have
 * arrived and a scroll has been reported, lineRect keeps its zero size.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import navigator.PositionData;
import navigator.TabIndicator;

/**
 * A line under the selected title that slides with the pager. Mode: MODE_MATCH_EDGE (the title's
 * width), MODE_WRAP_CONTENT (the title's text) or MODE_EXACTLY (lineWidth, centred). Colour mode
 * 0 uses the colours (blended between titles), 1 a horizontal gradient of gradientColors.
 */
public class LinePagerIndicator extends View implements TabIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /**
     * Only the three MODE constants get past setMode; any other value throws there.
     */
    private int mode = MODE_MATCH_EDGE;
    /**
     * Only the value 1 changes behaviour (gradient); every other value falls back to colors, and
     * setColorMode takes any int.
     */
    private int colorMode = 0;
    /**
     * startInterpolator moves the left edge and endInterpolator the right edge, so differing
     * curves let the line's width change in the middle of a scroll.
     */
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    /**
     * yOffset lifts the line off the bottom edge. xOffset insets both ends in MODE_MATCH_EDGE and
     * MODE_WRAP_CONTENT; MODE_EXACTLY ignores it.
     */
    private float yOffset;
    private float lineHeight;
    private float xOffset;
    private float lineWidth;
    private float roundRadius;
    /**
     * Picked by page index modulo the list size, so a short list repeats across many pages.
     */
    private List<Integer> colors;
    private int[] gradientColors;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Replaced by reference in onPositionDataProvide, so the provider's list is what
     * onPageScrolled reads.
     */
    private List<PositionData> positionDataList = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // Defaults are in pixels: with density 2, the height is 6px and the width 20px.
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // LinearGradient needs at least two colours. The shader is rebuilt on each draw over the
        // current rect, so the gradient stretches with the line.
        if (colorMode == 1 && gradientColors != null && gradientColors.length > 1) {
            paint.setShader(new LinearGradient(lineRect.left, 0, lineRect.right, 0, gradientColors, null, Shader.TileMode.CLAMP));
        } else {
            // Clearing the shader lets the solid colour set in onPageScrolled show again after
            // leaving gradient mode.
            paint.setShader(null);
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Stops positionAt from indexing an empty list before any bounds have been provided.
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        if (colors != null && !colors.isEmpty()) {
            // Math.abs and the modulo keep the index in range. With 3 colours, position 4 and
            // offset 0.5, the result is halfway between colors[1] and colors[2].
            int current = colors.get(Math.abs(position) % colors.size());
            int next = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, current, next));
        } else if (colorMode == 1 && gradientColors != null && gradientColors.length > 0) {
            paint.setColor(gradientColors[0]);
        }
        PositionData current = positionAt(position);
        // On the last page, position + 1 is past the end, so positionAt makes up a box beside the
        // last title.
        PositionData next = positionAt(position + 1);
        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        if (mode == MODE_MATCH_EDGE) {
            leftX = current.mLeft + xOffset;
            nextLeftX = next.mLeft + xOffset;
            rightX = current.mRight - xOffset;
            nextRightX = next.mRight - xOffset;
        } else if (mode == MODE_WRAP_CONTENT) {
            leftX = current.mContentLeft + xOffset;
            nextLeftX = next.mContentLeft + xOffset;
            rightX = current.mContentRight - xOffset;
            nextRightX = next.mContentRight - xOffset;
        } else {
            // The line is centred in the title. A title from 100 to 200 with lineWidth 20 gives
            // 140 to 160.
            leftX = current.mLeft + (current.width() - lineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - lineWidth) / 2;
            rightX = current.mLeft + (current.width() + lineWidth) / 2;
            nextRightX = next.mLeft + (next.width() + lineWidth) / 2;
        }
        // Offset 0 keeps the current title's edge and 1 reaches the next one's. With leftX 10,
        // nextLeftX 110 and a linear curve at 0.5, the left edge is 60.
        lineRect.left = leftX + (nextLeftX - leftX) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = rightX + (nextRightX - rightX) * endInterpolator.getInterpolation(positionOffset);
        // Both edges come from getHeight(), so before layout the line sits at or above the top.
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;
        // Schedules onDraw with the new rect and colour.
        invalidate();
    }

    /** The bounds of title [index]; past either end, a box of the same size beside the last one. */
    private PositionData positionAt(int index) {
        // Any index past the end gets the same box, one width beyond. With a last title from 300
        // to 400, indexes 5 and 9 both give 400 to 500. Content bounds shift by the same amount,
        // and the vertical bounds are kept.
        if (index >= 0 && index < positionDataList.size()) {
            return positionDataList.get(index);
        }
        PositionData edge = positionDataList.get(index < 0 ? 0 : positionDataList.size() - 1);
        int shift = index < 0 ? -edge.width() : edge.width();
        PositionData data = new PositionData();
        data.mLeft = edge.mLeft + shift;
        data.mRight = edge.mRight + shift;
        data.mTop = edge.mTop;
        data.mBottom = edge.mBottom;
        data.mContentLeft = edge.mContentLeft + shift;
        data.mContentRight = edge.mContentRight + shift;
        data.mContentTop = edge.mContentTop;
        data.mContentBottom = edge.mContentBottom;
        return data;
    }

    /**
     * Selection and scroll-state changes need no work; the line moves only in onPageScrolled.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // A null list is accepted and makes onPageScrolled return early.
        positionDataList = dataList;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        // On an unsupported value the current mode is kept and the call throws.
        if (mode == MODE_EXACTLY || mode == MODE_MATCH_EDGE || mode == MODE_WRAP_CONTENT) {
            this.mode = mode;
        } else {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
    }

    public int getColorMode() {
        return colorMode;
    }

    public void setColorMode(int colorMode) {
        this.colorMode = colorMode;
    }

    public int[] getGradientColors() {
        return gradientColors;
    }

    public void setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(Integer... colors) {
        // Arrays.asList gives a fixed-size list backed by the varargs array. Calling with no
        // arguments leaves an empty list, which onPageScrolled treats as no colours.
        this.colors = Arrays.asList(colors);
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // null restores a linear curve, so the field is never null when onPageScrolled uses it.
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    /**
     * Returns the live paint; a colour set on it is overwritten at the next scroll when colours
     * are configured.
     */
    public Paint getPaint() {
        return paint;
    }
}
