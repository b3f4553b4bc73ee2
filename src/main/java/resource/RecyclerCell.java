/*
 * Copies the teenager-mode string ids from resource.R into constants. Despite the class name,
 * these are R.string ids, used with getString or a text setter.
 */
package resource;

/** string resource ids, from the R class aapt makes. */
public final class RecyclerCell {
    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private RecyclerCell() {
    }

    /**
     * Each constant takes the resource.R string of the same name; strings for the password set,
     * confirm and error steps all come from here.
     */
    public static final int teenager_close_teenager_mode = resource.R.string.teenager_close_teenager_mode;
    public static final int teenager_confirm_password = resource.R.string.teenager_confirm_password;
    public static final int teenager_determine = resource.R.string.teenager_determine;
    public static final int teenager_inconsistent_password_input = resource.R.string.teenager_inconsistent_password_input;
    public static final int teenager_input_password = resource.R.string.teenager_input_password;
    public static final int teenager_input_password_continue_read = resource.R.string.teenager_input_password_continue_read;
    public static final int teenager_next_step = resource.R.string.teenager_next_step;
    public static final int teenager_password_error = resource.R.string.teenager_password_error;
    public static final int teenager_set_password = resource.R.string.teenager_set_password;
    public static final int teenager_set_password_tip1 = resource.R.string.teenager_set_password_tip1;
    public static final int teenager_set_password_tip2 = resource.R.string.teenager_set_password_tip2;
    public static final int teenager_set_password_tip3 = resource.R.string.teenager_set_password_tip3;
}
