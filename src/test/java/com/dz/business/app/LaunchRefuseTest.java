/*
 * Drives a cold launch to the splash, refuses the privacy dialog and then the basic-policy dialog
 * that follows, and checks that the splash finishes and asks to exit exactly once. While the
 * second refusal runs, a temporary SecurityManager counts each System.exit request and throws a
 * SecurityException in its place, so the JVM running the tests stays alive.
 */
package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import java.security.Permission;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** Cold launch from the manifest's launcher: refusing the privacy dialog and then the basic policy exits the app. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRefuseTest {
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
    public void refusingTwiceExitsTheApp() throws Exception {
        Activity splash = AppDriver.run(AppDriver.start(AppDriver.launcherIntent()), 1500);
        AppDriver.touch(AppDriver.findById(splash, R.id.btn_refuse));
        splash = AppDriver.run(splash, 1000);
        View refuseAgain = AppDriver.findById(splash, R.id.btn_refuse);
        assertNotNull("the basic policy dialog shows", refuseAgain);
        final int[] exits = {0};
        SecurityManager before = System.getSecurityManager();
        // The empty checkPermission lets every other permission check pass while this manager is
        // installed, so only exit requests are stopped.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exits[0]++;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            AppDriver.touch(refuseAgain);
            try {
                AppDriver.run(splash, 1000);
            } catch (SecurityException expected) {
                // the app asked the process to end
            }
        } finally {
            // Restoring in finally puts the previous manager back even when the touch or the run
            // throws something other than the expected exception.
            System.setSecurityManager(before);
        }
        assertTrue(splash.isFinishing());
        assertEquals(1, exits[0]);
    }
}
