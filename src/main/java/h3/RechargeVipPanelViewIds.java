/*
 * Repeats view ids of the recharge VIP panel from the recharge module's R class, so code in
 * package h3 can look up those views through one holder.
 */
package h3;

import com.dz.business.recharge.R;

/** View ids of the recharge VIP panel layout, read from the R class that aapt makes. */
public final class RechargeVipPanelViewIds {
    /**
     * Holds only static ids and is never instantiated.
     */
    private RechargeVipPanelViewIds() {
    }

    /**
     * Each field holds the same id as the R.id entry of the same name. An id renamed in the layout
     * must also be renamed here, or this class no longer compiles.
     */
    public static final int cl_comp_coupon = R.id.cl_comp_coupon;
    public static final int comp_coupon = R.id.comp_coupon;
    public static final int dzLine = R.id.dzLine;
    public static final int img_arrow = R.id.img_arrow;
    public static final int ll_more = R.id.ll_more;
    public static final int moneyDescComp = R.id.moneyDescComp;
    public static final int moneyTipsComp = R.id.moneyTipsComp;
    public static final int rv_money = R.id.rv_money;
    public static final int rv_pay_way = R.id.rv_pay_way;
    public static final int tvIapDesc = R.id.tvIapDesc;
    public static final int tv_more = R.id.tv_more;
    public static final int tv_pay_way_more = R.id.tv_pay_way_more;
    public static final int vipRightsComp = R.id.vipRightsComp;
}
