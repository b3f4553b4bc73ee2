/*
 * Holds the app module's view ids for the style1 personal page and shelf layouts: header, avatar,
 * VIP badge, settings items, activity entries, shelf items and the kandian balance views. A field
 * is passed to findViewById on a view inflated from one of those layouts. The lookup returns null
 * when that layout does not declare the id.
 */
package app.resources5;

import com.dz.business.app.R;

/** View ids of the style1 layouts, from the R class aapt makes. */
public final class ViewIds {
    /**
     * alphaStatusBarView is looked up like every other view id, with nothing beyond findViewById
     * on the inflated tree.
     */
    public static final int alphaStatusBarView = R.id.alphaStatusBarView;
    public static final int bottom_layout = R.id.bottom_layout;
    public static final int btn_login = R.id.btn_login;
    public static final int compReadingStatsCard = R.id.compReadingStatsCard;
    public static final int drv = R.id.drv;
    public static final int flDialogRoot = R.id.flDialogRoot;
    public static final int fl_role = R.id.fl_role;
    public static final int header_bkg = R.id.header_bkg;
    public static final int item_coupon = R.id.item_coupon;
    public static final int item_read_record = R.id.item_read_record;
    /**
     * The four item_setting_ ids are independent. Each settings row is found by its own id, and
     * their order here means nothing.
     */
    public static final int item_setting_about_us = R.id.item_setting_about_us;
    public static final int item_setting_account = R.id.item_setting_account;
    public static final int item_setting_customer_service = R.id.item_setting_customer_service;
    public static final int item_setting_system = R.id.item_setting_system;
    public static final int iv_activity_center = R.id.iv_activity_center;
    public static final int iv_activity_sign_in = R.id.iv_activity_sign_in;
    public static final int iv_add = R.id.iv_add;
    public static final int iv_avatar = R.id.iv_avatar;
    /**
     * iv_book and tv_name share names with fields in app.resource.ViewIds. These copies come from
     * com.dz.business.app.R instead.
     */
    public static final int iv_book = R.id.iv_book;
    public static final int iv_left_shadow = R.id.iv_left_shadow;
    public static final int iv_select = R.id.iv_select;
    public static final int iv_shadow = R.id.iv_shadow;
    public static final int iv_vip_badge = R.id.iv_vip_badge;
    public static final int layout_account = R.id.layout_account;
    public static final int layout_activity = R.id.layout_activity;
    public static final int layout_activity_center = R.id.layout_activity_center;
    public static final int layout_activity_sign_in = R.id.layout_activity_sign_in;
    public static final int layout_footer = R.id.layout_footer;
    public static final int layout_header = R.id.layout_header;
    public static final int layout_settings = R.id.layout_settings;
    public static final int layout_vip = R.id.layout_vip;
    /**
     * refreshLayout and refresh_layout are two different ids. Each matches only a layout that
     * declares that exact spelling.
     */
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int scrollView = R.id.scrollView;
    public static final int tv_account = R.id.tv_account;
    public static final int tv_activity_center = R.id.tv_activity_center;
    public static final int tv_activity_des = R.id.tv_activity_des;
    public static final int tv_activity_sign_in = R.id.tv_activity_sign_in;
    public static final int tv_corner = R.id.tv_corner;
    public static final int tv_id = R.id.tv_id;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_read_record = R.id.tv_read_record;
    public static final int tv_sign_des = R.id.tv_sign_des;
    public static final int view_avatar = R.id.view_avatar;
    /**
     * The kandian ids (recharge button, consume record, recharged balance and reward balance) are
     * four separate views, each updated on its own.
     */
    public static final int btn_kandian_recharge = R.id.btn_kandian_recharge;
    public static final int tv_kandian_consume_record = R.id.tv_kandian_consume_record;
    public static final int tv_kandian_recharged_balance = R.id.tv_kandian_recharged_balance;
    public static final int tv_kandian_reward_balance = R.id.tv_kandian_reward_balance;
    public static final int tv_unvip_subtitle = R.id.tv_unvip_subtitle;
    /**
     * tv_vip_expires_date is the last id in this holder. It is a view id, distinct from the
     * vip_expired layout id in LayoutIds.
     */
    public static final int tv_vip_expires_date = R.id.tv_vip_expires_date;

    /**
     * The private constructor keeps the class a static holder only.
     */
    private ViewIds() {
    }
}
