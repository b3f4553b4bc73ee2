/*
 * Checks that BBaseMR's alert dialog, started over a web page opened through WebMR's route, shows
 * its title and content. Each test gets its own stub server, started in setUp and stopped in
 * tearDown. The assertions read the visible texts of the top activity and then of the latest
 * showing dialog.
 */
package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import com.dz.business.base.BBaseMR;
import com.dz.business.base.web.WebMR;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** BBaseMR's generic alert dialog shows its title and content over the page on top. */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogTest {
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
    public void alertDialogShowsOverThePage() throws Exception {
        WebMR.Companion.get().webViewPage().setUrl("http://" + server.hostPort() + "/huodong/client/a.html").start();
        // The top is null because nothing is on screen yet. run starts the page that the route
        // asked for and returns it.
        Activity top = AppDriver.run(null, 500);
        BBaseMR.Companion.get().alertDialog().setTitle("Notice").setContent("The rules changed.").start();
        // run returns the old top unless the dialog starts an activity; either way, texts also
        // reads the latest showing dialog.
        top = AppDriver.run(top, 500);
        List<String> texts = AppDriver.texts(top);
        // The message lists everything on screen if the text is missing.
        assertTrue(texts.toString(), texts.contains("Notice"));
        assertTrue(texts.toString(), texts.contains("The rules changed."));
    }
}
