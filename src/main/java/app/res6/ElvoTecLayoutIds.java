package app.res6;

import com.dz.business.elvotec.R;

/**
 * Layout ids of the elvotec dialogs, taken from the R class that aapt makes. app.res6.LayoutIds gives
 * the same names in the 0x7F0C range, which no layout has here, so the bindings read these.
 */
public final class ElvoTecLayoutIds {

    private ElvoTecLayoutIds() {}

    public static final int bcomon_dialog_operation_read_exit_book_rec = R.layout.bcomon_dialog_operation_read_exit_book_rec;
    public static final int elvotec_ad_time_pendant = R.layout.elvotec_ad_time_pendant;
    public static final int elvotec_comp_gear_price = R.layout.elvotec_comp_gear_price;
    public static final int elvotec_comp_opera_coupon = R.layout.elvotec_comp_opera_coupon;
    public static final int elvotec_comp_operation_coupon = R.layout.elvotec_comp_operation_coupon;
    public static final int elvotec_comp_read_exit_book_rec = R.layout.elvotec_comp_read_exit_book_rec;
    public static final int elvotec_free_time_by_ad_dialog_comp = R.layout.elvotec_free_time_by_ad_dialog_comp;
    public static final int elvotec_goto_login_dialog_comp = R.layout.elvotec_goto_login_dialog_comp;
    public static final int elvotec_iaa_task_bubble_card_comp = R.layout.elvotec_iaa_task_bubble_card_comp;
    public static final int elvotec_iaa_task_panel_dialog_comp = R.layout.elvotec_iaa_task_panel_dialog_comp;
    public static final int elvotec_marketing_dialog = R.layout.elvotec_marketing_dialog;
    public static final int elvotec_open_push_permission_comp = R.layout.elvotec_open_push_permission_comp;
    public static final int elvotec_operation_again_ad_reward_dialog = R.layout.elvotec_operation_again_ad_reward_dialog;
    public static final int elvotec_operation_hightlights_preview_dialog = R.layout.elvotec_operation_hightlights_preview_dialog;
    public static final int elvotec_opreation_book_dialog = R.layout.elvotec_opreation_book_dialog;
    public static final int elvotec_policy_tips_comp = R.layout.elvotec_policy_tips_comp;
    public static final int elvotec_push_guide_honor = R.layout.elvotec_push_guide_honor;
    public static final int elvotec_push_guide_huawei = R.layout.elvotec_push_guide_huawei;
    public static final int elvotec_push_guide_oppo = R.layout.elvotec_push_guide_oppo;
    public static final int elvotec_push_guide_vivo = R.layout.elvotec_push_guide_vivo;
    public static final int elvotec_push_guide_xiaomi = R.layout.elvotec_push_guide_xiaomi;
    public static final int elvotec_push_permission_dialog_comp = R.layout.elvotec_push_permission_dialog_comp;
    public static final int elvotec_recharge_rights_comp = R.layout.elvotec_recharge_rights_comp;
    public static final int elvotec_recharge_rights_item_comp = R.layout.elvotec_recharge_rights_item_comp;
    public static final int elvotec_recharge_single_gear_dialog_comp = R.layout.elvotec_recharge_single_gear_dialog_comp;
    public static final int elvotec_recharge_single_gear_dialog_comp2 = R.layout.elvotec_recharge_single_gear_dialog_comp2;
    public static final int elvotec_recharge_vip_dialog_comp = R.layout.elvotec_recharge_vip_dialog_comp;
    public static final int elvotec_share_dialog_comp = R.layout.elvotec_share_dialog_comp;
    public static final int elvotec_share_item_comp = R.layout.elvotec_share_item_comp;
    public static final int elvotec_widget_permisson = R.layout.elvotec_widget_permisson;
}
