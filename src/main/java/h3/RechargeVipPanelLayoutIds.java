package h3;

import com.dz.business.recharge.R;

/** Layout ids of the recharge VIP panel, read from the R class that aapt makes. */
public final class RechargeVipPanelLayoutIds {
    private RechargeVipPanelLayoutIds() {
    }

    public static final int recharge_vip_available_to_outside_comp = R.layout.recharge_vip_available_to_outside_comp;
}
