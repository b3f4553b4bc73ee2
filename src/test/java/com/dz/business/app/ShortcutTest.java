/*
 * Launches the app from its launcher intent through the splash and the preference page, with a
 * reading progress put on the stub server in between, then reads the dynamic shortcuts the app has
 * published. The single shortcut must carry the book's title as its label, point at the launcher
 * activity and carry a reader action in its data URI.
 */
package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.AppPrefs;
import stubs.server.State;
import stubs.server.StubServer;

/** The main screen pushes a desktop shortcut to the book the user read last, which opens it through the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutTest {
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
    public void theLastReadBookGetsAShortcut() throws Exception {
        Activity splash = AppDriver.run(AppDriver.start(AppDriver.launcherIntent()), 1500);
        AppDriver.touch(AppDriver.findById(splash, R.id.btn_agree));
        // The agree tap on the splash leads to the page held as prefer, whose tv_jump is touched
        // below.
        Activity prefer = AppDriver.run(splash, 5000);
        // the user read a book (on another device, say): the server keeps the progress
        State.Progress read = new State.Progress();
        read.bookId = "11000002";
        read.chapterId = "11000002002";
        read.time = System.currentTimeMillis();
        // The progress is stored before tv_jump is touched, so the main screen that follows finds
        // 11000002 as the last book read.
        server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId()).progress.put(read.bookId, read);
        AppDriver.touch(prefer.findViewById(com.dz.business.personal.R.id.tv_jump));
        AppDriver.run(prefer, 3000);
        List<ShortcutInfoCompat> shortcuts = ShortcutManagerCompat.getDynamicShortcuts(RuntimeEnvironment.getApplication());
        assertEquals(1, shortcuts.size());
        ShortcutInfoCompat shortcut = shortcuts.get(0);
        assertEquals("星海旅人", shortcut.getShortLabel().toString());
        assertEquals(AppDriver.launcherIntent().getComponent().getClassName(), shortcut.getIntent().getComponent().getClassName());
        assertEquals("reader", shortcut.getIntent().getData().getQueryParameter("action"));
    }
}
