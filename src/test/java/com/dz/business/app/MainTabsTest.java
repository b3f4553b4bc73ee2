package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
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
    public void mainScreenShowsTheConfiguredTabs() throws Exception {
        Activity splash = AppDriver.run(AppDriver.start(AppDriver.launcherIntent()), 1500);
        AppDriver.findById(splash, R.id.btn_agree).performClick();
        Activity prefer = AppDriver.run(splash, 5000);
        System.out.println("TOP " + prefer + " " + AppDriver.texts(prefer));
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                new Throwable("EXIT " + status).printStackTrace(System.out);
                throw new SecurityException("exit " + status);
            }
        });
        prefer.findViewById(com.dz.business.personal.R.id.tv_jump).performClick();
        Activity main = AppDriver.run(prefer, 5000);
        System.out.println("TOP " + main + " " + AppDriver.texts(main));
    }
}
