package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dz.business.base.recharge.RechargeMR;
import com.dz.business.recharge.ui.RechargeActivity;
import com.dz.foundation.base.utils.ActivityStack;
import com.dz.platform.pay.paycore.ui.PayCoreActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import prefs.AppPrefs;
import stubs.server.State;
import stubs.server.StubServer;

/** Recharging coins and buying VIP from the app's start: gears, coupon, agreement, pay ways and the pay flow against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RechargePayTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        online(true);
    }

    @After
    public void tearDown() {
        server.stop();
        // the next test's app starts as a new process would: no page of this one in the activity stack, no click
        // time from this test's clock
        app.ui.click.ThrottledClickListener.Companion.setLastClickTime(0);
        while (ActivityStack.Companion.size() > 0) {
            ActivityStack.Companion.removeActivity(ActivityStack.Companion.activityAt(0));
        }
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
        Activity pay = payNow(page);
        assertTrue(String.valueOf(pay), pay instanceof PayCoreActivity);
        State.User u = user();
        State.Order order = server.state().ordersOf(u.userId).get(0);
        assertEquals(0, order.status);
        assertEquals("c1", order.coupon);

        // the WeChat stand-in takes no money: back from it, the order query finds nothing paid and gives up
        leaveAndReturn(pay);
        AppDriver.run(pay, 6000);
        assertTrue(pay.isFinishing());
        assertEquals(0, u.coins);
        assertEquals(Integer.valueOf(1), u.coupons.get("c1"));

        // the pay platform reports the next order paid: the query finds it and the page shows the new balance
        pay = payNow(page);
        State.Order paid = server.state().ordersOf(u.userId).get(0);
        assertNotEquals(order.orderId, paid.orderId);
        server.state().pay(paid.orderId);
        leaveAndReturn(pay);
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
        AppDriver.findById(page, R.id.tv_do_pay).performClick();
        assertSame(page, AppDriver.run(page, 1000));
        // ticked, but offline: the pay reports the network and orders nothing
        online(false);
        AppDriver.findById(page, R.id.tv_agreement_icon).performClick();
        AppDriver.run(page, 100);
        AppDriver.findById(page, R.id.tv_do_pay).performClick();
        assertSame(page, AppDriver.run(page, 500));
        assertEquals("网络异常，请稍后重试", page.mViewModel.getPayResult().getValue().getMessage());
        assertTrue(server.state().ordersOf(user().userId).isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the app from its launcher, agrees to the privacy dialog if asked, then opens the recharge page as the personal page's balance does. */
    private static Activity openRecharge() throws Exception {
        Activity splash = AppDriver.run(AppDriver.start(AppDriver.launcherIntent()), 1500);
        View agree = AppDriver.findById(splash, R.id.btn_agree);
        if (agree != null) {
            agree.performClick(); // the first start in this process asks for the privacy agreement
        }
        Activity top = AppDriver.run(splash, 4000);
        com.dz.business.base.recharge.intent.RechargeIntent intent = RechargeMR.Companion.get().recharge();
        intent.setSourceType(2);
        intent.start();
        top = AppDriver.run(top, 1500);
        assertTrue(String.valueOf(top), top instanceof RechargeActivity);
        return top;
    }

    /** Ticks the agreement and taps pay; returns the pay page. */
    private static Activity payNow(Activity page) throws Exception {
        View agree = AppDriver.findById(page, R.id.tv_agreement_icon);
        if (!agree.isSelected()) {
            agree.performClick();
        }
        AppDriver.run(page, 1000);
        AppDriver.findById(page, R.id.tv_do_pay).performClick();
        return AppDriver.run(page, 1000);
    }

    /** The user leaves the pay page for the pay app and comes back after a while. */
    private static void leaveAndReturn(Activity pay) throws Exception {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(pay);
        AppDriver.run(pay, 1200);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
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

    /** Clicks the view that shows the text, or its nearest parent that takes clicks. */
    private static void click(Activity activity, String text) {
        View v = findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " shows", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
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
