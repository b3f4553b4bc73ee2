/*
 * Gives code in res the styleable arrays and attribute indexes of the DzFrameLayout,
 * CircleProgress, CornerImageView and NavigationTabView widgets. Each int[] is the attribute set
 * that a view passes to obtainStyledAttributes. Each int beside it is the position of one
 * attribute in the TypedArray that call returns. An index only has meaning with its own array:
 * reading a CircleProgress index from a DzFrameLayout TypedArray gets a different attribute or
 * none.
 */
package res;

/** The custom view attributes of the foundation widgets, from the R class aapt makes. */
public final class FrameLayoutAttrs {
    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private FrameLayoutAttrs() {
    }

    /**
     * Every DzFrameLayout_ constant below indexes into this array's TypedArray; a new attribute
     * declared for the styleable needs its index added here to be readable.
     */
    public static final int[] DzFrameLayout = R.styleable.DzFrameLayout;
    public static final int DzFrameLayout_shape = R.styleable.DzFrameLayout_shape;
    public static final int DzFrameLayout_shape_left_bottom_radius = R.styleable.DzFrameLayout_shape_left_bottom_radius;
    public static final int DzFrameLayout_shape_left_top_radius = R.styleable.DzFrameLayout_shape_left_top_radius;
    public static final int DzFrameLayout_shape_radius = R.styleable.DzFrameLayout_shape_radius;
    public static final int DzFrameLayout_shape_right_bottom_radius = R.styleable.DzFrameLayout_shape_right_bottom_radius;
    public static final int DzFrameLayout_shape_right_top_radius = R.styleable.DzFrameLayout_shape_right_top_radius;
    public static final int DzFrameLayout_shape_selector_state_pressed_alpha = R.styleable.DzFrameLayout_shape_selector_state_pressed_alpha;
    public static final int DzFrameLayout_shape_solid_color = R.styleable.DzFrameLayout_shape_solid_color;
    public static final int DzFrameLayout_shape_solid_gradient_end_color = R.styleable.DzFrameLayout_shape_solid_gradient_end_color;
    public static final int DzFrameLayout_shape_solid_gradient_middle_color = R.styleable.DzFrameLayout_shape_solid_gradient_middle_color;
    public static final int DzFrameLayout_shape_solid_gradient_orientation = R.styleable.DzFrameLayout_shape_solid_gradient_orientation;
    public static final int DzFrameLayout_shape_solid_gradient_start_color = R.styleable.DzFrameLayout_shape_solid_gradient_start_color;
    public static final int DzFrameLayout_shape_stroke_color = R.styleable.DzFrameLayout_shape_stroke_color;
    public static final int DzFrameLayout_shape_stroke_width = R.styleable.DzFrameLayout_shape_stroke_width;
    /**
     * The CircleProgress group starts here; its two indexes belong to this array, not to
     * DzFrameLayout.
     */
    public static final int[] CircleProgress = R.styleable.CircleProgress;
    public static final int CircleProgress_circle_color = R.styleable.CircleProgress_circle_color;
    public static final int CircleProgress_circle_percent = R.styleable.CircleProgress_circle_percent;
    /**
     * CornerImageView has a single attribute, so its array holds one entry, at index
     * corner_radius.
     */
    public static final int[] CornerImageView = R.styleable.CornerImageView;
    public static final int CornerImageView_corner_radius = R.styleable.CornerImageView_corner_radius;
    /**
     * NavigationTabView's icon, state colour and text are read through this array's TypedArray.
     */
    public static final int[] NavigationTabView = R.styleable.NavigationTabView;
    public static final int NavigationTabView_tab_icon = R.styleable.NavigationTabView_tab_icon;
    public static final int NavigationTabView_tab_stateColor = R.styleable.NavigationTabView_tab_stateColor;
    public static final int NavigationTabView_tab_text = R.styleable.NavigationTabView_tab_text;
}
