package app.res;

/**
 * Ids used as view-tag keys for the fragment cache of the tab pages, taken from the R class.
 */
public final class IdRes {
    private IdRes() {}

    public static final int common_fragment_id = R.id.common_fragment_id;
    public static final int common_fragment_instance = R.id.common_fragment_instance;
    public static final int common_fragment_instance_cache = R.id.common_fragment_instance_cache;
    public static final int common_fragment_is_none = R.id.common_fragment_is_none;
}
