/*
 * Holds the view ids used by the elvotec module's layouts as static int fields. Each field is
 * copied from the matching entry in that module's R.id, so other code can name a view without
 * importing R. There are no methods and no state to share. A caller reads a field and passes it to
 * findViewById on a view tree inflated from a layout that declares that id.
 */
package app.res6;

import com.dz.business.elvotec.R;

/**
 * View ids of the elvotec layouts, taken from the R class that aapt makes.
 */
public final class BcomonViewIds {

    /**
     * The private constructor means the class is never instantiated. Every member is read
     * statically.
     */
    private BcomonViewIds() {}

    /**
     * btnAd, btnVip and btnWatchAd are separate ids from the snake_case btn_vip and btn_action
     * further down. Looking up the wrong spelling does not find a similar view; findViewById
     * returns null.
     */
    public static final int btnAd = R.id.btnAd;
    public static final int btnVip = R.id.btnVip;
    public static final int btnWatchAd = R.id.btnWatchAd;
    public static final int btn_action = R.id.btn_action;
    public static final int btn_auto_watch = R.id.btn_auto_watch;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_ok = R.id.btn_ok;
    public static final int btn_tomorrow = R.id.btn_tomorrow;
    public static final int btn_vip = R.id.btn_vip;
    /**
     * btn_vip_transition is its own id, distinct from btn_vip. A layout holding both has two
     * views, and code that updates one leaves the other as it was.
     */
    public static final int btn_vip_transition = R.id.btn_vip_transition;
    /**
     * clRoot, clStep1 and clTime are plain resource ids. They tell nothing about the view type;
     * the layout that declares each id decides that.
     */
    public static final int clRoot = R.id.clRoot;
    public static final int clStep1 = R.id.clStep1;
    public static final int clTime = R.id.clTime;
    public static final int cl_bottom = R.id.cl_bottom;
    public static final int cl_progress = R.id.cl_progress;
    /**
     * Like the other _transition ids, this one names a second view alongside cl_progress. Each of
     * the two is found separately.
     */
    public static final int cl_progress_transition = R.id.cl_progress_transition;
    public static final int comp_agreement_root = R.id.comp_agreement_root;
    public static final int dzRv = R.id.dzRv;
    public static final int dzView = R.id.dzView;
    public static final int flTag = R.id.flTag;
    public static final int hsv_tasks = R.id.hsv_tasks;
    /**
     * hsv_tasks_transition pairs with hsv_tasks in the same way, so code that fills one task row
     * does not fill the other.
     */
    public static final int hsv_tasks_transition = R.id.hsv_tasks_transition;
    public static final int ivClose = R.id.ivClose;
    public static final int ivCoupon = R.id.ivCoupon;
    public static final int ivExit = R.id.ivExit;
    public static final int ivHeader = R.id.ivHeader;
    public static final int ivPush = R.id.ivPush;
    public static final int ivTag = R.id.ivTag;
    public static final int ivTop = R.id.ivTop;
    public static final int ivTopBg = R.id.ivTopBg;
    public static final int iv_bg = R.id.iv_bg;
    public static final int iv_close = R.id.iv_close;
    /**
     * iv_close_transition differs from both iv_close and ivClose. Three ids exist for closely
     * named views, so pick the one the target layout actually declares.
     */
    public static final int iv_close_transition = R.id.iv_close_transition;
    public static final int iv_cover = R.id.iv_cover;
    public static final int iv_image = R.id.iv_image;
    public static final int iv_top = R.id.iv_top;
    public static final int llGroupHint = R.id.llGroupHint;
    public static final int ll_dialog = R.id.ll_dialog;
    public static final int ll_tasks = R.id.ll_tasks;
    public static final int ll_tasks_transition = R.id.ll_tasks_transition;
    public static final int rechargeContent = R.id.rechargeContent;
    public static final int rightsComp = R.id.rightsComp;
    public static final int rv = R.id.rv;
    public static final int tvAction = R.id.tvAction;
    public static final int tvAdCountdown = R.id.tvAdCountdown;
    public static final int tvAdDesc = R.id.tvAdDesc;
    public static final int tvConvert = R.id.tvConvert;
    /**
     * The tvCoupon fields run from tvCouponAmt through tvCouponUseScene. Each is a separate id
     * with no order or relation between them, even though they share a prefix.
     */
    public static final int tvCouponAmt = R.id.tvCouponAmt;
    public static final int tvCouponDate = R.id.tvCouponDate;
    public static final int tvCouponDesc = R.id.tvCouponDesc;
    public static final int tvCouponRule = R.id.tvCouponRule;
    public static final int tvCouponSymbol = R.id.tvCouponSymbol;
    public static final int tvCouponTitle = R.id.tvCouponTitle;
    public static final int tvCouponUseScene = R.id.tvCouponUseScene;
    public static final int tvCustom = R.id.tvCustom;
    public static final int tvDesc = R.id.tvDesc;
    /**
     * tvHours, tvMinutes and tvSeconds are three independent ids. Anything that fills them in from
     * one duration has to set each view on its own.
     */
    public static final int tvHours = R.id.tvHours;
    public static final int tvLabel = R.id.tvLabel;
    public static final int tvMinutes = R.id.tvMinutes;
    public static final int tvMoney = R.id.tvMoney;
    public static final int tvMoneyUnit = R.id.tvMoneyUnit;
    public static final int tvOpen = R.id.tvOpen;
    public static final int tvPlus = R.id.tvPlus;
    public static final int tvSave = R.id.tvSave;
    public static final int tvSeconds = R.id.tvSeconds;
    public static final int tvSmallTitle = R.id.tvSmallTitle;
    public static final int tvStatus = R.id.tvStatus;
    public static final int tvStatusDesc = R.id.tvStatusDesc;
    public static final int tvTime = R.id.tvTime;
    public static final int tvTimeUnit = R.id.tvTimeUnit;
    public static final int tvTimeValue = R.id.tvTimeValue;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvUnit = R.id.tvUnit;
    public static final int tv_action = R.id.tv_action;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_plan_1 = R.id.tv_plan_1;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_title_transition = R.id.tv_title_transition;
    public static final int vBottom = R.id.vBottom;
    public static final int vClose = R.id.vClose;
    public static final int vCouponAmt = R.id.vCouponAmt;
    public static final int vCouponInfo = R.id.vCouponInfo;
    public static final int v_progress_fill = R.id.v_progress_fill;
    /**
     * v_progress_fill_transition is distinct from v_progress_fill. Changing the fill of one view
     * does not change the other.
     */
    public static final int v_progress_fill_transition = R.id.v_progress_fill_transition;
    public static final int v_tick1 = R.id.v_tick1;
    /**
     * v_tick1, v_tick2 and their _transition forms are four distinct ids, each of which must be
     * looked up separately.
     */
    public static final int v_tick1_transition = R.id.v_tick1_transition;
    public static final int v_tick2 = R.id.v_tick2;
    public static final int v_tick2_transition = R.id.v_tick2_transition;
    public static final int v_top_bg = R.id.v_top_bg;
}
