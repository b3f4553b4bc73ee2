/*
 * Gives the ExpandableTextComp styleable array and its attribute indexes from the app module's R.
 * The array goes to obtainStyledAttributes, and each index reads one attribute (collapsed or
 * expanded lines, text colours, sizes, spacing) from the resulting TypedArray.
 */
package resources;

import com.dz.business.app.R;

/**
 * Attribute arrays and indexes of the ExpandableTextComp styleable, taken from the R class that aapt makes.
 */
public final class styleable {
    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private styleable() {
    }

    /**
     * The et_ indexes below are valid only for a TypedArray obtained with this array.
     */
    public static final int[] ExpandableTextComp = R.styleable.ExpandableTextComp;
    public static final int ExpandableTextComp_et_collapsedLines = R.styleable.ExpandableTextComp_et_collapsedLines;
    public static final int ExpandableTextComp_et_expandedLines = R.styleable.ExpandableTextComp_et_expandedLines;
    public static final int ExpandableTextComp_et_expandedTextColor = R.styleable.ExpandableTextComp_et_expandedTextColor;
    public static final int ExpandableTextComp_et_expandedTextSize = R.styleable.ExpandableTextComp_et_expandedTextSize;
    public static final int ExpandableTextComp_et_isShowCollapsed = R.styleable.ExpandableTextComp_et_isShowCollapsed;
    public static final int ExpandableTextComp_et_lineSpacingExtra = R.styleable.ExpandableTextComp_et_lineSpacingExtra;
    public static final int ExpandableTextComp_et_textColor = R.styleable.ExpandableTextComp_et_textColor;
    public static final int ExpandableTextComp_et_textSize = R.styleable.ExpandableTextComp_et_textSize;
}
