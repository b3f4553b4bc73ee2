/*
 * Copies R.id view ids into constants of this class, so code in res can look up these views
 * without naming R.
 */
package res;

/** id ids from the R class that aapt makes. */
public final class IdRes {
    private IdRes() {
    }

    /**
     * Each id matches a view id in a layout; findViewById with one of these returns null if the
     * inflated layout has no view with that id.
     */
    public static final int common_back_pressed_id = R.id.common_back_pressed_id;
    public static final int common_container_props = R.id.common_container_props;
    public static final int common_container_tag = R.id.common_container_tag;
    public static final int common_container_title = R.id.common_container_title;
    public static final int common_dialog_manager_tag = R.id.common_dialog_manager_tag;
    public static final int flContainer = R.id.flContainer;
    public static final int iv_left = R.id.iv_left;
    public static final int iv_top = R.id.iv_top;
    public static final int root = R.id.root;
    public static final int text = R.id.text;
}
