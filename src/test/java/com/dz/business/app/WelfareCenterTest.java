package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dz.business.welfare.ui.component.WelfareCommonTaskItemComp;
import com.dz.business.welfare.ui.page.WelfareActivity;
import com.dz.business.welfare.ui.widget.Book4x1Widget;
import com.dz.platform.common.router.SchemeRouter;
import java.lang.reflect.Field;
import java.util.List;
import androidx.test.platform.app.InstrumentationRegistry;
import app.ui.click.ThrottledClickListener;
import com.dz.foundation.base.utils.ActivityStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowChoreographer;
import stubs.server.State;
import stubs.server.StubServer;

/** The welfare center: sign in for the day, the tasks and their rewards, the reward/share dialogs, the widget. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WelfareCenterTest.LauncherWidgets.class)
public class WelfareCenterTest {

    /** Robolectric's widget host leaves out the update by provider, which the widgets use: it updates each widget of the provider. */
    @Implements(AppWidgetManager.class)
    public static class LauncherWidgets extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(android.content.ComponentName provider, android.widget.RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // the sign-in button pulses without end: frames run as the looper's clock moves, not ahead of it
        ShadowChoreographer.setPaused(true);
        freshPages();
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the launcher (agreeing to the privacy dialog gives the app its session), then the welfare link. */
    private Activity openWelfare() throws Exception {
        Activity top = AppDriver.startApp(4000);
        SchemeRouter.route("dz://android?action=welfare");
        top = AppDriver.run(top, 2000);
        assertTrue(String.valueOf(top), top instanceof WelfareActivity);
        // the welfare page's pop-up (the server's popupWindow), where it shows over the page: closed by its own close
        View close = lastById(top.getWindow().getDecorView(), R.id.iv_close);
        if (close != null) {
            AppDriver.touch(close);
            top = AppDriver.run(top, 2500);
            assertNull(lastById(top.getWindow().getDecorView(), R.id.iv_image));
        }
        return top;
    }

    /** Test methods share the app's singletons: the pages an earlier test left, the page stack (bound to that test's Application) and the click throttle. */
    private static void freshPages() throws Exception {
        Activity a;
        while ((a = ActivityStack.Companion.globalRecent()) != null) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        }
        Field f = ActivityStack.class.getDeclaredField("initialized");
        f.setAccessible(true);
        f.setBoolean(null, false);
        ActivityStack.init(RuntimeEnvironment.getApplication());
        ThrottledClickListener.Companion.setLastClickTime(0L);
        // the widget's book, kept in memory by the app's account store
        account.AccountStore.INSTANCE.setBookId("");
    }

    private State.User me() {
        return server.state().user(prefs.AppPrefs.INSTANCE.getUserId());
    }

    /** The button of the task row with that title. */
    private static TextView taskButton(View root, String title) {
        if (root instanceof WelfareCommonTaskItemComp) {
            TextView t = root.findViewById(R.id.tvTitle);
            if (t != null && title.contentEquals(t.getText())) {
                return root.findViewById(R.id.tvButton);
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView b = taskButton(g.getChildAt(i), title);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** The last shown view with that text (dialogs come last). */
    private static View withText(View root, String text) {
        View found = null;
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
                found = v != null ? v : found;
            }
        }
        return found;
    }

    /** The text of the app's latest toast (a ToastDialog). */
    private static String lastToast() {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof com.dz.platform.common.toast.ToastDialog) {
                return ((TextView) shown.get(i).findViewById(R.id.text)).getText().toString();
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The last view with that id (dialogs come last). */
    private static View lastById(View root, int id) {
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

    /** Drags the page's scroll view up, as a finger does, until the view's centre shows in it; returns the view. */
    private static View reveal(View view) {
        View scroll = view;
        while (!(scroll instanceof androidx.core.widget.NestedScrollView)) {
            scroll = (View) scroll.getParent();
        }
        return BookDetailTest.reveal(view, scroll);
    }

    private static TextView taskButton(Activity a, String title) {
        return taskButton(a.getWindow().getDecorView(), title);
    }

    @Test
    public void signingInGrantsTheDaysAwardOnceADay() throws Exception {
        Activity top = openWelfare();
        TextView sign = (TextView) AppDriver.findById(top, R.id.tvSignIn);
        assertEquals("立即签到", sign.getText().toString());
        assertTrue(AppDriver.texts(top).containsAll(List.of("新人福利", "每日任务")));
        AppDriver.touch(sign);
        top = AppDriver.run(top, 1000);
        assertTrue(AppDriver.texts(top).contains("+10看点"));
        assertEquals(10, me().bonus);
        // the row reloads signed: the button is off for the rest of the day
        assertEquals("今日已签到", sign.getText().toString());
        assertFalse(sign.isEnabled());
        AppDriver.run(top, 1500);
        assertEquals(10, me().bonus);
        assertEquals(1, me().signDays.size());
    }

    @Test
    public void aGuestClaimingATaskRewardGetsItAndIsOfferedToLogIn() throws Exception {
        Activity top = openWelfare();
        TextView claim = taskButton(top, "新人礼包");
        assertEquals("领取", claim.getText().toString());
        AppDriver.touch(claim);
        top = AppDriver.run(top, 1500);
        assertEquals(50, me().bonus);
        assertEquals("已领取", taskButton(top, "新人礼包").getText().toString());
        // the server's login guide: the go-to-login dialog instead of the reward notice
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("登录后奖励不丢失，还能领更多看点", "去登录")));
        AppDriver.touch(withText(top.getWindow().getDecorView(), "去登录"));
        top = AppDriver.run(top, 1500);
        assertTrue(String.valueOf(top), top.getClass().getSimpleName().startsWith("Login"));
    }


    @Test
    public void aSignInThatCannotReachTheServerSaysSoAndCanBeRetried() throws Exception {
        Activity top = openWelfare();
        server.stop();
        TextView sign = (TextView) AppDriver.findById(top, R.id.tvSignIn);
        AppDriver.touch(sign);
        top = AppDriver.run(top, 2000);
        assertEquals("网络异常，请稍后重试", lastToast());
        assertTrue(sign.isEnabled());
        assertEquals("立即签到", sign.getText().toString());
    }

    @Test
    public void signingInOffersTheShareTaskAndAFailedShareOffersARetry() throws Exception {
        Activity top = openWelfare();
        AppDriver.touch(AppDriver.findById(top, R.id.tvSignIn));
        top = AppDriver.run(top, 1000);
        // the reward notice goes away, then the share guide offers today's share task
        AppDriver.touch(AppDriver.findById(top, R.id.clBg));
        top = AppDriver.run(top, 1500);
        View share = AppDriver.findById(top, R.id.tvShare);
        assertNotNull("the share guide shows", share);
        AppDriver.touch(share);
        top = AppDriver.run(top, 1000);
        // the share sheet lists the two targets; no share target app is there, so the share fails
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("微信好友群", "朋友圈")));
        AppDriver.touch(withText(top.getWindow().getDecorView(), "微信好友群"));
        top = AppDriver.run(top, 1500);
        assertTrue(AppDriver.texts(top).contains("再次分享"));
        assertFalse(me().doneTasks.toString(), me().doneTasks.stream().anyMatch(t -> t.startsWith("25@")));
    }

    @Test
    public void theOpenPushTaskSendsToTheSettingsAndCountsOnceNotificationsAreOn() throws Exception {
        android.app.NotificationManager notifications = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        Activity top = openWelfare();
        // with notifications off the page first offers the system's notification guide: the user turns it down
        AppDriver.touch(lastById(top.getWindow().getDecorView(), R.id.tvReject));
        top = AppDriver.run(top, 2000);
        AppDriver.touch(reveal(taskButton(top, "开启推送通知")));
        top = AppDriver.run(top, 1000);
        assertTrue(AppDriver.texts(top).contains("第一步（未完成）"));
        AppDriver.run(top, 300);
        AppDriver.touch(lastById(top.getWindow().getDecorView(), R.id.tvButton));
        android.content.Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // back from the settings with notifications on: the task's reward can be claimed
        shadowOf(notifications).setNotificationsEnabled(true);
        android.app.Instrumentation life = InstrumentationRegistry.getInstrumentation();
        life.callActivityOnPause(top);
        life.callActivityOnStop(top);
        life.callActivityOnRestart(top);
        life.callActivityOnStart(top);
        life.callActivityOnResume(top);
        java.lang.reflect.Method postResume = android.app.Activity.class.getDeclaredMethod("onPostResume");
        postResume.setAccessible(true);
        postResume.invoke(top);
        top = AppDriver.run(top, 1500);
        assertEquals("领取", taskButton(top, "开启推送通知").getText().toString());
        // and the task's reminder is posted as a local notification
        android.app.Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("福利到账提醒", shadowOf(reminder).getContentTitle().toString());
    }

    @Test
    public void theAddToShelfTaskShowsItsGuide() throws Exception {
        Activity top = openWelfare();
        AppDriver.touch(reveal(taskButton(top, "加书架")));
        top = AppDriver.run(top, 1000);
        View guide = lastById(top.getWindow().getDecorView(), R.id.ivDismiss);
        assertNotNull(guide);
        AppDriver.touch(guide);
        top = AppDriver.run(top, 3000);
        assertNull(lastById(top.getWindow().getDecorView(), R.id.ivDismiss));
    }

    @Test
    public void addingTheWidgetPinsItAndItShowsTheBookToRead() throws Exception {
        Activity top = openWelfare();
        AppWidgetManager manager = AppWidgetManager.getInstance(top);
        ShadowAppWidgetManager launcher = shadowOf(manager);
        launcher.setRequestPinAppWidgetSupported(true);
        AppDriver.touch(reveal(taskButton(top, "添加桌面组件")));
        top = AppDriver.run(top, 1500);
        assertTrue(AppDriver.texts(top).contains("点击下方按钮，把小组件添加到桌面"));
        AppDriver.touch(lastById(top.getWindow().getDecorView(), R.id.tvButton));
        top = AppDriver.run(top, 1500);
        // the pin request puts a 4x1 widget on the desktop; the launcher then asks it to update
        android.appwidget.AppWidgetProviderInfo info = new android.appwidget.AppWidgetProviderInfo();
        info.provider = new android.content.ComponentName(top, Book4x1Widget.class);
        info.initialLayout = app.res4.LayoutIds.welfare_widget4x1_init;
        int[] ids = manager.getAppWidgetIds(info.provider);
        assertEquals(1, ids.length);
        launcher.putWidgetInfo(ids[0], info);
        top.sendBroadcast(new android.content.Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(info.provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        AppDriver.run(top, 2000);
        List<String> shown = new java.util.ArrayList<>();
        collect(launcher.getViewFor(ids[0]), shown);
        // the book the server picks for the widget (the most read one), from its first chapter
        assertEquals(List.of("Reader", "代码与咖啡", "读到第1章", "继续阅读"), shown);
    }


    @Test
    public void theAddWidgetLinkPinsTheSmallWidgetWhichLeadsToTheShelfBeforeAnyReading() throws Exception {
        Activity top = AppDriver.startApp(4000);
        AppWidgetManager manager = AppWidgetManager.getInstance(top);
        ShadowAppWidgetManager launcher = shadowOf(manager);
        launcher.setRequestPinAppWidgetSupported(true);
        SchemeRouter.route("dz://android?action=add_widget&param=" + android.net.Uri.encode("{\"desktopComponentSize\":\"2\"}"));
        top = AppDriver.run(top, 1000);
        android.appwidget.AppWidgetProviderInfo info = new android.appwidget.AppWidgetProviderInfo();
        info.provider = new android.content.ComponentName(top, com.dz.business.welfare.ui.widget.Book2x2Widget.class);
        info.initialLayout = app.res4.LayoutIds.welfare_widget2x2_init;
        int[] ids = manager.getAppWidgetIds(info.provider);
        assertEquals(1, ids.length);
        launcher.putWidgetInfo(ids[0], info);
        top.sendBroadcast(new android.content.Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(info.provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        AppDriver.run(top, 1000);
        List<String> shown = new java.util.ArrayList<>();
        collect(launcher.getViewFor(ids[0]), shown);
        assertEquals(List.of(top.getString(R.string.welfare_widget_go_shelf)), shown);
    }
}
