/*
 * Runs the app's login flows against a stub server under Robolectric: one-key login falling back
 * to the phone page, phone plus SMS code, changing and binding a phone, logging out and deleting
 * the account. setUp starts the server, moves the shadow clock forward and, by reflection, points
 * ActivityStack's static state at the current test's Application. The static helpers requestCode,
 * enterCode, signIn and lastToast are shared with other tests; requestCode and enterCode keep
 * running the app through waitForServer until its answer has moved the app on. Results are read
 * both from the app's prefs and session and from the server's state.
 */
package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.dz.platform.common.toast.ToastDialog;
import app.common.AppSession;
import com.dz.business.base.personal.PersonalMR;
import com.dz.foundation.base.utils.ActivityStack;
import com.dz.business.personal.R;
import com.dz.business.personal.ui.page.AccountSecurityActivity;
import com.dz.business.personal.ui.page.LoginBindUidActivity;
import com.dz.business.personal.ui.page.LoginEntranceActivity;
import com.dz.business.personal.ui.page.LoginMainActivity;
import com.dz.business.personal.ui.page.LoginPhoneCodeActivity;
import com.dz.business.personal.ui.page.LogoutNoticeActivity;
import com.dz.business.personal.ui.page.LogoutSuccessActivity;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowDialog;
import prefs.AppPrefs;
import stubs.server.State;
import stubs.server.StubServer;

