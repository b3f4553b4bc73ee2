/*
 * Re-exports layout resource ids with the video_ and video_feed_ prefixes from the generated R
 * class as static ints. Each one is passed to an inflater, setContentView or a binding call to
 * build that layout; the int is not a view. Renaming or deleting a layout file removes its R field
 * and stops this class from compiling.
 */
package app.drawables;

/**
 * layout ids, taken from the R class that aapt makes.
 */
public final class LayoutRes {
    /**
     * Not instantiable; the class holds only constants.
     */
    private LayoutRes() {
    }

    /**
     * If the R field is not final, as in a library module, this constant is set when the class
     * loads and cannot be used as a switch case label. Ids are assigned per build, so store a
     * layout's name rather than its number.
     */
    public static final int video_auto_pay_check_comp = app.drawables.R.layout.video_auto_pay_check_comp;
    public static final int video_bottom_ad_comp = app.drawables.R.layout.video_bottom_ad_comp;
    /**
     * The drama definition and speed entries come in dialog and item pairs, and each is a layout
     * of its own.
     */
    public static final int video_comp_drama_definition_dialog = app.drawables.R.layout.video_comp_drama_definition_dialog;
    public static final int video_comp_drama_definition_item = app.drawables.R.layout.video_comp_drama_definition_item;
    public static final int video_comp_drama_speed_dialog = app.drawables.R.layout.video_comp_drama_speed_dialog;
    public static final int video_comp_drama_speed_item = app.drawables.R.layout.video_comp_drama_speed_item;
    public static final int video_comp_draw_ad_item = app.drawables.R.layout.video_comp_draw_ad_item;
    public static final int video_comp_enter_alert = app.drawables.R.layout.video_comp_enter_alert;
    /**
     * Entries stay in ASCII order by name, which puts the other video_ entries before video_feed_
     * and leaves video_recharge_comp last.
     */
    public static final int video_comp_final_recommend = app.drawables.R.layout.video_comp_final_recommend;
    public static final int video_feed_ad_unlock_continue_dialog_comp = app.drawables.R.layout.video_feed_ad_unlock_continue_dialog_comp;
    public static final int video_feed_bis_layer_comp = app.drawables.R.layout.video_feed_bis_layer_comp;
    public static final int video_feed_comp_actor_card = app.drawables.R.layout.video_feed_comp_actor_card;
    public static final int video_feed_comp_actor_card_item = app.drawables.R.layout.video_feed_comp_actor_card_item;
    public static final int video_feed_comp_bottom_hint = app.drawables.R.layout.video_feed_comp_bottom_hint;
    public static final int video_feed_comp_opera_hint = app.drawables.R.layout.video_feed_comp_opera_hint;
    public static final int video_feed_comp_preview_play_hint = app.drawables.R.layout.video_feed_comp_preview_play_hint;
    public static final int video_feed_comp_try_out_1080_hint = app.drawables.R.layout.video_feed_comp_try_out_1080_hint;
    public static final int video_feed_iaa_unlock_comp = app.drawables.R.layout.video_feed_iaa_unlock_comp;
    public static final int video_feed_order_tip_comp = app.drawables.R.layout.video_feed_order_tip_comp;
    public static final int video_feed_play_detail_activity = app.drawables.R.layout.video_feed_play_detail_activity;
    public static final int video_feed_recommend_fragment = app.drawables.R.layout.video_feed_recommend_fragment;
    public static final int video_feed_speed_guide_comp = app.drawables.R.layout.video_feed_speed_guide_comp;
    public static final int video_feed_title_bar_comp = app.drawables.R.layout.video_feed_title_bar_comp;
    public static final int video_feed_unlock_comp = app.drawables.R.layout.video_feed_unlock_comp;
    /**
     * video_feed_video_chapter_selector_comp and its comp2 variant are separate layouts with
     * separate ids; each one inflates only its own file.
     */
    public static final int video_feed_video_chapter_selector_comp = app.drawables.R.layout.video_feed_video_chapter_selector_comp;
    public static final int video_feed_video_chapter_selector_comp2 = app.drawables.R.layout.video_feed_video_chapter_selector_comp2;
    public static final int video_feed_video_function_comp = app.drawables.R.layout.video_feed_video_function_comp;
    public static final int video_feed_video_info_comp = app.drawables.R.layout.video_feed_video_info_comp;
    public static final int video_feed_vip_order_tab = app.drawables.R.layout.video_feed_vip_order_tab;
    public static final int video_feed_vip_tab_item = app.drawables.R.layout.video_feed_vip_tab_item;
    public static final int video_recharge_comp = app.drawables.R.layout.video_recharge_comp;
}
