package com.dz.business.app;

import static com.dz.business.app.AppDriver.*;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dz.business.main.ui.MainActivity;
import com.dz.business.vipchannel.ui.VipChannelFragment;
import com.dz.platform.common.router.SchemeRouter;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import prefs.AppPrefs;
import stubs.server.State;
import stubs.server.StubServer;

/** The VIP tab of the main page: its columns of member books (a column's "more": its VIP-zone list) and the VIP offer with its gears and buy button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class VipChannelTabTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        freshActivityStack();
        app.ui.click.ThrottledClickListener.Companion.setLastClickTime(0);
        online();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void vipTabShowsItsColumnsAndBuysTheChosenGear() throws Exception {
        Activity top = tab(startApp(), "会员");
        View page = vipPage(top);
        // the VIP offer first, then the channel's columns of member books
        List<String> texts = texts(page);
        // the pay button asks the gear's price less the coupon that the checkout applies
        assertTrue(texts.toString(), texts.containsAll(List.of("未开通会员", "月卡", "季卡", "年卡", "立即开通 " + (19 - couponOff(texts)) + "元")));
        View rv = page.findViewById(R.id.rv);
        dragTo(rv, "会员专享");
        assertTrue(texts(page).containsAll(List.of("会员专享", "星海旅人", "长安夜雨")));
        drag(rv, 0.2f, 0.8f);
        drag(rv, 0.2f, 0.8f);
        // the list comes to rest before the finger taps a gear
        top = AppDriver.run(top, 1000);
        touch(withText(page, "季卡"));
        top = AppDriver.run(top, 300);
        assertTrue(texts(page).toString(), texts(page).contains("立即开通 " + (49 - couponOff(texts(page))) + "元"));
        State.User user = server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId());
        // the agreement not ticked: no order
        touch(page.findViewById(R.id.tv_do_pay));
        top = AppDriver.run(top, 2500);
        assertTrue(server.state().ordersOf(user.userId).isEmpty());
        // the tick's own tap area (view_click) lies over the small tick
        touch(page.findViewById(R.id.view_click));
        top = AppDriver.run(top, 300);
        touch(page.findViewById(R.id.tv_do_pay));
        top = AppDriver.run(top, 1500);
        // a VIP order for the chosen gear, unpaid, and the pay page
        State.Order order = server.state().ordersOf(user.userId).get(0);
        assertEquals("vip", order.kind);
        assertEquals("702", order.gear.get("gearId").getAsString());
        assertEquals(0, order.status);
        assertTrue(String.valueOf(top), top instanceof com.dz.platform.pay.paycore.ui.PayCoreActivity);
    }

    @Test
    public void vipColumnMoreOpensItsVipZoneList() throws Exception {
        Activity top = StoreTabTest.mainStore();
        touch(withText(AppDriver.findById(top, R.id.bottom_bar), "会员"));
        top = AppDriver.run(top, 1500);
        View page = vipPage(top);
        dragTo(page.findViewById(R.id.rv), "会员专享");
        touch(StoreTabTest.columnMore(page, "会员专享"));
        top = AppDriver.run(top, 2500);
        assertTrue(String.valueOf(top), top instanceof com.dz.business.store.ui.page.BookListActivity);
        List<String> texts = texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("会员专享", "星海旅人", "长安夜雨")));
        assertFalse(texts.contains("山间小记"));
    }

    /** After a paid VIP order the tab shows the membership (its coupon is gone: the offer has none to pick). */
    @Test
    public void memberSeesTheirMembershipOnTheVipTab() throws Exception {
        Activity top = tab(startApp(), "会员");
        View page = vipPage(top);
        touch(withText(page, "季卡"));
        top = AppDriver.run(top, 300);
        touch(withText(page, "微信H5支付"));
        top = AppDriver.run(top, 300);
        // the tick's own tap area (view_click) lies over the small tick
        touch(page.findViewById(R.id.view_click));
        top = AppDriver.run(top, 300);
        touch(page.findViewById(R.id.tv_do_pay));
        top = AppDriver.run(top, 1500);
        State.User user = server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId());
        server.state().pay(server.state().ordersOf(user.userId).get(0).orderId);
        // back from the H5 pay page, the order query finds the order paid
        top = AppDriver.run(AppDriver.backFromH5Pay(), 3000);
        assertTrue(user.isVip());
        top = tab(top, "会员");
        page = vipPage(top);
        // the membership and its end, the renewal price, and no coupon left
        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("会员有效期至")));
        assertTrue(texts.toString(), texts.containsAll(List.of("立即续费 19元", "暂无可用优惠券")));
    }

    /** Drags the list up until the text shows inside it. */
    private static void dragTo(View list, String text) {
        for (int i = 0; i < 6 && !inside(list, withText(list, text)); i++) {
            drag(list, 0.8f, 0.2f);
        }
        assertTrue(text + " shows", inside(list, withText(list, text)));
    }

    private static boolean inside(View list, View v) {
        if (v == null) {
            return false;
        }
        int[] a = new int[2];
        int[] b = new int[2];
        list.getLocationOnScreen(a);
        v.getLocationOnScreen(b);
        return b[1] >= a[1] && b[1] + v.getHeight() <= a[1] + list.getHeight();
    }

    /** The coupon's reduction that the checkout shows ("-3元"), 0 without one. */
    private static int couponOff(List<String> texts) {
        for (String t : texts) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("-(\\d+)元").matcher(t);
            if (m.matches()) {
                return Integer.parseInt(m.group(1));
            }
        }
        return 0;
    }

    /** A tab of the main page, picked in its bottom bar. */
    private static Activity tab(Activity top, String name) throws Exception {
        SchemeRouter.route("dz://android?action=main");
        top = AppDriver.run(top, 2000);
        touch(withText(AppDriver.findById(top, R.id.bottom_bar), name));
        return AppDriver.run(top, 1500);
    }

    /** The device's active network reaches the internet (the stand-in server). */
    private static void online() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static View vipPage(Activity main) {
        for (androidx.fragment.app.Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof VipChannelFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no VIP tab");
    }
}
