package webres;

import com.dz.business.app.R;

/**
 * view ids, taken from the R class that aapt makes.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int content_root = R.id.content_root;
    public static final int titleBar = R.id.titleBar;
}
