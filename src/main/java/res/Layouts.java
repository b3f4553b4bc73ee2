package res;

/** layout ids from the R class that aapt makes. */
public final class Layouts {
    private Layouts() {
    }

    public static final int dzui_navigation_tab = R.layout.dzui_navigation_tab;
    public static final int dzui_refresh_header = R.layout.dzui_refresh_header;
}
