/*
 * A centred, single-line tab title that recolours its text from the percentages given to onEnter
 * and onLeave. onSelected and onDeselected do nothing, so the colour at rest is whatever the last
 * enter or leave call left.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import navigator.TabItem;

/** A tab title whose text colour blends from normalColor to selectedColor as it is entered. */
public class ColorTransitionTitleView extends AppCompatTextView implements TabItem {
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Both colours start at 0, which as ARGB is fully transparent, so they should be set before
     * the first callback.
     */
    protected int normalColor;
    protected int selectedColor;

    public ColorTransitionTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // Horizontal padding of 10dp: with density 3, that is 30px on each side.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // leavePercent 0 keeps selectedColor and 1 reaches normalColor, so a title that is fully
        // left ends in its normal colour.
        setTextColor((Integer) argbEvaluator.evaluate(leavePercent, selectedColor, normalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) argbEvaluator.evaluate(enterPercent, normalColor, selectedColor));
    }
}
