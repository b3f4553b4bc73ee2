package com.dz.business.app;

import static com.dz.business.app.AppDriver.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.dz.business.main.ui.MainActivity;
import com.dz.business.teenager.ui.compoment.OvertimeDialogComp;
import com.dz.business.teenager.ui.page.EnterTeenModeActivity;
import com.dz.business.teenager.ui.page.TeenagerModeActivity;
import com.dz.business.teenager.ui.page.TeenagerPasswordActivity;
import app.teen2.TeenagerModeManager;
import com.dz.platform.common.router.SchemeRouter;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.AppPrefs;
import stubs.server.StubServer;

/** Teenager mode: turned on with a password from its entry page (reached from the personal tab's settings), the restricted app while on, its prompt (a new user's, once), night-hours and over-time dialogs, turned off with the password. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {
    private StubServer server;
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        freshActivityStack();
        // the click throttle keeps the last click's clock time, and each test's clock starts again
        app.ui.click.ThrottledClickListener.Companion.setLastClickTime(0);
        zone = TimeZone.getDefault();
        atHour(12);
    }

    @After
    public void tearDown() throws Exception {
        closeActivities();
        TimeZone.setDefault(zone);
        server.stop();
    }

    @Test
    public void turnOnWithPasswordThenOffAgain() throws Exception {
        Activity top = enterPageFromSettings();
        // the entry page's help line ends in the service phone that the config gave
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("如需帮助，请联系客服：400-000-0000"));
        top = turnOn(top, "1234", "11000001");
        assertTrue(String.valueOf(top), top instanceof TeenagerModeActivity);
        assertEquals(1, AppPrefs.INSTANCE.getTeenagerMode());
        // the restricted home opens on the teenager shelf, which lists the account's shelf
        assertTrue(AppDriver.texts(top).contains("山间小记"));
        // the restricted home: the teenager shelf and "mine", which turns the mode off with the password
        clickText(top, "我的");
        top = AppDriver.run(top, 500);
        touchScrolled(withText(top.getWindow().getDecorView(), "关闭青少年模式"));
        top = AppDriver.run(top, 500);
        assertTrue(top instanceof TeenagerPasswordActivity);
        type(top, "1234");
        tapDetermine(top);
        idle(1500);
        assertEquals(0, AppPrefs.INSTANCE.getTeenagerMode());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(top.isFinishing());
    }

    @Test
    public void shortMismatchedAndWrongPasswordsAreRefused() throws Exception {
        Activity top = enterPage();
        tapDetermine(top);
        top = AppDriver.run(top, 500);
        // three digits leave the next step disabled
        type(top, "123");
        View next = AppDriver.findById(top, R.id.tv_determine);
        assertFalse(next.isEnabled());
        type(top, "1234");
        touch(next);
        top = AppDriver.run(top, 500);
        // a confirmation that differs is cleared and refused before any request
        type(top, "4321");
        tapDetermine(top);
        top = AppDriver.run(top, 300);
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("两次输入的密码不一致"));
        assertEquals("", ((EditText) AppDriver.findById(top, R.id.inv_password)).getText().toString());
        // the toast lies over the page until it fades
        top = AppDriver.run(top, 2500);
        type(top, "1234");
        tapDetermine(top);
        top = AppDriver.run(top, 1500);
        assertTrue(top instanceof TeenagerModeActivity);
        // turning off with another password: the server refuses, the mode stays on
        clickText(top, "我的");
        top = AppDriver.run(top, 500);
        touchScrolled(withText(top.getWindow().getDecorView(), "关闭青少年模式"));
        top = AppDriver.run(top, 500);
        type(top, "9999");
        tapDetermine(top);
        top = AppDriver.run(top, 300);
        assertTrue(top instanceof TeenagerPasswordActivity);
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("密码错误"));
        assertEquals(1, AppPrefs.INSTANCE.getTeenagerMode());
    }

    @Test
    public void nightHoursShowTheTimeLimitDialogWhichLeadsToTurningOff() throws Exception {
        Activity top = turnOn("2468");
        assertFalse(AppDriver.texts(top).contains("温馨提示"));
        // at 23:00 the usage timer's next tick finds the night hours
        atHour(23);
        top = AppDriver.run(top, 3000);
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("温馨提示"));
        clickText(top, "输入密码");
        top = AppDriver.run(top, 500);
        assertTrue(top instanceof TeenagerPasswordActivity);
        assertTrue(AppDriver.texts(top).contains("输入密码以关闭青少年模式"));
    }

    @Test
    public void overTheDaysTimeThePromptAsksForThePasswordToGoOn() throws Exception {
        Activity home = turnOn("1357");
        assertTrue(String.valueOf(home), home instanceof TeenagerModeActivity);
        // the day's 40 minutes are used up: the usage timer's next tick finds it
        TeenagerModeManager.INSTANCE.setUsedSeconds(TeenagerModeManager.INSTANCE.getLimitSeconds());
        Activity top = AppDriver.run(home, 2000);
        String overtime = "你今日已使用40分钟，达到青少年模式的每日使用时长。如需继续使用，请输入密码。";
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains(overtime));
        // a tap on the dimmed page beside the card leaves the prompt up
        touchAt(AppDriver.find(top, OvertimeDialogComp.class), 0.5f, 0.1f);
        top = AppDriver.run(top, 500);
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains(overtime));
        clickText(top, "输入密码");
        top = AppDriver.run(top, 500);
        assertTrue(String.valueOf(top), top instanceof TeenagerPasswordActivity);
        // the password page is not covered by the prompt again
        assertTrue(AppDriver.texts(top).contains("输入密码后可继续使用"));
        assertFalse(AppDriver.texts(top).toString(), AppDriver.texts(top).contains(overtime));
        type(top, "1357");
        tapDetermine(top);
        AppDriver.run(top, 1500);
        // the password verified, a new period starts and the prompt closes
        assertTrue(top.isFinishing());
        assertFalse(AppDriver.texts(home).contains(overtime));
        assertTrue(TeenagerModeManager.INSTANCE.getUsedSeconds() < 60);
    }

    @Test
    public void promptOpensTheEntryPage() throws Exception {
        // the prompt that a new user gets on the main page
        newUser();
        Activity top = toMain(AppDriver.startApp());
        // one prompt, not one over another
        assertEquals(AppDriver.texts(top).toString(), 1, java.util.Collections.frequency(AppDriver.texts(top), "进入青少年模式"));
        clickText(top, "进入青少年模式");
        top = AppDriver.run(top, 500);
        assertTrue(top instanceof EnterTeenModeActivity);
        assertFalse(AppDriver.texts(top).contains("进入青少年模式"));
    }

    /** The app's prefs stay with the first Application of this JVM: this test's user was never shown the prompt. */
    private static void newUser() {
        AppPrefs.INSTANCE.setLastYongModelTime(0);
    }

    /** From the reading preference page (when it shows), skipped, on to the main page. */
    static Activity toMain(Activity top) throws Exception {
        View skip = AppDriver.findById(top, com.dz.business.personal.R.id.tv_jump);
        if (skip != null) {
            touch(skip);
        }
        return AppDriver.run(top, 3000);
    }

    /** Opens the teenager entry page through the route the settings page starts. */
    private static Activity enterPage() throws Exception {
        Activity top = AppDriver.startApp();
        SchemeRouter.route("dz://android?action=young");
        return AppDriver.run(top, 500);
    }

    /** Opens the teenager entry page as a user does: the main page's "我的" tab, its settings, "青少年模式". */
    private static Activity enterPageFromSettings() throws Exception {
        Activity top = AppDriver.startApp();
        SchemeRouter.route("dz://android?action=main");
        top = AppDriver.run(top, 2000);
        if (AppDriver.texts(top).contains("我知道了")) {
            // a new user's teenager prompt lies over the main page
            clickText(top, "我知道了");
            top = AppDriver.run(top, 500);
        }
        clickText(top, "我的");
        top = AppDriver.run(top, 1000);
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) top).getSupportFragmentManager().getFragments()) {
            if (f instanceof app.personal.ui.PersonalFragment) {
                View settings = withText(f.getView(), "设置");
                while (!settings.isClickable()) {
                    settings = (View) settings.getParent();
                }
                touchScrolled(settings);
            }
        }
        top = AppDriver.run(top, 1000);
        // the item lies below a small screen: the list is dragged up first
        View list = AppDriver.findById(top, com.dz.business.personal.R.id.rv);
        for (int i = 0; i < 4 && !onScreen(withText(list, "青少年模式")); i++) {
            drag(list, 0.8f, 0.2f);
            top = AppDriver.run(top, 300);
        }
        clickText(top, "青少年模式");
        return AppDriver.run(top, 1000);
    }

    private static boolean onScreen(View v) {
        if (v == null || !v.isShown()) {
            return false;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // below the page's scrolling part (e.g. under the main page's bottom bar) a touch does not reach it
        View scroll = v;
        while (!(scroll instanceof androidx.core.widget.NestedScrollView || scroll instanceof android.widget.ScrollView
                || scroll instanceof androidx.recyclerview.widget.RecyclerView) && scroll.getParent() instanceof View) {
            scroll = (View) scroll.getParent();
        }
        int[] frame = new int[2];
        scroll.getLocationInWindow(frame);
        return at[1] >= frame[1] && at[1] + v.getHeight() <= Math.min(frame[1] + scroll.getHeight(), v.getRootView().getHeight());
    }

    private Activity turnOn(String password, String... shelfBooks) throws Exception {
        return turnOn(enterPage(), password, shelfBooks);
    }

    private Activity turnOn(Activity top, String password, String... shelfBooks) throws Exception {
        for (String bookId : shelfBooks) {
            server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId()).shelf.put(bookId, System.currentTimeMillis());
        }
        assertTrue(top instanceof EnterTeenModeActivity);
        tapDetermine(top);
        top = AppDriver.run(top, 500);
        type(top, password);
        tapDetermine(top);
        top = AppDriver.run(top, 500);
        type(top, password);
        tapDetermine(top);
        return AppDriver.run(top, 1500);
    }

    /**
     * The app keeps its activity stack in statics that the first Application of this JVM set up; each test has its own
     * Application, so the stack is made to follow this one (else routes start from an earlier test's activities).
     */
    private static void freshActivityStack() throws Exception {
        Class<?> stack = Class.forName("com.dz.foundation.base.utils.ActivityStack");
        java.lang.reflect.Field activities = stack.getDeclaredField("activities");
        activities.setAccessible(true);
        ((java.util.List<?>) activities.get(null)).clear();
        java.lang.reflect.Field initialized = stack.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
        com.dz.foundation.base.utils.ActivityStack.init(RuntimeEnvironment.getApplication());
    }

    /** Ends the activities this test started, so that their pages load no home dialogs in the next test. */
    private static void closeActivities() throws Exception {
        java.lang.reflect.Field activities = Class.forName("com.dz.foundation.base.utils.ActivityStack").getDeclaredField("activities");
        activities.setAccessible(true);
        for (Object a : new java.util.ArrayList<>((java.util.List<?>) activities.get(null))) {
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = AppDriver.controller((Activity) a);
            if (controller != null && !((Activity) a).isDestroyed()) {
                AppDriver.toBackground();
                controller.destroy();
            }
        }
    }

    /** Moves the device's clock zone so that the local hour is the given one. */
    private static void atHour(int hour) {
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = Math.floorMod(hour - utc + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    /** The page's main button (the entry page's lies below a small screen). */
    private static void tapDetermine(Activity top) {
        touchScrolled(AppDriver.findById(top, R.id.tv_determine));
    }

    /** A touch on a view of a scrolling page, the page dragged up first while the view lies below the screen. */
    static void touchScrolled(View view) {
        View scroll = view;
        while (!(scroll instanceof androidx.core.widget.NestedScrollView || scroll instanceof android.widget.ScrollView)
                && scroll.getParent() instanceof View) {
            scroll = (View) scroll.getParent();
        }
        for (int i = 0; i < 4 && !onScreen(view); i++) {
            drag(scroll, 0.8f, 0.2f);
        }
        touch(view);
    }

    private static void type(Activity page, String digits) {
        ((EditText) AppDriver.findById(page, R.id.inv_password)).setText(digits);
    }

    /** Runs the main looper without starting the activities the app asks for. */
    private static void idle(int millis) throws Exception {
        for (int waited = 0; waited < millis; waited += 100) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
