/*
 * Copies thirteen detail layout ids from com.dz.business.app.R into static ints with the same
 * names, read once when DetailLayoutIds is initialized; each can be passed wherever a layout
 * resource id is expected.
 */
package app.res5;

/**
 * layout ids, taken from the R class that aapt makes.
 */
public final class DetailLayoutIds {
    /**
     * Private, so only the static constants are used.
     */
    private DetailLayoutIds() {
    }

    public static final int detail_comp_actor_card = com.dz.business.app.R.layout.detail_comp_actor_card;
    public static final int detail_comp_actor_card_item = com.dz.business.app.R.layout.detail_comp_actor_card_item;
    public static final int detail_comp_catalog_opera = com.dz.business.app.R.layout.detail_comp_catalog_opera;
    public static final int detail_comp_drama_item = com.dz.business.app.R.layout.detail_comp_drama_item;
    public static final int detail_comp_drama_list_tab = com.dz.business.app.R.layout.detail_comp_drama_list_tab;
    public static final int detail_comp_hint_or_tag = com.dz.business.app.R.layout.detail_comp_hint_or_tag;
    public static final int detail_comp_video_detail_intro_book = com.dz.business.app.R.layout.detail_comp_video_detail_intro_book;
    /**
     * detail_comp_video_detail_intro_flow_tag_layout and its _item variant are separate resources,
     * so each has its own id here.
     */
    public static final int detail_comp_video_detail_intro_flow_tag_layout = com.dz.business.app.R.layout.detail_comp_video_detail_intro_flow_tag_layout;
    public static final int detail_comp_video_detail_intro_flow_tag_layout_item = com.dz.business.app.R.layout.detail_comp_video_detail_intro_flow_tag_layout_item;
    public static final int detail_comp_video_detail_intro_header = com.dz.business.app.R.layout.detail_comp_video_detail_intro_header;
    /**
     * detail_dialog_video_detail is the only dialog layout here; the others are named as comp or
     * fragment layouts.
     */
    public static final int detail_dialog_video_detail = com.dz.business.app.R.layout.detail_dialog_video_detail;
    public static final int detail_fragment_video_detail_catalog = com.dz.business.app.R.layout.detail_fragment_video_detail_catalog;
    public static final int detail_fragment_video_detail_intro = com.dz.business.app.R.layout.detail_fragment_video_detail_intro;
}
