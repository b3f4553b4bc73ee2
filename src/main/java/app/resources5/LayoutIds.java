/*
 * Holds the app module's layout ids for the style1 personal page, its header and VIP-state
 * variants, and the style1 shelf with its list items and top-bar actions. Each value is passed to
 * setContentView or LayoutInflater.inflate. The private constructor sits after the fields, which
 * has no effect on how they are read.
 */
package app.resources5;

import com.dz.business.app.R;

/** Layout ids of the style1 skin, from the R class aapt makes. */
public final class LayoutIds {
    /**
     * style1_personal_fragment_activity and style1_personal_fragment are distinct layouts, each
     * inflated on its own.
     */
    public static final int style1_personal_fragment_activity = R.layout.style1_personal_fragment_activity;
    public static final int style1_personal_fragment = R.layout.style1_personal_fragment;
    public static final int style1_personal_fragment_header = R.layout.style1_personal_fragment_header;
    public static final int style1_shelf_add_book_item_list_comp = R.layout.style1_shelf_add_book_item_list_comp;
    public static final int style1_shelf_book_header_comp = R.layout.style1_shelf_book_header_comp;
    public static final int style1_shelf_book_item_list_comp = R.layout.style1_shelf_book_item_list_comp;
    public static final int style1_shelf_fragment = R.layout.style1_shelf_fragment;
    public static final int style1_shelf_top_bar_actions = R.layout.style1_shelf_top_bar_actions;
    /**
     * shelf_book_role_tag_textview lacks the style1_ prefix but is still read from the same
     * R.layout.
     */
    public static final int shelf_book_role_tag_textview = R.layout.shelf_book_role_tag_textview;
    public static final int style1_personal_fragment_kandian = R.layout.style1_personal_fragment_kandian;
    /**
     * The vip_expired, vip_normal and vip_not layouts are three separate ids. Inflating one does
     * not bring in the others.
     */
    public static final int style1_personal_fragment_vip_expired = R.layout.style1_personal_fragment_vip_expired;
    public static final int style1_personal_fragment_vip_normal = R.layout.style1_personal_fragment_vip_normal;
    public static final int style1_personal_fragment_vip_not = R.layout.style1_personal_fragment_vip_not;

    /**
     * The private constructor keeps the class a static holder only.
     */
    private LayoutIds() {
    }
}
