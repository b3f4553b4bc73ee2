/*
 * Holds the app module's layout resource ids: the bbase_ base screens and components, the
 * recharge_ countdown and agreement components, and the web screen. Each value is passed to
 * setContentView or LayoutInflater.inflate. The view ids those layouts declare are held in
 * separate holder classes, not here.
 */
package app.resources;

import com.dz.business.app.R;

/**
 * layout ids, taken from the R class that aapt makes.
 */
public final class LayoutIds {
    /**
     * The private constructor keeps the class a static holder only.
     */
    private LayoutIds() {
    }

    /**
     * bbase_activity_base and bbase_fragment_base are separate layouts. An activity and a fragment
     * each inflate their own.
     */
    public static final int bbase_activity_base = R.layout.bbase_activity_base;
    public static final int bbase_book_cover_comp = R.layout.bbase_book_cover_comp;
    public static final int bbase_book_tag_comp = R.layout.bbase_book_tag_comp;
    public static final int bbase_book_tag_textview = R.layout.bbase_book_tag_textview;
    public static final int bbase_common_dialog_alert = R.layout.bbase_common_dialog_alert;
    public static final int bbase_comp_expandable_text = R.layout.bbase_comp_expandable_text;
    public static final int bbase_comp_rank_hint = R.layout.bbase_comp_rank_hint;
    public static final int bbase_comp_space = R.layout.bbase_comp_space;
    public static final int bbase_comp_webview = R.layout.bbase_comp_webview;
    public static final int bbase_cover_comp = R.layout.bbase_cover_comp;
    public static final int bbase_dialog_alert = R.layout.bbase_dialog_alert;
    public static final int bbase_fragment_base = R.layout.bbase_fragment_base;
    public static final int bbase_loading_comp = R.layout.bbase_loading_comp;
    /**
     * bbase_refresh_dz_header and bbase_refresh_dz_header_welfare are two distinct layouts.
     * Choosing one does not inflate the other.
     */
    public static final int bbase_refresh_dz_header = R.layout.bbase_refresh_dz_header;
    public static final int bbase_refresh_dz_header_welfare = R.layout.bbase_refresh_dz_header_welfare;
    public static final int bbase_rv_end_footer = R.layout.bbase_rv_end_footer;
    public static final int bbase_status_comp = R.layout.bbase_status_comp;
    public static final int bbase_tag_flow_layout_comp = R.layout.bbase_tag_flow_layout_comp;
    public static final int bbase_tag_flow_layout_textview = R.layout.bbase_tag_flow_layout_textview;
    /**
     * recharge_countdown_comp is read from the same R.layout as the bbase_ layouts, even though
     * its prefix differs.
     */
    public static final int recharge_countdown_comp = R.layout.recharge_countdown_comp;
    public static final int recharge_vip_agreement_comp = R.layout.recharge_vip_agreement_comp;
    /**
     * recharge_vip_agreement_comp, its _b form and its _light form are three independent layouts.
     * A change to one does not carry over to the others.
     */
    public static final int recharge_vip_agreement_comp_b = R.layout.recharge_vip_agreement_comp_b;
    public static final int recharge_vip_agreement_light_comp = R.layout.recharge_vip_agreement_light_comp;
    /**
     * web_activity is the only layout here with neither the bbase_ nor the recharge_ prefix.
     */
    public static final int web_activity = R.layout.web_activity;
}
