/*
 * Re-exports view id constants from the generated R class as static ints, so code outside that
 * class can refer to them by name. Each id is what a layout assigns with android:id and what
 * findViewById or a binding uses to find the view; the int itself holds no view. The values come
 * from the build, so they can change between builds and should not be stored across app versions.
 */
package app.drawables;

/**
 * id ids, taken from the R class that aapt makes.
 */
public final class ViewIdRes {
    /**
     * The private constructor stops instantiation; the class holds only constants.
     */
    private ViewIdRes() {
    }

    /**
     * If R's fields are not final, as in a library module, these constants get their values when
     * the class loads and cannot be switch case labels.
     */
    public static final int bottom_ad_comp = app.drawables.R.id.bottom_ad_comp;
    public static final int cl_account_info = app.drawables.R.id.cl_account_info;
    public static final int cl_bottom_action = app.drawables.R.id.cl_bottom_action;
    public static final int cl_no_next = app.drawables.R.id.cl_no_next;
    public static final int cl_video_info = app.drawables.R.id.cl_video_info;
    public static final int comp_auto_pay_check = app.drawables.R.id.comp_auto_pay_check;
    public static final int enter_alert_comp = app.drawables.R.id.enter_alert_comp;
    public static final int flAdPendant = app.drawables.R.id.flAdPendant;
    public static final int flPendant = app.drawables.R.id.flPendant;
    public static final int flPendantLayout = app.drawables.R.id.flPendantLayout;
    public static final int fl_ad_container = app.drawables.R.id.fl_ad_container;
    /**
     * ivArrow here and iv_arrow below are two names and so two different ids; a view declared with
     * one is not found with the other.
     */
    public static final int ivArrow = app.drawables.R.id.ivArrow;
    public static final int ivCover = app.drawables.R.id.ivCover;
    /**
     * The same holds for ivIcon and iv_icon.
     */
    public static final int ivIcon = app.drawables.R.id.ivIcon;
    public static final int iv_arrow = app.drawables.R.id.iv_arrow;
    public static final int iv_bottom_slogan = app.drawables.R.id.iv_bottom_slogan;
    public static final int iv_close = app.drawables.R.id.iv_close;
    public static final int iv_final_chapter = app.drawables.R.id.iv_final_chapter;
    public static final int iv_final_second = app.drawables.R.id.iv_final_second;
    public static final int iv_guide_tips = app.drawables.R.id.iv_guide_tips;
    public static final int iv_icon = app.drawables.R.id.iv_icon;
    public static final int iv_left = app.drawables.R.id.iv_left;
    public static final int iv_no_chapter = app.drawables.R.id.iv_no_chapter;
    public static final int iv_right_arrow = app.drawables.R.id.iv_right_arrow;
    public static final int iv_svip_tips = app.drawables.R.id.iv_svip_tips;
    /**
     * Entries are sorted by ASCII code, so camel-case names such as llSpeedTip come before
     * underscore names such as ll_collect; keep new ids in that order.
     */
    public static final int llSpeedTip = app.drawables.R.id.llSpeedTip;
    public static final int ll_collect = app.drawables.R.id.ll_collect;
    public static final int ll_share = app.drawables.R.id.ll_share;
    public static final int ll_speed = app.drawables.R.id.ll_speed;
    public static final int rv = app.drawables.R.id.rv;
    public static final int speedGuideComp = app.drawables.R.id.speedGuideComp;
    public static final int title_bar = app.drawables.R.id.title_bar;
    public static final int tvCoverName = app.drawables.R.id.tvCoverName;
    public static final int tvHint = app.drawables.R.id.tvHint;
    public static final int tvTitle = app.drawables.R.id.tvTitle;
    public static final int tv_action = app.drawables.R.id.tv_action;
    public static final int tv_ad_action = app.drawables.R.id.tv_ad_action;
    /**
     * The amount and price groups each have title, unit and value ids. Because the suffixes match,
     * a slip between tv_amount_ and tv_price_ still compiles but looks up another view.
     */
    public static final int tv_amount_title = app.drawables.R.id.tv_amount_title;
    public static final int tv_amount_unit = app.drawables.R.id.tv_amount_unit;
    public static final int tv_amount_value = app.drawables.R.id.tv_amount_value;
    public static final int tv_book_name = app.drawables.R.id.tv_book_name;
    public static final int tv_bottom_action = app.drawables.R.id.tv_bottom_action;
    public static final int tv_bottom_countdown = app.drawables.R.id.tv_bottom_countdown;
    public static final int tv_catalog = app.drawables.R.id.tv_catalog;
    public static final int tv_corner = app.drawables.R.id.tv_corner;
    public static final int tv_des = app.drawables.R.id.tv_des;
    public static final int tv_guide_tips = app.drawables.R.id.tv_guide_tips;
    public static final int tv_more = app.drawables.R.id.tv_more;
    public static final int tv_msg = app.drawables.R.id.tv_msg;
    public static final int tv_name = app.drawables.R.id.tv_name;
    public static final int tv_open_vip = app.drawables.R.id.tv_open_vip;
    /**
     * tv_open_vip and tv_open_vip_bg are separate ids, and so are v_action_bg and
     * v_bottom_action_bg below.
     */
    public static final int tv_open_vip_bg = app.drawables.R.id.tv_open_vip_bg;
    public static final int tv_price_title = app.drawables.R.id.tv_price_title;
    public static final int tv_price_unit = app.drawables.R.id.tv_price_unit;
    public static final int tv_price_value = app.drawables.R.id.tv_price_value;
    public static final int tv_second = app.drawables.R.id.tv_second;
    public static final int tv_seconds_later = app.drawables.R.id.tv_seconds_later;
    public static final int tv_speed = app.drawables.R.id.tv_speed;
    public static final int tv_tag_final_chapter = app.drawables.R.id.tv_tag_final_chapter;
    /**
     * Common names such as tv_title or iv_close can be used in several layouts. findViewById
     * returns the first match under the view it is called on, so call it on the right parent.
     */
    public static final int tv_title = app.drawables.R.id.tv_title;
    public static final int tv_unlock = app.drawables.R.id.tv_unlock;
    public static final int v_action_bg = app.drawables.R.id.v_action_bg;
    public static final int v_bottom_action_bg = app.drawables.R.id.v_bottom_action_bg;
    public static final int v_bottom_bg1 = app.drawables.R.id.v_bottom_bg1;
    public static final int v_bottom_bg2 = app.drawables.R.id.v_bottom_bg2;
    public static final int v_bottom_bg_top = app.drawables.R.id.v_bottom_bg_top;
    public static final int v_top_line = app.drawables.R.id.v_top_line;
    public static final int video_player_comp = app.drawables.R.id.video_player_comp;
}