/** Login (one-key, the login main page, phone + SMS code), binding a phone, log out and account deletion. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Static, so it keeps counting across test instances in one JVM: the nth setUp advances the
     * clock by n hours, e.g. the third by 3 h, which lands past any tap time kept from an earlier
     * test as long as each test runs for less than an hour.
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
        // Clearing the private static flag lets the init call below register again, this time with
        // this test's Application.
        init.setAccessible(true);
        init.setBoolean(null, false);
        // Emptying the static list drops activities left over from earlier tests, so the stack
        // holds only this test's pages.
        java.lang.reflect.Field list = ActivityStack.class.getDeclaredField("activities");
        list.setAccessible(true);
        ((java.util.List<?>) list.get(null)).clear();
        ActivityStack.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The login route: the server offers one-key first, the carrier SDK refuses, so the login main page opens. */
    private Activity openLoginMain() throws Exception {
        // Opens the login route directly through PersonalMR, without going through the splash or
        // the main page.
        PersonalMR.Companion.get().login().start();
        Activity top = AppDriver.run(null, 1500);
        assertTrue(String.valueOf(top), top instanceof LoginMainActivity);
        return top;
    }

    /** Types the phone and taps "get code" on the login main page (the agreement box ticked or not). */
    static Activity requestCode(Activity main, String phone, boolean agree) throws Exception {
        // The box is only touched when agree is true, so callers track whether it is already
        // ticked: the third request in wrongCodeAndBadNumbersAreRefused passes false because the
        // second one ticked it.
        if (agree) {
            AppDriver.touch(AppDriver.findById(main, R.id.fl_check_box));
        }
        ((EditText) AppDriver.findById(main, R.id.et_phone_num)).setText(phone);
        // Runs the page for 300 ms after typing, before get-code is tapped.
        AppDriver.run(main, 300);
        AppDriver.touch(AppDriver.findById(main, R.id.layout_get_code));
        // Counts as moved on once any other activity is on top; when the request is refused the
        // page stays, and main comes back after the full wait, which the assertSame checks rely
        // on.
        return waitForServer(main, top -> top != main);
    }

    static Activity enterCode(Activity codePage, String code) throws Exception {
        ((EditText) AppDriver.findById(codePage, R.id.layout_code_input)).setText(code);
        // A finishing code page also counts, which covers a login that closes the code page
        // without a new activity on top; after a wrong code neither condition holds, so the whole
        // wait runs.
        return waitForServer(codePage, top -> top != codePage || codePage.isFinishing());
    }

    /** Runs until the server's answer has moved the app on (under load it may take seconds), or about 5 s. */
    private static Activity waitForServer(Activity page, java.util.function.Predicate<Activity> movedOn) throws Exception {
        // One 1000 ms run, then 200 ms steps while waited stays under 5000: waited goes 1000, 1200
        // … 4800, which is at most 20 more runs and 5000 ms in all.
        Activity top = AppDriver.run(page, 1000);
        for (int waited = 1000; waited < 5000 && !movedOn.test(top); waited += 200) {
            top = AppDriver.run(top, 200);
        }
        // Returns whatever is on top, even if movedOn never held.
        return top;
    }

    private void login(String phone) throws Exception {
        // Starts from the login route, ticks the agreement, and signs in with 1234, the code the
        // stub server accepts in these tests.
        Activity code = requestCode(openLoginMain(), phone, true);
        enterCode(code, "1234");
        assertTrue(AppSession.Companion.isLogin());
    }

    /**
     * From the app's start (the first-launch preference page skipped) to the main page's 我的 tab, whose 登录 button
     * signs the phone in by SMS code; returns the main page.
     */
    static Activity signIn(String phone) throws Exception {
        Activity top = AppDriver.startApp();
        // On a first launch the reading-preference page comes first and is skipped via tv_jump; on
        // any other page this step is passed over.
        if (top instanceof com.dz.business.personal.ui.page.ReadPreferActivity) {
            AppDriver.touch(AppDriver.findById(top, R.id.tv_jump));
            top = AppDriver.run(top, 2000);
        }
        Activity main = top;
        // The prompt is recognised only by its button text on the main page.
        if (AppDriver.texts(main).contains("我知道了")) {
            // a new user's teenager prompt lies over the main page
            AppDriver.tapText(main, "我知道了");
            AppDriver.run(main, 500);
        }
        // The 我的 tab is found by its label inside the bottom bar, not by an id.
        AppDriver.touch(AppDriver.clickable(AppDriver.withText(AppDriver.findById(main, com.dz.business.app.R.id.bottom_bar), "我的")));
        AppDriver.run(main, 1000);
        AppDriver.tapText(main, "登录");
        // Running main for 1500 ms after the 登录 tap yields the login main page, on which the code
        // is requested.
        enterCode(requestCode(AppDriver.run(main, 1500), phone, true), "1234");
        AppDriver.run(main, 1000);
        return main;
    }

    /** The login page's agreement tip (the include at the top of its layout). */
    private static View privacyTip(Activity main) {
        // Depends on the login layout's order: the tip is the first child of the content root's
        // first child, so moving it in the layout breaks this lookup.
        android.view.ViewGroup content = main.findViewById(android.R.id.content);
        return ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** Lets the looper and the requests run like AppDriver.run, without starting what the app starts. */
    private static void settle(int millis) throws InterruptedException {
        // Each step sleeps 50 ms of real time and idles the main looper for 250 ms of virtual
        // time, while waited counts 100; e.g. settle(1000) takes 10 steps, 500 ms real and 2500 ms
        // on the looper.
        for (int waited = 0; waited < millis; waited += 100) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** The text of the app's latest toast (a ToastDialog). */
    static String lastToast() {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans from the newest shown dialog back, so the latest ToastDialog wins; null when none
        // has been shown.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof ToastDialog) {
                return ((TextView) shown.get(i).findViewById(com.dz.business.app.R.id.text)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void signedInUserSeesTheirNicknameOnThePersonalTab() throws Exception {
        Activity main = signIn("13800000001");
        List<String> texts = AppDriver.texts(main);
        // The nickname comes from the stub data set's account for this phone, and the 登录 button
        // must no longer show.
        assertTrue(texts.toString(), texts.contains("读者小林"));
        assertFalse(texts.toString(), texts.contains("登录"));
    }

    @Test
    public void accountSecurityShowsTheSignedInPhone() throws Exception {
        Activity main = signIn("13800000001");
        TeenagerModeTest.touchScrolled(AppDriver.findById(main, R.id.item_setting_account));
        Activity security = AppDriver.run(main, 800);
        assertTrue(security instanceof AccountSecurityActivity);
        List<String> texts = AppDriver.texts(security);
        // The phone shows masked, with its middle four digits hidden: 13800000001 becomes
        // 138****0001.
        assertTrue(texts.toString(), texts.contains("138****0001"));
    }

    @Test
    public void changingThePhoneToANewNumberKeepsTheAccountAndItsCoins() throws Exception {
        Activity main = signIn("13800000001");
        TeenagerModeTest.touchScrolled(AppDriver.findById(main, R.id.item_setting_account));
        Activity security = AppDriver.run(main, 800);
        AppDriver.touch(AppDriver.findById(security, R.id.btn_change_phone_number));
        // The new number 13900000009 goes straight from the code page back to account security,
        // and the account keeps its id and its 500 coins.
        enterCode(requestCode(AppDriver.run(security, 1000), "13900000009", true), "1234");
        AppDriver.run(security, 500);
        State.User me = server.state().user("90000001");
        assertEquals("13900000009", me.phone);
        assertEquals(500, me.coins);
        assertEquals("90000001", AppPrefs.INSTANCE.getUserId());
    }

    @Test
    public void oneKeyLoginRefusedOpensThePhoneLoginPage() throws Exception {
        PersonalMR.Companion.get().login().start();
        // Reads the first started intent before anything runs, so it can be checked that the route
        // begins at the entrance page.
        Intent first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginEntranceActivity.class.getName(), first.getComponent().getClassName());
        Activity entrance = AppDriver.start(first);
        // Running the entrance for 1200 ms lets the refused one-key login hand on to the phone
        // login page.
        Activity main = AppDriver.run(entrance, 1200);
        assertTrue(main instanceof LoginMainActivity);
        assertTrue(AppDriver.texts(main).contains("获取验证码"));
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        Activity code = requestCode(openLoginMain(), "13800000001", true);
        assertTrue(code instanceof LoginPhoneCodeActivity);
        assertTrue(AppDriver.texts(code).contains("验证码已发送至 138****0001"));
        enterCode(code, "1234");
        assertTrue(code.isFinishing());
        assertTrue(AppSession.Companion.isLogin());
        // the session is the data set's account of that phone
        assertEquals("90000001", AppPrefs.INSTANCE.getUserId());
        assertEquals("13800000001", server.state().user("90000001").phone);
    }

    @Test
    public void bindingAPhoneOfAnotherAccountMovesItsBalanceHere() throws Exception {
        // Signed in as 90000002, this test binds the phone that belongs to 90000001, which is why
        // the server's answer leads to the choice page.
        login("13800000002");
        PersonalMR.Companion.get().accountSecurity().start();
        Activity security = AppDriver.run(null, 500);
        assertTrue(security instanceof AccountSecurityActivity);
        AppDriver.touch(AppDriver.findById(security, R.id.btn_change_phone_number));
        Activity main = AppDriver.run(security, 1000);
        Activity code = requestCode(main, "13800000001", true);
        Activity bind = enterCode(code, "1234");
        assertTrue(String.valueOf(bind), bind instanceof LoginBindUidActivity);
        // the first choice, ticked: bind to this account, the other account's balance moves here
        AppDriver.touch(AppDriver.findById(bind, R.id.btn_ok));
        AppDriver.run(bind, 1000);
        assertTrue(bind.isFinishing());
        State.User me = server.state().user("90000002");
        assertEquals("13800000001", me.phone);
        // The 500 coins checked here are on 90000002 after the bind, and 90000001 is left without
        // a phone.
        assertEquals(500, me.coins);
        assertEquals("", server.state().user("90000001").phone);
        assertEquals("90000002", AppPrefs.INSTANCE.getUserId());
    }

    @Test
    public void bindingCanInsteadLogIntoTheAccountThatHasThePhone() throws Exception {
        login("13800000002");
        PersonalMR.Companion.get().accountSecurity().start();
        Activity security = AppDriver.run(null, 500);
        AppDriver.touch(AppDriver.findById(security, R.id.btn_change_phone_number));
        Activity code = requestCode(AppDriver.run(security, 1000), "13800000001", true);
        Activity bind = enterCode(code, "1234");
        assertTrue(String.valueOf(bind), bind instanceof LoginBindUidActivity);
        View other = withText(bind.getWindow().getDecorView(), "登录原先账号");
        // The label is not itself clickable, so the loop climbs to the nearest ancestor that has a
        // click listener and touches that.
        while (!other.hasOnClickListeners()) {
            other = (View) other.getParent();
        }
        AppDriver.touch(other);
        AppDriver.run(bind, 300);
        AppDriver.touch(AppDriver.findById(bind, R.id.btn_ok));
        AppDriver.run(bind, 1000);
        // nothing moves: the session is the other account's
        assertEquals("90000001", AppPrefs.INSTANCE.getUserId());
        assertEquals("13800000001", server.state().user("90000001").phone);
        assertEquals(500, server.state().user("90000001").coins);
        assertEquals("13800000002", server.state().user("90000002").phone);
    }

    /**
     * Depth-first search in child order for an exact text match; returns the first match, or null
     * when none exists.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void logOutEndsTheSessionAndGoesHome() throws Exception {
        login("13800000001");
        PersonalMR.Companion.get().accountSecurity().start();
        Activity security = AppDriver.run(null, 500);
        AppDriver.touch(AppDriver.findById(security, R.id.btn_exit_account));
        AppDriver.run(security, 500);
        assertTrue(AppDriver.texts(security).contains("确认退出账号吗？"));
        AppDriver.touch(AppDriver.findById(security, R.id.btn_ok));
        // settle is used instead of AppDriver.run so that the MainActivity intent stays queued and
        // can be read at the end.
        settle(1000);
        assertFalse(AppSession.Companion.isLogin());
        // The server clears the token, and the app's user id moves away from 90000001.
        assertEquals("", server.state().user("90000001").token);
        assertNotEquals("90000001", AppPrefs.INSTANCE.getUserId());
        // the app starts over on its main page
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("MainActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void deletingTheAccountRemovesItAfterTheNoticeAndConfirm() throws Exception {
        login("13800000002");
        PersonalMR.Companion.get().accountSecurity().start();
        Activity security = AppDriver.run(null, 500);
        AppDriver.touch(AppDriver.findById(security, R.id.layout_logout));
        Activity notice = AppDriver.run(security, 500);
        assertTrue(notice instanceof LogoutNoticeActivity);
        View submit = AppDriver.findById(notice, R.id.btn_logout);
        // Ticking the protocol box alone does not enable submit; the 30-s wait still holds.
        AppDriver.touch(AppDriver.findById(notice, R.id.cb_protocol));
        // the button waits 30 s after the rules show
        assertFalse(submit.isEnabled());
        // 31 s of looper time covers the 30-s wait without sleeping in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(submit.isEnabled());
        AppDriver.touch(submit);
        AppDriver.run(notice, 300);
        // btn_ok confirms the deletion in the dialog that submit opens.
        AppDriver.touch(AppDriver.findById(notice, R.id.btn_ok));
        Activity done = AppDriver.run(notice, 1000);
        assertTrue(String.valueOf(done), done instanceof LogoutSuccessActivity);
        assertNull(server.state().user("90000002"));
        // the success page drops the local session
        assertEquals("", AppPrefs.INSTANCE.getToken());
    }

    @Test
    public void wrongCodeAndBadNumbersAreRefused() throws Exception {
        Activity main = openLoginMain();
        // without the agreement ticked no code is asked for
        Activity same = requestCode(main, "13800000001", false);
        // assertSame holds because nothing opens: waitForServer waits its full time and hands main
        // back.
        assertSame(main, same);
        assertEquals(View.VISIBLE, privacyTip(main).getVisibility());
        // a number that is not 11 digits starting with 1 is refused before any request
        same = requestCode(main, "23800000001", true);
        assertSame(main, same);
        assertEquals("请输入正确的手机号码", lastToast());
        // An empty token shows that no login reached the server.
        assertTrue(server.state().user("90000001").token.isEmpty());
        // a wrong SMS code is refused by the server and the page stays
        ((EditText) AppDriver.findById(main, R.id.et_phone_num)).setText("");
        // agree is false because the previous request already ticked the box; a touch here would
        // untick it.
        Activity code = requestCode(main, "13800000001", false);
        assertTrue(code instanceof LoginPhoneCodeActivity);
        enterCode(code, "9999");
        // After the wrong code the code page is still open, so the user can try again.
        assertFalse(code.isFinishing());
        assertEquals("验证码错误", lastToast());
        assertTrue(server.state().user("90000001").token.isEmpty());
    }
}
