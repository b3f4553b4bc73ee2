/*
 * Robolectric tests of the settings pages, account security, privacy, message switches, the
 * permission guide, auto-buy and auto-renewal against a stub server. setUp gives each test a fresh
 * server, moves the shadow clock on, resets ActivityStack to this test's Application and marks the
 * active network as having internet. signIn goes through the launcher, the optional
 * reading-preference page and the teenager notice, then logs in on the login page with LoginTest's
 * helpers, leaving the main page on its personal tab. Tests then tap rows and check the server's
 * user record, AppPrefs and the visible texts.
 */
package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import com.dz.business.base.personal.PersonalMR;
import com.dz.business.personal.ui.page.AutoRenewalActivity;
import com.dz.business.personal.ui.page.AutomaticPurchaseActivity;
import com.dz.business.personal.ui.page.FeedbackActivity;
import com.dz.business.personal.ui.page.MessageNotificationActivity;
import com.dz.business.personal.ui.page.OrderSettingActivity;
import com.dz.business.personal.ui.page.PrivacySettingActivity;
import com.dz.business.personal.ui.page.SettingActivity;
import com.dz.foundation.base.utils.ActivityStack;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import prefs.AppPrefs;
import stubs.server.State;
import stubs.server.StubServer;

/** Settings, privacy settings, message notifications, the permission guide, auto-buy and auto-renewal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class PersonalSettingsTest {
    /**
     * Counts this JVM's tests; test n starts n hours past the clock's reset, after any tap time
     * kept from test n-1.
     */
    private static int tests;
    /**
     * The current test's stub server, read through state() for the app's requests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        // the app's tap throttle keeps the last tap time across tests while the clock starts over
        ShadowSystemClock.advanceBy(Duration.ofHours(++tests));
        // the activity stack registers with the first Application of the JVM only: join this test's one
        java.lang.reflect.Field init = ActivityStack.class.getDeclaredField("initialized");
        // Resetting the private flag and emptying the list lets ActivityStack.init take this
        // test's Application.
        init.setAccessible(true);
        init.setBoolean(null, false);
        java.lang.reflect.Field list = ActivityStack.class.getDeclaredField("activities");
        list.setAccessible(true);
        ((java.util.List<?>) list.get(null)).clear();
        ActivityStack.init(RuntimeEnvironment.getApplication());
        // the device is online
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A capabilities object holding only the internet capability is set on the active network,
        // so the device reads as online.
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the app from its launcher (agreeing to the privacy notice on a first launch): the app's user on the server. */
    private State.User startApp() throws Exception {
        AppDriver.startApp();
        State.User u = server.state().user(AppPrefs.INSTANCE.getUserId());
        assertNotNull(u);
        return u;
    }

    private static Activity open(com.dz.foundation.router.RouteIntent route) throws Exception {
        route.start();
        return AppDriver.run(null, 800);
    }

    @Test
    public void signedInUserTurnsPersonalisedRecommendationOffAndOn() throws Exception {
        Activity main = signIn();
        // The stub server's record of the signed-in reader.
        State.User me = server.state().user("90000001");
        // signIn leaves the main page on its personal tab, whose settings row is tapped.
        AppDriver.touch(AppDriver.findById(main, R.id.item_setting_system));
        Activity setting = AppDriver.run(main, 800);
        assertTrue(setting instanceof SettingActivity);
        AppDriver.tapText(setting, "个性化推荐");
        AppDriver.run(setting, 800);
        // The first tap turns the switch off on the server and stores "0" locally; the second sets
        // "on" and "1".
        assertEquals("off", me.prefer);
        assertEquals("0", AppPrefs.INSTANCE.getPersonalizedDesign());
        AppDriver.tapText(setting, "个性化推荐");
        AppDriver.run(setting, 800);
        assertEquals("on", me.prefer);
        assertEquals("1", AppPrefs.INSTANCE.getPersonalizedDesign());
        // the ad switch is kept the same way
        AppDriver.tapText(setting, "个性化广告");
        AppDriver.run(setting, 800);
        // The ad switch is a separate server field, set to "0" by one tap.
        assertEquals("0", me.advOnOff);
    }

    /** The login page: the agreement ticked, the phone, 获取验证码, then the code. */
    private static void phoneAndCode(Activity login, String phone) throws Exception {
        // Requests a code for the phone on the login page, then types the code into the page that
        // follows.
        LoginTest.enterCode(LoginTest.requestCode(login, phone, true), "1234");
    }

    /** The reader 13800000001 signs in on the login page; returns the main page on its 我的 tab. */
    private static Activity signIn() throws Exception {
        Activity top = AppDriver.startApp();
        // A first launch can land on the reading-preference page, which is skipped with its jump
        // button.
        if (top instanceof com.dz.business.personal.ui.page.ReadPreferActivity) {
            AppDriver.touch(AppDriver.findById(top, R.id.tv_jump));
            top = AppDriver.run(top, 2000);
        }
        Activity main = top;
        // The teenager notice only shows on some launches, so it is dismissed when its button text
        // is present.
        if (AppDriver.withText(main.getWindow().getDecorView(), "我知道了") != null) {
            // the teenager-mode notice over the main page
            AppDriver.tapText(main, "我知道了");
            AppDriver.run(main, 500);
        }
        // The text is looked up inside the bottom bar, so the tab is tapped and not another view
        // with the same text.
        AppDriver.touch(AppDriver.withText(AppDriver.findById(main, R.id.bottom_bar), "我的"));
        AppDriver.run(main, 1000);
        // the login page, as the tab's login button opens it
        PersonalMR.Companion.get().login().start();
        phoneAndCode(AppDriver.run(main, 1500), "13800000001");
        AppDriver.run(main, 1000);
        // The main page stays under the closed login page and is returned.
        return main;
    }

    @Test
    public void accountSecurityShowsThePhoneAndTheNewOneAfterAChange() throws Exception {
        Activity main = signIn();
        AppDriver.touch(AppDriver.findById(main, R.id.item_setting_account));
        Activity security = AppDriver.run(main, 800);
        assertTrue(String.valueOf(security), security instanceof com.dz.business.personal.ui.page.AccountSecurityActivity);
        java.util.List<String> texts = AppDriver.texts(security);
        // The phone shows with four middle digits starred; no login or bind prompt shows for a
        // signed-in reader.
        assertTrue(texts.toString(), texts.contains("138****0001"));
        assertFalse(texts.toString(), texts.contains("去登录") || texts.contains("去绑定手机号") || texts.contains("登录"));
        // the change of phone: the login page in its bind mode, then back on the page with the new number
        AppDriver.tapText(security, "更换手机号");
        // The login page opened by the change button takes the new phone and code.
        phoneAndCode(AppDriver.run(security, 1000), "13900000009");
        AppDriver.run(security, 500);
        // The server's record holds the new phone and the page shows it starred.
        assertEquals("13900000009", server.state().user("90000001").phone);
        texts = AppDriver.texts(security);
        assertTrue(texts.toString(), texts.contains("139****0009") && !texts.contains("138****0001"));
        // the page still answers: 更换手机号 opens the login page again, and back leaves the page
        AppDriver.tapText(security, "更换手机号");
        Activity again = AppDriver.run(security, 1000);
        assertTrue(String.valueOf(again), again.getClass().getSimpleName().startsWith("Login"));
        // The title bar's back image leaves the page.
        AppDriver.touch(((com.dz.business.base.view.DzTitleBar) AppDriver.findById(security, R.id.layout_title)).getBackImageView());
        assertTrue(security.isFinishing());
    }

    /** 账号与安全 of the signed-in reader 13800000001, opened from the 我的 tab. */
    private static Activity accountSecurity() throws Exception {
        Activity main = signIn();
        AppDriver.touch(AppDriver.findById(main, R.id.item_setting_account));
        return AppDriver.run(main, 800);
    }

    @Test
    public void exitAccountsCancelKeepsTheUserSignedInAndItsConfirmLogsOut() throws Exception {
        // Each call signs the reader in again and returns the account-security page.
        Activity security = accountSecurity();
        AppDriver.touch(AppDriver.findById(security, R.id.btn_exit_account));
        AppDriver.run(security, 500);
        // Cancel closes the confirm dialog and keeps the session.
        AppDriver.tapText(security, "取消");
        AppDriver.run(security, 500);
        assertFalse(AppDriver.texts(security).contains("确认退出账号吗？"));
        assertTrue(app.common.AppSession.Companion.isLogin());
        AppDriver.touch(AppDriver.findById(security, R.id.btn_exit_account));
        AppDriver.run(security, 500);
        AppDriver.tapText(security, "确认");
        AppDriver.run(security, 1000);
        assertFalse(app.common.AppSession.Companion.isLogin());
        // After the confirm, the session ends and the server's token is the empty string.
        assertEquals("", server.state().user("90000001").token);
    }

    @Test
    public void deleteAccountConfirmsCancelClosesItAndKeepsTheAccount() throws Exception {
        Activity security = accountSecurity();
        AppDriver.touch(AppDriver.findById(security, R.id.layout_logout));
        Activity notice = AppDriver.run(security, 500);
        // The agreement is ticked first.
        AppDriver.touch(AppDriver.findById(notice, R.id.cb_protocol));
        // the button waits 30 s after the rules show
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        AppDriver.touch(AppDriver.findById(notice, R.id.btn_logout));
        AppDriver.run(notice, 500);
        View cancel = AppDriver.findById(notice, R.id.btn_cancel);
        AppDriver.touch(cancel);
        AppDriver.run(notice, 500);
        // Cancel hides the dialog and the server still has the user and the session.
        assertFalse(cancel.isShown());
        assertNotNull(server.state().user("90000001"));
        assertTrue(app.common.AppSession.Companion.isLogin());
    }

    @Test
    public void aGuestTurningASwitchIsAskedToLogIn() throws Exception {
        State.User me = startApp();
        Activity setting = open(PersonalMR.Companion.get().setting());
        AppDriver.tapText(setting, "个性化推荐");
        // A guest's tap opens the login page instead of sending the switch.
        Activity login = AppDriver.run(setting, 1500);
        assertTrue(String.valueOf(login), login.getClass().getSimpleName().startsWith("Login"));
        // The server's field stays empty and the local value stays "1".
        assertEquals("", me.prefer);
        assertEquals("1", AppPrefs.INSTANCE.getPersonalizedDesign());
    }

    @Test
    public void privacySettingsShowThePermissionsHeld() throws Exception {
        startApp();
        Activity setting = open(PersonalMR.Companion.get().setting());
        AppDriver.tapText(setting, "隐私设置");
        Activity privacy = AppDriver.run(setting, 800);
        assertTrue(privacy instanceof PrivacySettingActivity);
        // The page lists the storage and camera permissions, and a permission not granted shows as
        // not on.
        assertTrue(AppDriver.texts(privacy).containsAll(java.util.Arrays.asList("存储权限", "相机权限", "未开启")));
    }

    @Test
    public void messageNotificationSwitchIsSaved() throws Exception {
        State.User me = startApp();
        Activity page = open(PersonalMR.Companion.get().messageNotification());
        assertTrue(page instanceof MessageNotificationActivity);
        AppDriver.tapText(page, "追更提醒");
        AppDriver.run(page, 800);
        // Only the tapped switch reaches the server, as 2; the welfare switch stays unset.
        assertEquals(Integer.valueOf(2), me.pushSwitches.get("bookUpdate"));
        assertNull(me.pushSwitches.get("welfare"));
    }

    @Test
    public void permissionGuideExplainsThePermission() throws Exception {
        startApp();
        Activity feedback = open(PersonalMR.Companion.get().feedback());
        assertTrue(feedback instanceof FeedbackActivity);
        // what the feedback page opens once the user has refused the storage permission
        PersonalMR.Companion.get().permissionDialog()
                .setTitle(feedback.getString(com.dz.business.personal.R.string.personal_request_store_permission))
                .setContent(feedback.getString(com.dz.business.personal.R.string.personal_request_store_permission_dec)).start();
        AppDriver.run(feedback, 500);
        assertTrue(AppDriver.texts(feedback).contains("存储权限申请"));
        // The guide's cancel closes it.
        AppDriver.touch(AppDriver.findById(feedback, com.dz.business.personal.R.id.tv_cancel));
        AppDriver.run(feedback, 500);
        assertFalse(AppDriver.texts(feedback).contains("存储权限申请"));
    }

    @Test
    public void autoBuyOfABookCanBeTurnedOff() throws Exception {
        State.User me = startApp();
        // The book is put on the server's auto-buy list before the page loads it.
        me.autoBuyBooks.add("11000001");
        Activity order = open(PersonalMR.Companion.get().orderSetting());
        assertTrue(order instanceof OrderSettingActivity);
        AppDriver.tapText(order, "自动购买下一章");
        Activity books = AppDriver.run(order, 800);
        assertTrue(books instanceof AutomaticPurchaseActivity);
        AppDriver.tapText(books, "山间小记");
        AppDriver.run(books, 800);
        // Tapping the book removes it from the server's list.
        assertFalse(me.autoBuyBooks.contains("11000001"));
    }

    @Test
    public void autoRenewalCanBeCancelled() throws Exception {
        State.User me = startApp();
        me.autoRenew = true;
        // Membership ends 30 days on: 30 × 24 × 3600 × 1000 = 2,592,000,000 ms, past the int
        // range, so the long literal 30L keeps the product from overflowing.
        me.vipEnd = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        Activity page = open(PersonalMR.Companion.get().renewal());
        assertTrue(page instanceof AutoRenewalActivity);
        assertTrue(AppDriver.texts(page).contains("会员自动续费"));
        AppDriver.tapText(page, "取消自动续费");
        AppDriver.run(page, 500);
        AppDriver.tapText(page, "确认取消");
        AppDriver.run(page, 800);
        assertFalse(me.autoRenew);
        // After the confirm, the server's flag is off and the page shows the cancelled state.
        assertTrue(AppDriver.texts(page).contains("已取消"));
    }
}
