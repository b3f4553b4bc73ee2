package app.recharge4;

import com.dz.business.base.recharge.data.RechargeAgreementBean;
import com.dz.business.base.recharge.data.RechargeCouponItemBean;
import com.dz.business.base.recharge.data.RechargeMoneyBean;
import com.dz.business.base.recharge.data.RechargePayResultBean;
import com.dz.business.base.recharge.data.RechargePayWayBean;
import com.dz.business.base.recharge.data.StuckData;
import com.dz.business.track.trace.SourceNode;
import com.dz.foundation.base.utils.DimenUtils;

import java.util.ArrayList;
import java.util.Map;

import state.ObservableState;

/**
 * Contract between the recharge page and its state and actions. RechargeHelper drives the
 * gears, pay ways and coupons of any page that implements it.
 */
public interface RechargeContract {

    // ----------------- 页面状态相关 -----------------
    SourceNode getSource();

    /** The page's source info, sent with the order. */
    String getSourceInfo();

    int getPageMode();

    Map<String, Object> getExtraParams();

    /** The page's source type, sent with the order. */
    int getSourceType();

    /** Seconds the coupon countdown starts from. */
    int getCountdownSeconds();

    // ----------------- 支付相关 -----------------
    ArrayList<RechargePayWayBean> getPayWayList();

    RechargePayWayBean getSelectedPayWay();

    /** The pay way the sort tab shows first (the default one). */
    RechargePayWayBean getShownPayWay();

    StuckCache getStuckCache();

    // ----------------- 套餐/优惠券 -----------------
    ArrayList<RechargeMoneyBean> getMoneyList();

    /**
     * selectedMoney is the only settable member and may be null when no package is chosen.
     */
    RechargeMoneyBean getSelectedMoney();

    void setSelectedMoney(RechargeMoneyBean bean);

    // ----------------- 协议 -----------------
    RechargeAgreementBean getAgreementBean();

    // ----------------- 可观察状态 -----------------
    ObservableState<Boolean> isLogin();

    ObservableState<RechargeAgreementBean> getAgreement();

    ObservableState<RechargeCouponItemBean> getCouponList();

    ObservableState<RechargePayResultBean> getPayResult();

    ObservableState<String> getToastMessage();

    // ----------------- UI 操作 / 回调 -----------------
    int getCurrentTab();

    void setCurrentTab(int index);

    void setSortOrder(int order);

    void onPayWaySelected(RechargePayWayBean payWay);

    // ----------------- 弹窗 / dialog 操作 -----------------
    void showPayWay(RechargePayWayBean payWay);

    void updatePayWay(RechargePayWayBean payWay);

    void refresh();

    void hideLoading();

    void resetState();

    // ----------------- 卡单相关 -----------------
    void showStuckDialog(StuckData result, String payWayStuck);

    /**
     * Asks for the best coupon of a gear: gear id, its amount and the pay way, which must match
     * the keys StuckCache builds.
     */
    void startCreatePay(String source, Double pageMode, String payWay);

    void recordPay(String source, Double pageMode, String payWay);

    // ----------------- 档位宽度 -----------------
    /** Gear cell width when the list has just two gears. */
    int twoItemWidth = Codes.codeOne;
    /** Width of the selected gear cell. */
    int selectWidth = Codes.codeTwo;
    /** Width of an unselected gear cell. */
    int normalWidth = Codes.codeThree;
    /** Gear cell width in the cold-start cashier. */
    int coldStartWidth = Codes.codeFour;

    // ----------------- 常量/枚举 -----------------
    final class Codes {
        // Each value is converted from dp to px once, on first access to Codes, using the density
        // at that moment.
        public static final int codeOne = DimenUtils.dp2px(167);
        public static final int codeTwo = DimenUtils.dp2px(109);
        public static final int codeThree = DimenUtils.dp2px(105);
        public static final int codeFour = DimenUtils.dp2px(145);

        private Codes() {
        }
    }
}
