package app.drawables;

/**
 * anim ids, taken from the R class that aapt makes.
 */
public final class AnimRes {
    private AnimRes() {
    }

    public static final int common_bottom_in = app.drawables.R.anim.common_bottom_in;
    public static final int common_bottom_out = app.drawables.R.anim.common_bottom_out;
}
