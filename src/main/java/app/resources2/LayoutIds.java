package app.resources2;

/** layout resource ids, from the R class aapt makes. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int vipchannel_column_vip_comp = com.dz.business.vipchannel.R.layout.vipchannel_column_vip_comp;
    public static final int vipchannel_fragment = com.dz.business.vipchannel.R.layout.vipchannel_fragment;
}
