package teenres;

/** anim resource ids, from the R class aapt makes. */
public final class TeenAnim {
    private TeenAnim() {
    }

    public static final int common_ac_out_keep = resource.R.anim.common_ac_out_keep;
}
