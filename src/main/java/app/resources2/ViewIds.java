/*
 * Holds the vipchannel module's view ids, read from the fully qualified
 * com.dz.business.vipchannel.R. Using the full name avoids an import that would clash with other R
 * classes. The ids cover the VIP page's top view, countdown, agreement, pay button, money and
 * pay-way lists, coupon and rights components. A field is passed to findViewById on a view from a
 * vipchannel layout.
 */
package app.resources2;

/** id resource ids, from the R class aapt makes. */
public final class ViewIds {
    /**
     * The private constructor keeps the class a static holder only.
     */
    private ViewIds() {
    }

    /**
     * alphaTopView is looked up on the VIP page the same way as every other id here.
     */
    public static final int alphaTopView = com.dz.business.vipchannel.R.id.alphaTopView;
    public static final int clCountdown = com.dz.business.vipchannel.R.id.clCountdown;
    public static final int comp_vip_agreement_root = com.dz.business.vipchannel.R.id.comp_vip_agreement_root;
    public static final int llPayBtn = com.dz.business.vipchannel.R.id.llPayBtn;
    public static final int ll_bottom_root = com.dz.business.vipchannel.R.id.ll_bottom_root;
    public static final int moneyDescComp = com.dz.business.vipchannel.R.id.moneyDescComp;
    public static final int moneyTipsComp = com.dz.business.vipchannel.R.id.moneyTipsComp;
    public static final int refreshLayout = com.dz.business.vipchannel.R.id.refreshLayout;
    /**
     * rv also appears in the elvotec holder, read from a different R class. Use this one for views
     * of the vipchannel layouts.
     */
    public static final int rv = com.dz.business.vipchannel.R.id.rv;
    public static final int rv_money = com.dz.business.vipchannel.R.id.rv_money;
    /**
     * rv_money and rv_pay_way are two separate list ids, one per list.
     */
    public static final int rv_pay_way = com.dz.business.vipchannel.R.id.rv_pay_way;
    public static final int tvBuy = com.dz.business.vipchannel.R.id.tvBuy;
    public static final int tvIapDesc = com.dz.business.vipchannel.R.id.tvIapDesc;
    public static final int tv_do_pay = com.dz.business.vipchannel.R.id.tv_do_pay;
    public static final int tv_pay_way_more = com.dz.business.vipchannel.R.id.tv_pay_way_more;
    public static final int vMoneyTopBg = com.dz.business.vipchannel.R.id.vMoneyTopBg;
    public static final int vipCouponComp = com.dz.business.vipchannel.R.id.vipCouponComp;
    public static final int vipRightsComp = com.dz.business.vipchannel.R.id.vipRightsComp;
    /**
     * vipRightsCompC is a separate id from vipRightsComp. Each rights component is found and
     * updated on its own.
     */
    public static final int vipRightsCompC = com.dz.business.vipchannel.R.id.vipRightsCompC;
}
