/*
 * Robolectric tests of the wallet pages: the account balance, the recharge, coin-grant and
 * coin-consume records, free-read time and coupons. Each test gets a fresh stub server, an
 * advanced shadow clock and a reset ActivityStack from setUp. login signs a reader in through the
 * login pages, record appends entries to that user's server ledger, and the tests open pages by
 * route, tap rows and check the visible texts.
 */
package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.dz.business.base.personal.PersonalMR;
import com.dz.business.personal.R;
import com.dz.business.personal.ui.page.CouponActivity;
import com.dz.business.personal.ui.page.FreeReadTimerActivity;
import com.dz.business.personal.ui.page.KdConsumeRecordsActivity;
import com.dz.business.personal.ui.page.KdObtainRecordsActivity;
import com.dz.business.personal.ui.page.MyAccountActivity;
import com.dz.business.personal.ui.page.RechargeRecordsActivity;
import com.dz.business.reader.ui.page.ReaderActivity;
import com.dz.foundation.base.utils.ActivityStack;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import reader.xo.widgets.XoReader;
import stubs.server.State;
import stubs.server.StubServer;

/** My account (balance), the recharge / coin obtain / coin consume records, free-read time and coupons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class PersonalWalletTest {
    /**
     * Counts this JVM's tests; setUp moves the clock on by that many hours, past any tap time kept
     * from earlier tests.
     */
    private static int tests;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        // the app's tap throttle keeps the last tap time across tests while the clock starts over
        ShadowSystemClock.advanceBy(Duration.ofHours(++tests));
        // the activity stack registers with the first Application of the JVM only: join this test's one
        java.lang.reflect.Field init = ActivityStack.class.getDeclaredField("initialized");
        init.setAccessible(true);
        init.setBoolean(null, false);
        java.lang.reflect.Field list = ActivityStack.class.getDeclaredField("activities");
        list.setAccessible(true);
        ((java.util.List<?>) list.get(null)).clear();
        ActivityStack.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in as the data set's reader 13800000001 (500 coins, 100 bonus) through the login pages. */
    private State.User login() throws Exception {
        // The login route is started directly and the login page is taken from the run.
        PersonalMR.Companion.get().login().start();
        Activity main = AppDriver.run(null, 1500);
        LoginTest.enterCode(LoginTest.requestCode(main, "13800000001", true), "1234");
        // The stub server's record of the reader just signed in.
        return server.state().user("90000001");
    }

    private static Activity open(com.dz.foundation.router.RouteIntent route) throws Exception {
        route.start();
        return AppDriver.run(null, 800);
    }

    /**
     * Builds one ledger entry from its type, title and amount, stamped with the current time, and
     * appends it to the user's ledger on the server.
     */
    private static void record(State.User u, String type, String title, int amount) {
        JsonObject rec = new JsonObject();
        rec.addProperty("type", type);
        rec.addProperty("title", title);
        rec.addProperty("amount", amount);
        rec.addProperty("time", System.currentTimeMillis());
        u.ledger.add(rec);
    }

    /** Taps the row or button that shows the text (in the page or its dialog). */
    @Test
    public void myAccountShowsTheBalanceAndOpensTheRecords() throws Exception {
        State.User me = login();
        // A recharge of 6 shows as "¥6", the grant of 100 as "+100" and the spend of 10 as "-10"
        // on their record pages.
        record(me, "recharge", "600书币", 6);
        record(me, "grant", "充值赠送", 100);
        record(me, "consume", "山间小记 第3章", 10);
        Activity account = open(PersonalMR.Companion.get().goToMyAccount());
        assertTrue(account instanceof MyAccountActivity);
        List<String> texts = AppDriver.texts(account);
        // The balance shows the reader's coins and bonus.
        assertTrue(texts.toString(), texts.contains("500") && texts.contains("100"));

        AppDriver.touch(AppDriver.findById(account, R.id.item_recharge_records));
        Activity recharges = AppDriver.run(account, 800);
        assertTrue(recharges instanceof RechargeRecordsActivity);
        assertTrue(AppDriver.texts(recharges).toString(), AppDriver.texts(recharges).containsAll(List.of("600书币", "¥6")));

        // An extra wait on the account page before its next row is tapped.
        AppDriver.run(account, 300);
        AppDriver.touch(AppDriver.findById(account, R.id.item_kd_grant_records));
        Activity grants = AppDriver.run(account, 800);
        assertTrue(grants instanceof KdObtainRecordsActivity);
        assertTrue(AppDriver.texts(grants).toString(), AppDriver.texts(grants).containsAll(List.of("充值赠送", "+100")));

        AppDriver.run(account, 300);
        AppDriver.touch(AppDriver.findById(account, R.id.item_kd_consume_records));
        Activity spent = AppDriver.run(account, 800);
        assertTrue(spent instanceof KdConsumeRecordsActivity);
        assertTrue(AppDriver.texts(spent).toString(), AppDriver.texts(spent).containsAll(List.of("山间小记 第3章", "-10")));
        // The consume records list only consume entries, not the grant.
        assertFalse(AppDriver.texts(spent).contains("充值赠送"));
    }

    @Test
    public void freeReadTimeRecommendsTheMostReadBooks() throws Exception {
        AppDriver.startApp();
        Activity page = open(PersonalMR.Companion.get().freeReadTimer());
        assertTrue(page instanceof FreeReadTimerActivity);
        List<String> texts = AppDriver.texts(page);
        assertTrue(texts.toString(), texts.contains("热门推荐"));
        // The recommendations list one book before the other.
        assertTrue(texts.indexOf("代码与咖啡") < texts.indexOf("长安夜雨"));
        // a book touched opens in the reader
        AppDriver.tapText(page, "长安夜雨");
        Activity reader = AppDriver.run(page, 2500);
        assertTrue(String.valueOf(reader), reader instanceof ReaderActivity);
        // The reader opens the touched book's first chapter, checked by its file id.
        assertEquals("11000003001", AppDriver.find(reader, XoReader.class).getCurrentDocInfo().getFid());
    }

    @Test
    public void couponsByStateAndTheirRules() throws Exception {
        State.User me = login();
        // The user's coupon c2 is set to state 2; the test then expects 会员立减券 only under the 已用券
        // tab.
        me.coupons.put("c2", 2);
        Activity coupons = open(PersonalMR.Companion.get().coupon());
        assertTrue(coupons instanceof CouponActivity);
        List<String> texts = AppDriver.texts(coupons);
        assertTrue(texts.toString(), texts.contains("新人充值券"));
        assertFalse(texts.contains("会员立减券"));
        AppDriver.tapText(coupons, "已用券");
        AppDriver.run(coupons, 800);
        assertTrue(AppDriver.texts(coupons).toString(), AppDriver.texts(coupons).contains("会员立减券"));
        AppDriver.tapText(coupons, "使用规则");
        AppDriver.run(coupons, 500);
        // The rules link shows the recharge notes.
        assertTrue(AppDriver.texts(coupons).toString(), AppDriver.texts(coupons).contains("充值说明"));
    }
}
