package track.view;

import com.dz.business.store.R;

/**
 * View tag keys used by tracking: the container tag and its properties and title, taken from the
 * R class that aapt makes.
 */
public final class TrackTagIds {

    private TrackTagIds() {}

    public static final int common_container_tag = R.id.common_container_tag;
    public static final int common_container_props = R.id.common_container_props;
    public static final int common_container_title = R.id.common_container_title;
}
