package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.dz.business.main.ui.MainActivity;
import com.dz.business.main.ui.dialog.UpdateAppDialogComp;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import prefs.AppPrefs;
import stubs.server.StubServer;

/**
 * The first launch leads on to the main screen with the tabs of the server's config, which then shows the home
 * dialogs in turn: the privacy-policy update, the teenager prompt, then the app update.
 */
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
    public void mainScreenShowsItsTabsAndTheHomeDialogsInTurn() throws Exception {
        Activity splash = AppDriver.run(AppDriver.start(AppDriver.launcherIntent()), 1500);
        AppDriver.touch(AppDriver.findById(splash, R.id.btn_agree));
        Activity prefer = AppDriver.run(splash, 5000);
        // meanwhile the operator changes the privacy policy and releases a new version
        server.state().updatePrivacyPolicy();
        server.state().releaseVersion("9.9.9", "修复了已知问题", false);
        AppDriver.touch(prefer.findViewById(com.dz.business.personal.R.id.tv_jump));
        Activity main = AppDriver.run(prefer, 3000);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        List<String> tabs = new ArrayList<>();
        collect(AppDriver.findById(main, R.id.bottom_bar), tabs);
        // store, shelf, vip, category, home_video and personal, as the config names them
        assertEquals(tabs.toString(), 6, tabs.size());

        // the privacy update comes first; agreeing records when
        View agree = AppDriver.findById(main, com.dz.business.main.R.id.btn_agree);
        assertNotNull("the privacy update notice shows", agree);
        assertEquals(0L, AppPrefs.INSTANCE.getLastPrivacyProtocolTime());
        AppDriver.touch(agree);
        main = AppDriver.run(main, 1000);
        assertTrue(AppPrefs.INSTANCE.getLastPrivacyProtocolTime() > 0);

        // a new user's teenager prompt next
        AppDriver.clickText(main, "我知道了");
        main = AppDriver.run(main, 1000);

        // then the update, which the user may put off
        View update = AppDriver.find(main, UpdateAppDialogComp.class);
        assertNotNull("the update dialog shows", update);
        assertEquals("发现新版本 9.9.9", ((TextView) update.findViewById(com.dz.business.main.R.id.tv_title)).getText().toString());
        assertEquals("修复了已知问题", ((TextView) update.findViewById(com.dz.business.main.R.id.tv_content)).getText().toString());
        View later = update.findViewById(com.dz.business.main.R.id.tv_cancel);
        assertEquals(View.VISIBLE, later.getVisibility());
        AppDriver.touch(later);
        main = AppDriver.run(main, 1000);
        assertNull(AppDriver.find(main, UpdateAppDialogComp.class));
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
