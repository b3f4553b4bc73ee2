package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import prefs.AppPrefs;
import stubs.server.StubServer;

/** Back from the background after the hot-splash interval, the app shows the hot splash; sooner, it does not. */
@RunWith(RobolectricTestRunner.class)
public class HotLaunchTest {
    private StubServer server;
    private ActivityController<? extends Activity> page;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        Activity splash = AppDriver.run(AppDriver.start(AppDriver.launcherIntent()), 1500);
        AppDriver.touch(AppDriver.findById(splash, R.id.btn_agree));
        // the page that the first launch leads to
        page = AppDriver.controller(AppDriver.run(splash, 5000));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // every start of the launch is on screen already
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent backAfter(long awayMillis) throws InterruptedException {
        AppDriver.toBackground();
        Thread.sleep(awayMillis);
        page.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }


    @Test
    public void hotSplashShowsOnlyAfterTheInterval() throws Exception {
        // the interval as the server's hot-splash config sets it
        AppPrefs.INSTANCE.setHotSplashInterval(1000L);
        Intent soon = backAfter(0);
        assertTrue(String.valueOf(soon), soon == null || !soon.getComponent().getClassName().endsWith("HotSplashActivity"));
        Intent later = backAfter(1200);
        assertNotNull("a page starts on return", later);
        assertEquals("com.dz.business.splash.ui.HotSplashActivity", later.getComponent().getClassName());
    }
}
