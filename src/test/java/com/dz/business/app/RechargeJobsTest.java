package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.recharge3.RechargeApi;
import app.recharge5.RechargeProvider;
import app.recharge6.RechargeView;
import app.ui.click.ThrottledClickListener;
import com.dz.business.base.recharge.RechargeMR;
import com.dz.business.base.recharge.data.RechargeDataBean;
import com.dz.business.base.recharge.data.RechargePayResultBean;
import com.dz.business.base.recharge.intent.RechargeIntent;
import com.dz.business.base.recharge.intent.RechargeOrderQueryFailedIntent;
import com.dz.business.base.recharge.intent.RechargeTipDialogIntent;
import com.dz.business.recharge.ui.RechargeActivity;
import com.dz.business.recharge.ui.RechargeVipActivity;
import com.dz.business.recharge.ui.RechargeVipSuccessActivity;
import com.dz.foundation.base.utils.ActivityStack;
import com.dz.foundation.network.RequestExtensionsKt;
import com.dz.platform.common.router.SchemeRouter;
import com.dz.platform.pay.paycore.ui.PayCoreActivity;
import com.dz.platform.pay.wxwap.ui.WxWapPayActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import prefs.AppPrefs;
import stubs.server.State;
import stubs.server.StubServer;

/**
 * The recharge jobs from the app's start against the server stand-in: coins and VIP with gears, coupon, agreement and
 * pay ways; the pay flow (the WeChat app way answers as a user backing out; the WeChat H5 way takes no money: only the
 * server's pay() pays); the coupon picker, the pay dialogs and the pay panel other pages embed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class RechargeJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        online(true);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // the next test's app (a new Application in this process) starts as a new process would: an activity stack
        // that follows its own Application, no click time from this test's clock
        ThrottledClickListener.Companion.setLastClickTime(0);
        while (ActivityStack.Companion.size() > 0) {
            ActivityStack.Companion.removeActivity(ActivityStack.Companion.activityAt(0));
        }
        java.lang.reflect.Field initialized = ActivityStack.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
    }

    @Test
    public void rechargeCoinsCreditsOnlyAPaidOrder() throws Exception {
        Activity page = openRecharge();
        assertTrue(AppDriver.texts(page).contains("微信支付"));
        click(page, "30元");
        AppDriver.run(page, 300);
        // the new user's 5-yuan coupon applies from 30 yuan on
        List<String> texts = AppDriver.texts(page);
        assertTrue(texts.toString(), texts.contains("-5元") && texts.contains("立即充值：25 元"));
        payByH5(page);
        State.User u = user();
        State.Order order = server.state().ordersOf(u.userId).get(0);
        assertEquals(0, order.status);
        assertEquals("c1", order.coupon);

        // the H5 pay page takes no money: back from it, the order query finds nothing paid and gives up
        Activity pay = AppDriver.backFromH5Pay();
        AppDriver.run(pay, 6000);
        assertTrue(pay.isFinishing());
        assertEquals(0, u.coins);
        assertEquals(Integer.valueOf(1), u.coupons.get("c1"));

        // the pay platform reports the next order paid: the query finds it and the page shows the new balance
        payNow(page);
        State.Order paid = server.state().ordersOf(u.userId).get(0);
        assertNotEquals(order.orderId, paid.orderId);
        server.state().pay(paid.orderId);
        pay = AppDriver.backFromH5Pay();
        AppDriver.run(pay, 3000);
        assertTrue(pay.isFinishing());
        assertEquals(3000, u.coins);
        assertEquals(300, u.bonus);
        assertEquals(Integer.valueOf(2), u.coupons.get("c1"));
        assertTrue(AppDriver.texts(page).toString(), AppDriver.texts(page).contains("余额 3000 书币 + 300 赠币"));
    }

    @Test
    public void payWaitsForTheAgreementAndTheNetwork() throws Exception {
        RechargeActivity page = (RechargeActivity) openRecharge();
        // the agreement is not ticked: paying starts nothing
        AppDriver.touch(AppDriver.findById(page, R.id.tv_do_pay));
        assertSame(page, AppDriver.run(page, 1000));
        // ticked, but offline: the pay reports the network and orders nothing
        online(false);
        AppDriver.touch(AppDriver.findById(page, R.id.view_click));
        AppDriver.run(page, 400);
        AppDriver.touch(AppDriver.findById(page, R.id.tv_do_pay));
        assertSame(page, AppDriver.run(page, 500));
        assertEquals("网络异常，请稍后重试", page.mViewModel.getPayResult().getValue().getMessage());
        assertTrue(server.state().ordersOf(user().userId).isEmpty());
    }

    @Test
    public void orderQueryThatCannotReachTheServerEndsThePayUnpaid() throws Exception {
        RechargeActivity page = (RechargeActivity) openRecharge();
        payByH5(page);
        State.User u = user();
        State.Order order = server.state().ordersOf(u.userId).get(0);
        // back from the H5 pay page, the order query finds no server: the pay ends at once, not paid
        server.stop();
        Activity pay = AppDriver.backFromH5Pay();
        AppDriver.run(pay, 1000);
        assertTrue(pay.isFinishing());
        RechargePayResultBean result = page.mViewModel.getPayResult().getValue();
        assertNotNull(result);
        assertFalse(result.isPaySucceed());
        assertEquals(0, order.status);
        assertEquals(0, u.coins);
    }

    @Test
    public void buyVipThenSeeTheSuccessPage() throws Exception {
        Activity page = AppDriver.startApp(4000);
        // as the personal page's VIP card opens it
        RechargeMR.Companion.get().openVip().start();
        page = AppDriver.run(page, 1500);
        assertTrue(String.valueOf(page), page instanceof RechargeVipActivity);
        // the month card is chosen, with the new user's 3-yuan VIP coupon
        List<String> texts = AppDriver.texts(page);
        assertTrue(texts.toString(), texts.contains("未开通会员") && texts.contains("立即开通 16元"));
        payByH5(page);
        State.User u = user();
        State.Order order = server.state().ordersOf(u.userId).get(0);
        assertEquals("vip", order.kind);
        server.state().pay(order.orderId);
        Activity pay = AppDriver.backFromH5Pay();
        AppDriver.run(pay, 3000);
        assertTrue(pay.isFinishing());
        assertTrue(u.isVip());
        // the page reloads: the user renews now, and the coupon is spent
        texts = AppDriver.texts(page);
        assertTrue(texts.toString(), texts.contains("立即续费 19元") && texts.contains("暂无可用优惠券"));
        // the success page (an operation's link) shows the rights the user now has
        SchemeRouter.route("dz://android?action=watch_success");
        Activity success = AppDriver.run(page, 1500);
        assertTrue(String.valueOf(success), success instanceof RechargeVipSuccessActivity);
        assertTrue(AppDriver.texts(success).toString(), AppDriver.texts(success).contains("免广告"));
    }

    @Test
    public void h5PayShowsTheOrderPageAndIsQueriedOnReturn() throws Exception {
        Activity page = openRecharge();
        Activity h5 = payByH5(page);
        State.Order order = server.state().ordersOf(user().userId).get(0);
        assertTrue(shadowOf(AppDriver.find(h5, WebView.class)).getLastLoadedUrl().endsWith("/pay/wxwap?orderNum=" + order.orderId));
        // the H5 page covers the pay page; the platform reports the order paid and the user closes the page
        server.state().pay(order.orderId);
        Activity pay = AppDriver.backFromH5Pay();
        assertTrue(h5.isFinishing());
        AppDriver.run(pay, 3000);
        assertTrue(pay.isFinishing());
        assertEquals(600, user().coins);
        assertTrue(AppDriver.texts(page).toString(), AppDriver.texts(page).contains("余额 600 书币 + 0 赠币"));
    }

    @Test
    public void aMomentAwayWhileTheOrderIsQueriedStillEndsThePay() throws Exception {
        Activity page = openRecharge();
        payByH5(page);
        State.Order order = server.state().ordersOf(user().userId).get(0);
        // back from the H5 page before paying: the pay page queries the order and finds it unpaid
        Activity pay = AppDriver.backFromH5Pay();
        AppDriver.run(pay, 500);
        // the pay page is covered for a moment and comes back
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(pay);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        // the platform reports the order paid: the query still finds it and the pay ends
        server.state().pay(order.orderId);
        AppDriver.run(pay, 3000);
        assertTrue(pay.isFinishing());
        assertEquals(600, user().coins);
        assertTrue(AppDriver.texts(page).toString(), AppDriver.texts(page).contains("余额 600 书币 + 0 赠币"));
    }

    @Test
    public void weChatAppPayEndsUnpaidAsTheUserBacksOut() throws Exception {
        RechargeActivity page = (RechargeActivity) openRecharge();
        click(page, "微信支付");
        AppDriver.run(page, 300);
        // WeChat answers as a user who backs out: the pay page closes and the recharge page says it was not paid
        Activity pay = payNow(page);
        assertTrue(String.valueOf(pay), pay instanceof PayCoreActivity);
        AppDriver.run(page, 500);
        assertTrue(pay.isFinishing());
        assertEquals("取消支付", LoginTest.lastToast());
        assertFalse(page.mViewModel.getPayResult().getValue().isPaySucceed());
        State.User u = user();
        assertEquals(0, server.state().ordersOf(u.userId).get(0).status);
        assertEquals(0, u.coins);
    }

    @Test
    public void pickACouponAndReadItsRule() throws Exception {
        Activity page = openRecharge();
        // below 30 yuan the coupon does not apply: the picker lists it as unusable
        AppDriver.touch(AppDriver.findById(page, R.id.comp_coupon));
        AppDriver.run(page, 1000);
        List<String> texts = AppDriver.texts(page);
        assertTrue(texts.toString(), texts.contains("可用优惠券(0)") && texts.contains("不可用优惠券(1)"));
        AppDriver.touch(AppDriver.findById(page, R.id.img_coupon_close));
        AppDriver.run(page, 1000);
        click(page, "30元");
        AppDriver.run(page, 1000);
        AppDriver.touch(AppDriver.findById(page, R.id.comp_coupon));
        AppDriver.run(page, 1000);
        texts = AppDriver.texts(page);
        assertTrue(texts.toString(), texts.contains("可用优惠券(1)") && texts.contains("新人充值券") && texts.contains("充值满30元可用"));
        // the rule of the coupons, from the server
        AppDriver.touch(AppDriver.findById(page, R.id.img_coupon_rule_tip));
        AppDriver.run(page, 1000);
        assertEquals("充值说明", ((TextView) AppDriver.findById(page, R.id.tv_coupon_rule_title)).getText().toString());
        assertTrue(((TextView) AppDriver.findById(page, R.id.tv_coupon_rule_content)).getText().toString().startsWith("充值所得书币仅限本应用内使用"));
    }

    @Test
    public void theCouponPickerShowsTheCouponsAndItsConfirmTakesOne() throws Exception {
        Activity page = openRecharge();
        // each coin gear shows what it gives
        List<String> texts = AppDriver.texts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("600书币", "3000书币 +300赠币", "6800书币 +1000赠币")));
        click(page, "30元");
        AppDriver.run(page, 1000);
        AppDriver.touch(AppDriver.findById(page, R.id.comp_coupon));
        AppDriver.run(page, 1000);
        // the picker's list, its tip and its confirm lie on the screen
        assertEquals("选择优惠券", ((TextView) AppDriver.findById(page, R.id.tv_coupon_title)).getText().toString());
        AppDriver.tapText(page, "新人充值券");
        AppDriver.run(page, 500);
        assertTrue(AppDriver.texts(page).toString(), AppDriver.texts(page).contains("已选中最优推荐，共抵扣5元"));
        AppDriver.tapText(page, "确定");
        AppDriver.run(page, 1000);
        texts = AppDriver.texts(page);
        assertFalse(texts.toString(), texts.contains("选择优惠券"));
        assertTrue(texts.toString(), texts.contains("-5元") && texts.contains("立即充值：25 元"));
    }

    @Test
    public void theCouponPickerMarksTheChosenCouponAndATouchMovesIt() throws Exception {
        Activity page = openRecharge();
        // an operation's coupon too: from 68 yuan on both apply
        user().coupons.put("c3", 1);
        click(page, "68元");
        AppDriver.run(page, 1000);
        AppDriver.touch(AppDriver.findById(page, R.id.comp_coupon));
        AppDriver.run(page, 1000);
        boolean c1 = markOf(page, "新人充值券", R.id.tv_coupon_left_root).isSelected();
        assertNotEquals(c1, markOf(page, "限时充值券", R.id.tv_coupon_left_root).isSelected());
        click(page, c1 ? "限时充值券" : "新人充值券");
        AppDriver.run(page, 500);
        assertNotEquals(c1, markOf(page, "新人充值券", R.id.tv_coupon_left_root).isSelected());
        assertEquals(c1, markOf(page, "限时充值券", R.id.tv_coupon_left_root).isSelected());
    }

    @Test
    public void thePayWayRowsMarkTheChosenWayAndATouchMovesIt() throws Exception {
        Activity page = openRecharge();
        boolean wx = markOf(page, "微信支付", R.id.img_pay_select_tag).isSelected();
        assertNotEquals(wx, markOf(page, "微信H5支付", R.id.img_pay_select_tag).isSelected());
        click(page, wx ? "微信H5支付" : "微信支付");
        AppDriver.run(page, 300);
        assertNotEquals(wx, markOf(page, "微信支付", R.id.img_pay_select_tag).isSelected());
        assertEquals(wx, markOf(page, "微信H5支付", R.id.img_pay_select_tag).isSelected());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void onAPhoneThePageScrollsToItsAgreementAndPayButtonAndOrders() throws Exception {
        Activity page = openRecharge();
        View pay = AppDriver.findById(page, R.id.tv_do_pay);
        View tick = AppDriver.findById(page, R.id.view_click);
        View scroll = AppDriver.find(page, androidx.core.widget.NestedScrollView.class);
        // the page is dragged up, as a finger does, until the pay button and the agreement's tick show whole
        for (int i = 0; i < 6 && !(whole(pay) && whole(tick)); i++) {
            AppDriver.drag(scroll, 0.8f, 0.2f);
        }
        assertTrue("the pay button and the tick show whole", whole(pay) && whole(tick));
        payByH5(page);
        State.Order order = server.state().ordersOf(user().userId).get(0);
        assertEquals("601", order.gear.get("gearId").getAsString());
        assertEquals(0, order.status);
    }

    @Test
    public void payTipAndOrderQueryFailedDialogsReportTheChoice() throws Exception {
        Activity page = openRecharge();
        List<String> said = new ArrayList<>();
        RechargeTipDialogIntent tip = RechargeMR.Companion.get().rechargeTipDialog();
        tip.setContent("支付结果可能有延迟");
        tip.setBtnText("好的");
        tip.setCallback(new RechargeTipDialogIntent.Callback() {
            @Override public void dismiss() { said.add("tip closed"); }
            @Override public void confirm() { said.add("tip confirmed"); }
        });
        tip.start();
        AppDriver.run(page, 1000);
        assertEquals("支付结果可能有延迟", ((TextView) AppDriver.findById(page, R.id.tv_content)).getText().toString());
        assertEquals("好的", ((TextView) AppDriver.findById(page, R.id.btn_i_know)).getText().toString());
        AppDriver.touch(AppDriver.findById(page, R.id.btn_i_know));
        AppDriver.run(page, 1000);

        RechargeOrderQueryFailedIntent failed = RechargeMR.Companion.get().orderQueryFailed();
        failed.setContent("未查询到支付结果");
        failed.setLeftBtnText("重新查询");
        failed.setRightBtnText("取消");
        failed.setCallback(new RechargeOrderQueryFailedIntent.Callback() {
            @Override public void dismiss() { said.add("query dismissed"); }
            @Override public void onSure() { said.add("query again"); }
        });
        failed.start();
        AppDriver.run(page, 1000);
        assertTrue(AppDriver.texts(page).toString(), AppDriver.texts(page).contains("未查询到支付结果"));
        AppDriver.touch(AppDriver.findById(page, R.id.btn_sure));
        AppDriver.run(page, 1000);
        assertEquals(List.of("tip confirmed", "query again"), said);
        assertFalse(AppDriver.texts(page).contains("未查询到支付结果"));
    }

    @Test
    public void embeddedPayPanelPaysTheChosenGear() throws Exception {
        Activity page = AppDriver.startApp(4000);
        // the recharge offer as the reader's order page gets it, shown in the panel the recharge part provides
        RechargeDataBean[] offer = new RechargeDataBean[1];
        RequestExtensionsKt.onSuccess(RechargeApi.Provider.get().queryRechargeData(), r -> {
            offer[0] = r.getData();
            return kotlin.Unit.INSTANCE;
        }).fetch();
        AppDriver.run(page, 1000);
        assertNotNull(offer[0]);
        FrameLayout host = page.findViewById(android.R.id.content);
        // the VIP-tab panel shows the gears, with no coupon for the chosen one
        RechargeView vipPanel = RechargeProvider.Companion.getService().createVipPage(page, null, offer[0]);
        host.addView((View) vipPanel, new ViewGroup.LayoutParams(-1, -2));
        AppDriver.run(page, 500);
        assertTrue(AppDriver.texts(page).toString(), AppDriver.texts(page).contains("月卡") && AppDriver.texts(page).contains("暂无可用优惠券"));
        host.removeView((View) vipPanel);
        // the reader's order-page panel
        RechargeView panel = RechargeProvider.Companion.getService().createPayView(page, null, offer[0]);
        host.addView((View) panel, new ViewGroup.LayoutParams(-1, -2));
        AppDriver.run(page, 500);
        click(page, "68元");
        AppDriver.run(page, 300);
        click(page, "微信H5支付");
        AppDriver.run(page, 500);
        assertEquals("603", panel.getPayRequestParam().getId());
        RechargePayResultBean[] result = new RechargePayResultBean[1];
        RechargeProvider.Companion.getService().startPay(page, panel.getPayRequestParam(), r -> result[0] = r);
        AppDriver.run(page, 1000);
        server.state().pay(server.state().ordersOf(user().userId).get(0).orderId);
        Activity pay = AppDriver.backFromH5Pay();
        AppDriver.run(pay, 3000);
        assertTrue(result[0].isPaySucceed());
        assertEquals(6800, user().coins);
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the recharge page as the personal page's balance does. */
    private static Activity openRecharge() throws Exception {
        Activity top = AppDriver.startApp(4000);
        RechargeIntent intent = RechargeMR.Companion.get().recharge();
        intent.setSourceType(2);
        intent.start();
        top = AppDriver.run(top, 1500);
        assertTrue(String.valueOf(top), top instanceof RechargeActivity);
        return top;
    }

    /** Ticks the agreement and taps pay; returns the page on top then. */
    private static Activity payNow(Activity page) throws Exception {
        // the tick's touch area (view_click) lies over the small tick
        if (!AppDriver.findById(page, R.id.tv_agreement_icon).isSelected()) {
            AppDriver.touch(AppDriver.findById(page, R.id.view_click));
        }
        AppDriver.run(page, 1000);
        AppDriver.touch(AppDriver.findById(page, R.id.tv_do_pay));
        return AppDriver.run(page, 1000);
    }

    /** Picks the WeChat H5 pay way and pays: its pay page opens over the pay page; returns it. */
    private static Activity payByH5(Activity page) throws Exception {
        click(page, "微信H5支付");
        AppDriver.run(page, 300);
        Activity h5 = payNow(page);
        assertTrue(String.valueOf(h5), h5 instanceof WxWapPayActivity);
        return h5;
    }

    private State.User user() {
        return server.state().user(AppPrefs.INSTANCE.getUserId());
    }

    /** The device's active network reaches the internet (the stand-in server), or it has none. */
    private static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (on) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** A finger's tap on the view that shows the text (its row or card takes it). */
    private static void click(Activity activity, String text) {
        View v = findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " shows", v);
        AppDriver.touch(v);
    }

    /** The mark with the id in the row that shows the text; it shows on the screen. */
    private static View markOf(Activity page, String text, int id) {
        View row = (View) findText(page.getWindow().getDecorView(), text).getParent();
        View mark = row.findViewById(id);
        assertTrue(text + "'s mark shows", mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0);
        return mark;
    }

    /** The view shows on the screen whole, none of it cut by the page's edges. */
    private static boolean whole(View v) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return v.isShown() && v.getGlobalVisibleRect(shown) && shown.width() == v.getWidth() && shown.height() == v.getHeight();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText())) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
