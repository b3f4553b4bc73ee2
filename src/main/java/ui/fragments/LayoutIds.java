/*
 * Exposes the store module's layout resource ids as static final ints named exactly like their
 * R.layout fields, so they can be referred to through LayoutIds. The fields are filled from R when
 * the class is first initialized and never change afterwards. Nothing here inflates a view or
 * holds any other state. Each value is only a key for a layout XML file, and it becomes views when
 * a caller passes it to an inflater.
 */
package ui.fragments;

import com.dz.business.store.R;

/**
 * Layout resource ids of the ui.fragments part, taken from the R class that aapt makes.
 */
public final class LayoutIds {

    /**
     * Private, so the holder is never instantiated and all access goes through the static fields.
     */
    private LayoutIds() {}

    /**
     * A value can be passed to LayoutInflater.inflate or Activity.setContentView. Each inflate
     * parses the layout again and returns a new view tree, so one id can back any number of views
     * at once.
     */
    public static final int store_activity_book_filter = R.layout.store_activity_book_filter;
    public static final int store_activity_book_list = R.layout.store_activity_book_list;
    public static final int store_activity_book_list_detail = R.layout.store_activity_book_list_detail;
    public static final int store_activity_book_list_group = R.layout.store_activity_book_list_group;
    public static final int store_activity_common_channel = R.layout.store_activity_common_channel;
    public static final int store_activity_common_list = R.layout.store_activity_common_list;
    public static final int store_activity_limit_free = R.layout.store_activity_limit_free;
    public static final int store_activity_limit_free_sf = R.layout.store_activity_limit_free_sf;
    /**
     * Every field names a different layout resource, so no two fields hold the same value, and a
     * value identifies its layout.
     */
    public static final int store_activity_rank = R.layout.store_activity_rank;
    public static final int store_activity_tag_rank = R.layout.store_activity_tag_rank;
    public static final int store_adapter_rank_banner = R.layout.store_adapter_rank_banner;
    public static final int store_banner_comp = R.layout.store_banner_comp;
    public static final int store_book_divider1_comp = R.layout.store_book_divider1_comp;
    public static final int store_book_empty_comp = R.layout.store_book_empty_comp;
    public static final int store_book_filter_comp = R.layout.store_book_filter_comp;
    public static final int store_book_list_item_comp = R.layout.store_book_list_item_comp;
    public static final int store_book_net_error_comp = R.layout.store_book_net_error_comp;
    /**
     * The layout file an id inflates is chosen from the current configuration's resource
     * qualifiers at inflate time; the id itself stays the same across them.
     */
    public static final int store_book_style1_comp = R.layout.store_book_style1_comp;
    public static final int store_book_style2_comp = R.layout.store_book_style2_comp;
    public static final int store_book_style_grid_1x2_comp = R.layout.store_book_style_grid_1x2_comp;
    public static final int store_book_style_grid_1x4_comp = R.layout.store_book_style_grid_1x4_comp;
    public static final int store_book_style_grid_rank_comp = R.layout.store_book_style_grid_rank_comp;
    public static final int store_book_style_horizontal1_comp = R.layout.store_book_style_horizontal1_comp;
    public static final int store_book_style_horizontal_grid_comp = R.layout.store_book_style_horizontal_grid_comp;
    public static final int store_book_style_single1_comp = R.layout.store_book_style_single1_comp;
    public static final int store_book_style_single2_comp = R.layout.store_book_style_single2_comp;
    public static final int store_book_style_single3_comp = R.layout.store_book_style_single3_comp;
    public static final int store_book_style_single4_comp = R.layout.store_book_style_single4_comp;
    public static final int store_book_style_single5_comp = R.layout.store_book_style_single5_comp;
    public static final int store_book_style_single6_comp = R.layout.store_book_style_single6_comp;
    public static final int store_book_style_single7_comp = R.layout.store_book_style_single7_comp;
    public static final int store_book_style_tag_rank_comp = R.layout.store_book_style_tag_rank_comp;
    /**
     * Field names follow the file names under res/layout, so renaming or deleting a layout file
     * removes its R.layout field and makes the matching line here fail to compile.
     */
    public static final int store_channel_fragment = R.layout.store_channel_fragment;
    public static final int store_channel_tag_comp = R.layout.store_channel_tag_comp;
    public static final int store_channel_tag_filter_dialog = R.layout.store_channel_tag_filter_dialog;
    public static final int store_channel_tag_filter_item = R.layout.store_channel_tag_filter_item;
    public static final int store_channel_tag_icon_item = R.layout.store_channel_tag_icon_item;
    public static final int store_column_guess_like_group_comp = R.layout.store_column_guess_like_group_comp;
    public static final int store_column_horizontal_grid_comp = R.layout.store_column_horizontal_grid_comp;
    public static final int store_column_horizontal_style1_comp = R.layout.store_column_horizontal_style1_comp;
    public static final int store_column_reading_comp = R.layout.store_column_reading_comp;
    public static final int store_column_recommend_book_comp = R.layout.store_column_recommend_book_comp;
    public static final int store_column_recommend_horizontal_grid_comp = R.layout.store_column_recommend_horizontal_grid_comp;
    public static final int store_column_recommend_push_book_comp = R.layout.store_column_recommend_push_book_comp;
    public static final int store_column_title_comp = R.layout.store_column_title_comp;
    /**
     * Fields are in alphabetical order of resource name. A second field with an existing name does
     * not compile, so a doubled line is caught at build time.
     */
    public static final int store_comp_book_list_detail = R.layout.store_comp_book_list_detail;
    public static final int store_comp_book_list_detail_header = R.layout.store_comp_book_list_detail_header;
    public static final int store_comp_book_list_group = R.layout.store_comp_book_list_group;
    public static final int store_comp_book_list_group_book = R.layout.store_comp_book_list_group_book;
    public static final int store_comp_column_convert_style = R.layout.store_comp_column_convert_style;
    public static final int store_comp_column_free = R.layout.store_comp_column_free;
    public static final int store_comp_column_free_book = R.layout.store_comp_column_free_book;
    public static final int store_comp_column_horizontal_style2 = R.layout.store_comp_column_horizontal_style2;
    public static final int store_comp_column_horizontal_style2_book = R.layout.store_comp_column_horizontal_style2_book;
    public static final int store_comp_column_overlap_style = R.layout.store_comp_column_overlap_style;
    public static final int store_comp_column_overlap_style_book = R.layout.store_comp_column_overlap_style_book;
    public static final int store_comp_compilation = R.layout.store_comp_compilation;
    public static final int store_comp_header_classsify = R.layout.store_comp_header_classsify;
    public static final int store_comp_image_horizontal = R.layout.store_comp_image_horizontal;
    public static final int store_comp_image_style = R.layout.store_comp_image_style;
    public static final int store_comp_image_style2_horizontal = R.layout.store_comp_image_style2_horizontal;
    public static final int store_comp_image_vertical = R.layout.store_comp_image_vertical;
    /**
     * All values are plain ints, so passing one where a color, drawable or string id is expected
     * still compiles; the mismatch shows only when the resource is looked up at run time.
     */
    public static final int store_comp_normal = R.layout.store_comp_normal;
    public static final int store_comp_rank_banner_item = R.layout.store_comp_rank_banner_item;
    public static final int store_comp_store_rank = R.layout.store_comp_store_rank;
    public static final int store_comp_time_countdown = R.layout.store_comp_time_countdown;
    public static final int store_divider_book_24_comp = R.layout.store_divider_book_24_comp;
    public static final int store_divider_book_comp = R.layout.store_divider_book_comp;
    public static final int store_divider_column_comp = R.layout.store_divider_column_comp;
    public static final int store_filter_textview = R.layout.store_filter_textview;
    /**
     * Resource ids are assigned at build time and can change from one build to the next, so a
     * layout choice that must outlive the process should be stored some other way.
     */
    public static final int store_fragment = R.layout.store_fragment;
    public static final int store_fragment_rank = R.layout.store_fragment_rank;
    public static final int store_group_bottom_comp = R.layout.store_group_bottom_comp;
    public static final int store_group_rank_comp = R.layout.store_group_rank_comp;
    public static final int store_group_top_comp = R.layout.store_group_top_comp;
    public static final int store_icon_text_comp = R.layout.store_icon_text_comp;
    public static final int store_icon_text_horizontal_comp = R.layout.store_icon_text_horizontal_comp;
    public static final int store_icon_text_recommend_horizontal_comp = R.layout.store_icon_text_recommend_horizontal_comp;
    public static final int store_label_comp = R.layout.store_label_comp;
    public static final int store_pendant = R.layout.store_pendant;
    public static final int store_rank_book_top_comp = R.layout.store_rank_book_top_comp;
    public static final int store_rank_column_comp = R.layout.store_rank_column_comp;
    public static final int store_rank_left_tab_comp = R.layout.store_rank_left_tab_comp;
    public static final int store_round_top_comp = R.layout.store_round_top_comp;
    public static final int store_search_ts_item = R.layout.store_search_ts_item;
    public static final int store_transfo_comp = R.layout.store_transfo_comp;
    /**
     * An id resolves only through the Resources of the app that holds this layout; another
     * package's Resources would not find it.
     */
    public static final int store_video_3n_comp = R.layout.store_video_3n_comp;
    public static final int store_video_3n_item_comp = R.layout.store_video_3n_item_comp;
    public static final int store_video_big_card_comp = R.layout.store_video_big_card_comp;
    public static final int store_video_big_card_item_comp = R.layout.store_video_big_card_item_comp;
    public static final int store_video_column_title_comp = R.layout.store_video_column_title_comp;
    public static final int store_video_tag_layout_comp = R.layout.store_video_tag_layout_comp;
    public static final int store_video_tag_textview = R.layout.store_video_tag_textview;
    /**
     * A new layout needs its XML file first, then a line of the same form here in its alphabetical
     * place.
     */
    public static final int store_video_waterfall_comp = R.layout.store_video_waterfall_comp;
}
