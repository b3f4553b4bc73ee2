package teenres;

/** string resource ids, from the R class aapt makes. */
public final class TeenString {
    private TeenString() {
    }

    public static final int teenager_enter_teenager_mode = resource.R.string.teenager_enter_teenager_mode;
}
