package resources;

import com.dz.business.app.R;

/**
 * raw ids, taken from the R class that aapt makes.
 */
public final class RawIds {
    private RawIds() {
    }

    public static final int refresh_header = R.raw.refresh_header;
}
