/*
 * Starts a stub server, launches the app as a Xiaomi device, accepts the splash agreement, then
 * reads the server's record for the app's saved user id to check that a push id and platform code
 * arrived.
 */
package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import settings.ReadSettings;
import stubs.server.StubServer;

/** After the launch's init, the app registers with the device's push channel and uploads the push id with its platform code. */
@RunWith(RobolectricTestRunner.class)
public class PushRegisterTest {
    /**
     * Started fresh before each test and stopped after it, so each test reads only its own server
     * state.
     */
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
    public void xiaomiDeviceUploadsItsPushId() throws Exception {
        // Set before the launcher starts, so the launch runs as this device.
        ShadowBuild.setManufacturer("Xiaomi");
        Activity splash = AppDriver.run(AppDriver.start(AppDriver.launcherIntent()), 1500);
        AppDriver.touch(AppDriver.findById(splash, R.id.btn_agree));
        // The app is run on after the agreement so its post-launch work can reach the server
        // before the check.
        AppDriver.run(splash, 3000);
        stubs.server.State.User user = server.state().user(ReadSettings.INSTANCE.getUserId());
        assertFalse("the push id reached the server", user.pushId.isEmpty());
        assertEquals("5", user.pushPlatform);
    }
}
