/*
 * Holds the layout resource ids of the teenager-mode screens, dialogs, shelf and shelf item, each
 * copied from app.resource.R.layout. These values are for inflation, such as setContentView or
 * LayoutInflater.inflate. They are layout ids, not view ids, so they do not match any view in a
 * findViewById lookup.
 */
package app.resource;

/** layout resource ids, from the R class aapt makes. */
public final class ToastUtils {
    /**
     * The private constructor keeps this a holder of constants only.
     */
    private ToastUtils() {
    }

    public static final int teenager_mode_comp = app.resource.R.layout.teenager_mode_comp;
    public static final int teenager_mode_dialog_comp = app.resource.R.layout.teenager_mode_dialog_comp;
    public static final int teenager_password_activity = app.resource.R.layout.teenager_password_activity;
    public static final int teenager_shelf_fragment = app.resource.R.layout.teenager_shelf_fragment;
    public static final int teenager_mode_activity = app.resource.R.layout.teenager_mode_activity;
    public static final int teenager_enter_teenager_mode_activity = app.resource.R.layout.teenager_enter_teenager_mode_activity;
    public static final int teenager_fragment = app.resource.R.layout.teenager_fragment;
    public static final int teenager_transfinite_dialog_comp = app.resource.R.layout.teenager_transfinite_dialog_comp;
    public static final int teenager_shelf_item_comp = app.resource.R.layout.teenager_shelf_item_comp;
}
