package app.resource;

/** string resource ids, from the R class aapt makes. */
public final class StringIds {
    private StringIds() {
    }

    public static final int teenager_policy_content = app.resource.R.string.teenager_policy_content;
}
