/*
 * Extends the inherited colour blend by also moving the text size with the enter and leave
 * percentages. Both size fields start at 0, which keeps applySize from changing anything until
 * both are set positive. onSelected and onDeselected pass the new state to the optional listener
 * after the parent's handlers, which do nothing.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.titles;

import android.content.Context;
import android.util.TypedValue;

/**
 * A colour-blending tab title whose text size (px) moves between deselectTextSize and
 * selectTextSize as it is entered or left; selectStatusChanged hears each selection change.
 */
public class TextSizeTransitionPagerTitleView extends ColorTransitionTitleView {

    public interface OnSelectStatusChanged {
        void onChanged(boolean select);
    }

    /**
     * Pixel values, since applySize uses COMPLEX_UNIT_PX; a value of 0 or less in either field
     * turns resizing off.
     */
    private float selectTextSize;
    private float deselectTextSize;
    private OnSelectStatusChanged selectStatusChanged;

    public TextSizeTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getSelectTextSize() {
        return selectTextSize;
    }

    public void setSelectTextSize(float selectTextSize) {
        this.selectTextSize = selectTextSize;
    }

    public float getDeselectTextSize() {
        return deselectTextSize;
    }

    public void setDeselectTextSize(float deselectTextSize) {
        this.deselectTextSize = deselectTextSize;
    }

    public OnSelectStatusChanged getSelectStatusChanged() {
        return selectStatusChanged;
    }

    public void setSelectStatusChanged(OnSelectStatusChanged selectStatusChanged) {
        this.selectStatusChanged = selectStatusChanged;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // With no listener set, selection changes only reach the parent's empty handler.
        if (selectStatusChanged != null) {
            selectStatusChanged.onChanged(true);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (selectStatusChanged != null) {
            selectStatusChanged.onChanged(false);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // With deselect 30px, select 42px and enterPercent 0.5, the size is 30 + 12 × 0.5 = 36px.
        applySize(deselectTextSize + (selectTextSize - deselectTextSize) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // With leavePercent 0.25, the size is 42 − 12 × 0.25 = 39px, heading back to the
        // deselected size.
        applySize(selectTextSize + (deselectTextSize - selectTextSize) * leavePercent);
    }

    private void applySize(float size) {
        // Requiring both sizes keeps an unset value from shrinking the text to 0 during the blend.
        if (selectTextSize > 0 && deselectTextSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
