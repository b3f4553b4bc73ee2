package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** Cold launch from the manifest's launcher: agreeing to the privacy dialog leads on from the splash. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void agreeingLeadsToTheReadingPreference() throws Exception {
        Activity splash = AppDriver.run(AppDriver.start(AppDriver.launcherIntent()), 1500);
        View agree = AppDriver.findById(splash, R.id.btn_agree);
        assertNotNull("the privacy dialog shows", agree);
        AppDriver.touch(agree);
        Activity top = AppDriver.run(splash, 5000);
        // the first launch asks for the reading preference before the main tabs
        assertEquals("ReadPreferActivity", top.getClass().getSimpleName());
        // after agreeing, the splash's LoginPageService.startLogin only lets the device id be read: no login page opens
        assertFalse(AppDriver.started().toString(), AppDriver.started().toString().contains("Login"));
        // 女生 sets the preference, on the device and the account, and goes on to the main page
        AppDriver.tapText(top, "女生");
        top = AppDriver.run(top, 3000);
        assertEquals("MainActivity", top.getClass().getSimpleName());
        assertEquals(2, prefs.AppPrefs.INSTANCE.getPreferGender());
        assertEquals(2, server.state().user(prefs.AppPrefs.INSTANCE.getUserId()).sex);
    }
}
