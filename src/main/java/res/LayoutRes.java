package res;

/** layout ids from the R class that aapt makes. */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int common_toast_dialog = R.layout.common_toast_dialog;
}
