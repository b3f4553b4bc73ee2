/*
 * Copies six layout ids from R into static ints of the same names, fixed when this class is first
 * initialized.
 */
package app.res;

import app.res.R;

/**
 * The main module's layout ids, taken from the R class.
 */
public final class LayoutIds {
    /**
     * Private, so the class only serves its constants.
     */
    private LayoutIds() {}

    public static final int main_activity = R.layout.main_activity;
    public static final int main_dialog_privacy_policy_update = R.layout.main_dialog_privacy_policy_update;
    public static final int main_keep_read = R.layout.main_keep_read;
    public static final int main_ocpc_book_dialog = R.layout.main_ocpc_book_dialog;
    public static final int main_update_app_dialog = R.layout.main_update_app_dialog;
    public static final int main_update_app_no_wifi_dialog = R.layout.main_update_app_no_wifi_dialog;
}
