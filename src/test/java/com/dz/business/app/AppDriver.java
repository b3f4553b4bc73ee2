package com.dz.business.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** Drives the app as the launcher and the job tests do: the server stand-in, activity starts, the main looper, the texts on screen. */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * Starts the server stand-in and points the app at it through its own settings: debug mode (Logger: http and
     * plain bodies) and the debug host (prefs.AppPrefs.debugHost).
     */
    public static StubServer startServer() throws Exception {
        // With no default handler, the analytics SDK's crash handler ends the test JVM (exit code 10) on an exception in
        // any thread. A request that an ended test left on an IO thread throws NameNotFoundException once Robolectric has
        // reset the package manager for the next test; such a thread's exception is printed, as the JVM's default does.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                e.printStackTrace();
            });
        }
        forgetOpenReaders();
        StubServer server = new StubServer();
        server.start();
        Class.forName("com.dz.foundation.base.utils.Logger").getMethod("setEnabled", boolean.class).invoke(null, true);
        Object prefs = Class.forName("prefs.AppPrefs").getField("INSTANCE").get(null);
        prefs.getClass().getMethod("setDebugHost", String.class).invoke(prefs, server.hostPort());
        return server;
    }

    /** The launcher activity that the manifest names. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        return launch.setClassName(app, name);
    }

    /** Every activity that start or run started, in the order they started (the task, oldest first). */
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new LinkedHashMap<>();

    /**
     * Starts the intent's activity as the system does. With FLAG_ACTIVITY_CLEAR_TOP and an instance of that class up, the
     * activities started after the newest such instance finish and are destroyed; with FLAG_ACTIVITY_SINGLE_TOP that
     * instance takes the intent (onNewIntent) and is resumed, without it it is destroyed too and a new one starts.
     */
    public static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // an earlier test's activities (another Application) are let go
        CONTROLLERS.keySet().removeIf(a -> a.getApplication() != RuntimeEnvironment.getApplication());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            List<ActivityController<? extends Activity>> up = new ArrayList<>();
            int at = -1;
            for (ActivityController<? extends Activity> c : CONTROLLERS.values()) {
                if (!c.get().isFinishing() && state(c.get()) != Lifecycle.State.DESTROYED) {
                    at = c.get().getClass() == cls ? up.size() : at;
                    up.add(c);
                }
            }
            boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            for (int i = up.size() - 1; at >= 0 && (i > at || (i == at && !singleTop)); i--) {
                org.robolectric.util.ReflectionHelpers.setField(Activity.class, up.get(i).get(), "mFinished", true);
                stopAll(up.get(i)).destroy();
            }
            if (at >= 0 && singleTop) {
                ActivityController<? extends Activity> c = up.get(at);
                if (state(c.get()) == Lifecycle.State.RESUMED) {
                    c.pause();
                } else if (state(c.get()) == Lifecycle.State.CREATED) {
                    c.restart();
                }
                return c.newIntent(intent).resume().get();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    private static Lifecycle.State state(Activity activity) {
        return ((LifecycleOwner) activity).getLifecycle().getCurrentState();
    }

    /** The activity paused and stopped as far as it is up. */
    private static ActivityController<? extends Activity> stopAll(ActivityController<? extends Activity> controller) {
        Lifecycle.State state = state(controller.get());
        if (state == Lifecycle.State.RESUMED) {
            controller.pause();
        }
        return state.isAtLeast(Lifecycle.State.STARTED) ? controller.stop() : controller;
    }

    /** The simple names of the activities that start or run started. */
    public static List<String> started() {
        List<String> names = new ArrayList<>();
        for (Activity activity : CONTROLLERS.keySet()) {
            names.add(activity.getClass().getSimpleName());
        }
        return names;
    }

    /** Sends the app to the background: every activity that start or run started and that is still up stops. */
    public static void toBackground() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(CONTROLLERS.values())) {
            stopAll(controller);
        }
    }

    /** The lifecycle controller of an activity that start or run started, e.g. to bring it back from the background. */
    public static ActivityController<? extends Activity> controller(Activity activity) {
        return CONTROLLERS.get(activity);
    }

    /** Lets the main looper and the app's background work run for about the given time, starting each activity the app starts; returns the one on top. */
    public static Activity run(Activity top, int millis) throws Exception {
        // a null top: nothing is on screen yet (a route started from the application)
        Application app = RuntimeEnvironment.getApplication();
        for (int waited = 0; waited < millis; waited += 100) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                top = start(next);
            }
        }
        return top;
    }

    /** The view with the id in the activity's window or in the latest dialog. */
    public static View findById(Activity activity, int id) {
        View v = activity.getWindow().getDecorView().findViewById(id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (v == null && dialog != null && dialog.isShowing()) {
            v = dialog.getWindow().getDecorView().findViewById(id);
        }
        return v;
    }

    /** The first view of the given type in the activity's window. */
    public static <T extends View> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts that show: the activity's views, then the latest dialog's. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    // Steps that the tests share.

    /** The app's start: the launcher, the privacy dialog agreed (once per JVM), on to the next page. */
    public static Activity startApp() throws Exception {
        return startApp(3000);
    }

    /** startApp, then the app runs on for the given time in all after the privacy dialog. */
    public static Activity startApp(int millis) throws Exception {
        Activity splash = AppDriver.run(AppDriver.start(AppDriver.launcherIntent()), 1500);
        View agree = AppDriver.findById(splash, R.id.btn_agree);
        if (agree != null) {
            touch(agree);
        }
        return AppDriver.run(splash, millis);
    }

    /** The book's page (BookDetailMR's route, as a book card opens it); its read button opens the reader. */
    public static Activity openBook(Activity top, String bookId) throws Exception {
        Activity detail = bookPage(top, bookId);
        touch(AppDriver.findById(detail, R.id.clRead));
        return AppDriver.run(detail, 2500);
    }

    /** The book's page, its catalogue line, then the chapter tapped in the catalogue: the reader at that chapter. */
    public static Activity openBookAt(Activity top, String bookId, int chapter) throws Exception {
        Activity detail = bookPage(top, bookId);
        touch(AppDriver.findById(detail, R.id.bookCatalogue));
        Activity catalog = AppDriver.run(detail, 1500);
        AppDriver.clickText(catalog, "第" + chapter + "章");
        return AppDriver.run(catalog, 2500);
    }

    private static Activity bookPage(Activity top, String bookId) throws Exception {
        com.dz.business.base.bookdetail.intent.BookDetailIntent intent = com.dz.business.base.bookdetail.BookDetailMR.Companion.get().bookDetail();
        intent.setBookId(bookId);
        intent.start();
        return AppDriver.run(top, 1500);
    }

    /** A reader that a test leaves open stays a listener of ReaderConfigs (a singleton): the next test's app start must not reach it. */
    public static void forgetOpenReaders() throws Exception {
        java.lang.reflect.Field listeners = reader.xo.config.ReaderConfigs.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((java.util.Collection<?>) listeners.get(null)).clear();
    }

    /** Each test has its own Application; the app's activity stack (statics) is made to follow it. */
    public static void freshActivityStack() throws Exception {
        Class<?> stack = Class.forName("com.dz.foundation.base.utils.ActivityStack");
        java.lang.reflect.Field activities = stack.getDeclaredField("activities");
        activities.setAccessible(true);
        ((List<?>) activities.get(null)).clear();
        java.lang.reflect.Field initialized = stack.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
        com.dz.foundation.base.utils.ActivityStack.init(RuntimeEnvironment.getApplication());
    }

    public static List<String> texts(View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return out;
    }

    public static View clickable(View v) {
        assertNotNull(v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    public static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A finger's tap on the visible view that shows the text: the latest dialog while it shows (it lies over the page),
     * else the page. Fails when no such view is on the screen or the touch reaches another view.
     */
    public static void tapText(Activity activity, String text) {
        View v = null;
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            v = withText(dialog.getWindow().getDecorView(), text);
        }
        if (v == null) {
            v = withText(activity.getWindow().getDecorView(), text);
        }
        assertNotNull(text + " in " + texts(activity), v);
        touch(v);
    }

    /** A finger's tap at the view's centre, sent to the window that shows it; see touchAt. */
    public static void touch(View view) {
        touchAt(view, 0.5f, 0.5f);
    }

    /**
     * A tap on the view at the given fraction of its width, half-way down (the reader: right third forward, middle the
     * menu); the touch may go to a child of the view that lies there, as the reader's page panel takes it.
     */
    public static void tap(View view, float xFraction) {
        touchAt(view, xFraction, 0.5f, true);
    }

    /**
     * A finger's tap: DOWN then UP at the given fractions of the view's width and height, in its window's coordinates,
     * sent to that window's root (the activity's or the dialog's, which hands it to its window callback), then the main
     * looper runs what the tap posted. Fails when the view is not shown, lies off its window, is covered by a dialog,
     * or when the DOWN is taken by another view before it reaches this one.
     */
    public static void touchAt(View view, float xFraction, float yFraction) {
        touchAt(view, xFraction, yFraction, false);
    }

    /** A finger held on the view's centre past the long-press time, then lifted; checked as touchAt. */
    public static void longPress(View view) {
        touchAt(view, 0.5f, 0.5f, false, android.view.ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touchAt(View view, float xFraction, float yFraction, boolean orChild) {
        touchAt(view, xFraction, yFraction, orChild, 0);
    }

    private static void touchAt(View view, float xFraction, float yFraction, boolean orChild, long holdMillis) {
        assertNotNull(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View root = view.getRootView();
        org.junit.Assert.assertTrue(name(view) + " is not shown (" + view.getWidth() + "x" + view.getHeight() + ")",
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow().getDecorView() != root
                && activityOf(dialog.getContext()) != null && activityOf(dialog.getContext()) == activityOf(view.getContext())) {
            org.junit.Assert.fail(name(view) + " is covered by a dialog showing " + texts(dialog.getWindow().getDecorView()));
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * xFraction;
        float y = at[1] + view.getHeight() * yFraction;
        org.junit.Assert.assertTrue(name(view) + " at " + x + "," + y + " lies off its window (" + root.getWidth() + "x" + root.getHeight() + ")",
                x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        View.OnTouchListener own = touchListener(view);
        boolean[] reached = {false};
        view.setOnTouchListener((v, e) -> {
            if (e.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
                reached[0] = true;
            }
            return own != null && own.onTouch(v, e);
        });
        long t = android.os.SystemClock.uptimeMillis();
        try {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            if (!reached[0] && !(orChild && holdsTouch(root, view))) {
                String taker = name(touchTarget(root));
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_CANCEL, x, y, 0));
                org.junit.Assert.fail("the touch on " + name(view) + (view.isEnabled() ? "" : " (disabled)") + " went to " + taker);
            }
            if (holdMillis > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
            }
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50 + holdMillis, android.view.MotionEvent.ACTION_UP, x, y, 0));
        } finally {
            view.setOnTouchListener(own);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's slow drag over the view (a list, a scroll view, a pager), sent to its window: from the given fraction of
     * its height to another, then held still before it lifts, so that the view scrolls by about that much and does not fling.
     * From 0.75 to 0.25 shows what lay half a view below.
     */
    public static void drag(View view, float fromYFraction, float toYFraction) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float from = at[1] + view.getHeight() * fromYFraction;
        float to = at[1] + view.getHeight() * toYFraction;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30L * i, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 600, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 650, android.view.MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static View.OnTouchListener touchListener(View view) {
        try {
            java.lang.reflect.Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object li = info.get(view);
            if (li == null) {
                return null;
            }
            java.lang.reflect.Field listener = li.getClass().getDeclaredField("mOnTouchListener");
            listener.setAccessible(true);
            return (View.OnTouchListener) listener.get(li);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the view is on the path of the current touch from the root to the deepest view that holds it. */
    private static boolean holdsTouch(View root, View view) {
        for (View v = touchTarget(root); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return true;
            }
        }
        return false;
    }

    /** The deepest view that holds the current touch, following each group's touch targets from the root. */
    private static View touchTarget(View root) {
        try {
            java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            View v = root;
            while (v instanceof ViewGroup) {
                Object target = first.get(v);
                if (target == null) {
                    return v;
                }
                java.lang.reflect.Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                v = (View) child.get(target);
            }
            return v;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String name(View v) {
        if (v == null) {
            return "nothing";
        }
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = " " + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = " #" + v.getId();
            }
        }
        return v.getClass().getSimpleName() + id + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }

    private static Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The device's active network reaches the internet (the stand-in server), or it has none. */
    public static void online(boolean on) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        if (on) {
            shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * The WeChat H5 pay page, on top, covers the pay page: the pay page pauses, the user closes the H5 page after a while
     * and is back on the pay page, which then queries the order. Returns the pay page.
     */
    public static Activity backFromH5Pay() throws Exception {
        int n = com.dz.foundation.base.utils.ActivityStack.Companion.size();
        Activity h5 = com.dz.foundation.base.utils.ActivityStack.Companion.activityAt(n - 1);
        Activity pay = com.dz.foundation.base.utils.ActivityStack.Companion.activityAt(n - 2);
        org.junit.Assert.assertTrue(h5 + " over " + pay, h5 instanceof com.dz.platform.pay.wxwap.ui.WxWapPayActivity
                && pay instanceof com.dz.platform.pay.paycore.ui.PayCoreActivity);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(pay);
        h5.findViewById(R.id.iv_close).performClick();
        run(pay, 1200);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        return pay;
    }

    /** The same tap as tapText. */
    public static void clickText(Activity page, String text) {
        tapText(page, text);
    }
}
