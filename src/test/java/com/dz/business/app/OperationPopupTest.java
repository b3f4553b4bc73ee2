/*
 * Drives the real app against a stub server to check the welfare page's operation pop-ups, the
 * notification and widget permission dialogs, and the login policy tips. Each test starts the app,
 * routes to the welfare page by scheme, and finds views by walking the window's view tree.
 * withText matches only shown text, lastById matches any view by id, and both return the last
 * match. Before the server starts, setUp pauses the choreographer and resets the shared page stack
 * and click throttle. freshPages and lastById are also called from the operation offer tests.
 */
package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.ui.click.ThrottledClickListener;
import com.dz.business.welfare.ui.page.WelfareActivity;
import com.dz.foundation.base.utils.ActivityStack;
import com.dz.platform.common.router.SchemeRouter;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import stubs.server.StubServer;

/** The operation pop-ups the server's operation config triggers, and the permission dialogs. */
@RunWith(RobolectricTestRunner.class)
public class OperationPopupTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // pulsing buttons animate without end: frames run as the looper's clock moves, not ahead of it
        ShadowChoreographer.setPaused(true);
        // The reset has to come before the app starts, or the new start would share pages and a
        // stack bound to the previous test's Application.
        freshPages();
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Test methods share the app's singletons: the pages an earlier test left, the page stack (bound to that test's Application) and the click throttle. */
    static void freshPages() throws Exception {
        Activity a;
        // Destroys the most recent page until none is left; the loop ends only because destroying
        // a page takes it off the stack.
        while ((a = ActivityStack.Companion.globalRecent()) != null) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        }
        Field f = ActivityStack.class.getDeclaredField("initialized");
        f.setAccessible(true);
        // Clearing the static initialized flag lets the next line bind the stack again, this time
        // to this test's Application.
        f.setBoolean(null, false);
        ActivityStack.init(RuntimeEnvironment.getApplication());
        // A last click time of zero keeps the next touch from counting as too soon after a touch
        // from an earlier test.
        ThrottledClickListener.Companion.setLastClickTime(0L);
    }

    private static Activity openWelfare(Activity top) throws Exception {
        SchemeRouter.route("dz://android?action=welfare");
        top = AppDriver.run(top, 2000);
        // String.valueOf names whatever page opened instead, and it prints "null" if none did.
        assertTrue(String.valueOf(top), top instanceof WelfareActivity);
        return top;
    }

    /** The last shown view with that text (dialogs come last). */
    private static View withText(View root, String text) {
        View found = null;
        // A view that is not visible hides its whole subtree, so none of its children are
        // searched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            found = root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                // Later matches replace earlier ones, so of two matching siblings the second,
                // later in drawing order, wins. A match inside a child also replaces its parent's
                // own match.
                found = v != null ? v : found;
            }
        }
        return found;
    }

    /** The last view with that id (dialogs come last). */
    static View lastById(View root, int id) {
        // Unlike withText, this does not check visibility, so a hidden view still counts; a null
        // result after a close therefore means the view left the tree.
        View found = root.getId() == id ? root : null;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = lastById(g.getChildAt(i), id);
                found = v != null ? v : found;
            }
        }
        return found;
    }

    @Test
    public void eachConfiguredPopUpShowsOnceADayAndOpensItsBook() throws Exception {
        Activity home = AppDriver.startApp(4000);
        Activity top = openWelfare(home);
        // the first operation: an image pop-up
        View image = lastById(top.getWindow().getDecorView(), R.id.iv_image);
        assertNotNull("the operation pop-up shows", image);
        AppDriver.touch(lastById(top.getWindow().getDecorView(), R.id.iv_close));
        top = AppDriver.run(top, 2500);
        // Finishing the welfare page and routing to it again is the second visit on the same day,
        // where the image pop-up is not expected.
        top.finish();
        top = AppDriver.run(top, 1000);
        // the next visit the same day: the book recommendation, with the book's own texts
        top = openWelfare(top);
        List<String> texts = AppDriver.texts(top);
        // Passing the list as the message means a failure prints every text that was shown.
        assertTrue(texts.toString(), texts.containsAll(List.of("星海旅人", "科幻", "完结", "飞船失去航向后，船员们在陌生星系寻找归途。", "立即阅读")));
        AppDriver.touch(withText(top.getWindow().getDecorView(), "立即阅读"));
        top = AppDriver.run(top, 2000);
        assertEquals("BookDetailActivity", top.getClass().getSimpleName());
        assertTrue(AppDriver.texts(top).contains("星海旅人"));
    }

    @Test
    public void withNotificationsOffThePopUpGuidesToTurnThemOn() throws Exception {
        android.app.NotificationManager notifications = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        Activity top = openWelfare(AppDriver.startApp(4000));
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("允许", "拒绝")));
        AppDriver.touch(withText(top.getWindow().getDecorView(), "允许"));
        // Runs what the touch posted to the main looper, so the settings intent has been started
        // before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The shadow hands back the next intent the application started, which must be the app's
        // notification settings.
        android.content.Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        top = AppDriver.run(top, 3000);
        assertFalse(AppDriver.texts(top).contains("允许"));
    }

    @Test
    public void onAXiaomiRomThatAsksTheWidgetStepFirstAsksForThePermission() throws Exception {
        // Robolectric resets the build values after each test, so this manufacturer holds only
        // here.
        org.robolectric.shadows.ShadowBuild.setManufacturer("Xiaomi");
        android.app.AppOpsManager ops = (android.app.AppOpsManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.APP_OPS_SERVICE);
        // the "add to home screen" app op is not granted yet
        shadowOf(ops).setMode(10017, android.os.Binder.getCallingUid(), RuntimeEnvironment.getApplication().getPackageName(),
                android.app.AppOpsManager.MODE_ERRORED);
        Activity top = openWelfare(AppDriver.startApp(4000));
        // the day's image pop-up lies over the page: the user closes it
        AppDriver.touch(lastById(top.getWindow().getDecorView(), R.id.iv_close));
        top = AppDriver.run(top, 2500);
        View task = withText(top.getWindow().getDecorView(), "把书放到桌面，一键继续阅读");
        // Climbs from the matched text up to its task row. The loop has no other stop, so the text
        // must lie inside such a row.
        while (!(task instanceof com.dz.business.welfare.ui.component.WelfareCommonTaskItemComp)) {
            task = (View) task.getParent();
        }
        View scroll = task;
        // Climbs on from the row to the scroll view that holds it, which reveal scrolls until the
        // button shows.
        while (!(scroll instanceof androidx.core.widget.NestedScrollView)) {
            scroll = (View) scroll.getParent();
        }
        // the task lies below the screen: the user scrolls the page to it
        AppDriver.touch(BookDetailTest.reveal(task.findViewById(R.id.tvButton), scroll));
        top = AppDriver.run(top, 1500);
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("在系统设置中允许本应用创建桌面快捷方式"));
        AppDriver.touch(withText(top.getWindow().getDecorView(), "去设置"));
        top = AppDriver.run(top, 2500);
        // the widget permission dialog
        View ok = lastById(top.getWindow().getDecorView(), R.id.btn_ok);
        assertNotNull("the widget permission dialog shows", ok);
        AppDriver.touch(ok);
        top = AppDriver.run(top, 2500);
        // The button is gone from the tree after the touch, so the dialog closed.
        assertNull(lastById(top.getWindow().getDecorView(), R.id.btn_ok));
    }

    @Test
    public void thePolicyTipsAskToAgreeBeforeLoggingIn() throws Exception {
        Activity top = AppDriver.startApp(4000);
        // A one-element array lets the listener lambda set a flag that the test reads afterwards.
        boolean[] agreed = {false};
        // as the login page asks when its agreement box is not ticked
        com.dz.business.base.elvotec.intent.PolicyTipsDialogIntent tips = com.dz.business.base.elvotec.ElvoTecMR.Companion.get().policyTips();
        tips.setPType("login");
        tips.setPolicyType(com.dz.business.base.elvotec.intent.PolicyTipsDialogIntent.TYPE_LOGIN_MAIN);
        tips.setSureListener(() -> {
            agreed[0] = true;
            // The listener is a Kotlin function type, so the lambda has to return Unit.
            return kotlin.Unit.INSTANCE;
        });
        tips.start();
        top = AppDriver.run(top, 1500);
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("服务协议及隐私政策", "放弃登录", "同意并登录")));
        AppDriver.touch(withText(top.getWindow().getDecorView(), "同意并登录"));
        top = AppDriver.run(top, 2500);
        assertTrue(agreed[0]);
        assertNull(lastById(top.getWindow().getDecorView(), R.id.btn_ok));
    }
}
