package resource;

import com.dz.business.app.R;

/**
 * color ids, taken from the R class that aapt makes.
 */
public final class IdRes {
    private IdRes() {
    }

    public static final int common_transparent = R.color.common_transparent;
}
