package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import com.dz.business.main.ui.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/**
 * A new user's first launch asks once to enter teenager mode (alone in its class: the main pages that other tests
 * leave behind each load the home dialogs again).
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerPromptTest {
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
    public void aNewUserIsAskedOnceToEnterTeenagerMode() throws Exception {
        Activity main = TeenagerModeTest.toMain(AppDriver.startApp());
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("进入青少年模式"));
        AppDriver.clickText(main, "我知道了");
        main = AppDriver.run(main, 1500);
        assertFalse(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("进入青少年模式"));
        // the next start the same day: no prompt
        main = TeenagerModeTest.toMain(AppDriver.run(AppDriver.start(AppDriver.launcherIntent()), 3000));
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        assertFalse(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("进入青少年模式"));
    }
}
