/*
 * Starts a fresh stub server, marks the next launch as coming from an ad for one book, and walks
 * from the splash agreement past the reading-preference skip to the main page. There it checks the
 * book pop-up's name and that its continue button opens the reader. Each screen comes from
 * AppDriver.run on the one before, so the steps must keep this order.
 */
package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.dz.business.main.ui.dialog.OCPCBookDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** A launch that the ad platform attributes to an ad for a book offers that book in the main screen's pop-up, which opens it in the reader. */
@RunWith(RobolectricTestRunner.class)
public class OcpcBookTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test; tearDown stops it even when an assertion fails.
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theAdsBookIsOfferedAndOpens() throws Exception {
        // This has to be set before the launch below, because it applies to the next launch only.
        server.state().attributeNextLaunch("11000003");
        Activity splash = AppDriver.run(AppDriver.start(AppDriver.launcherIntent()), 1500);
        AppDriver.touch(AppDriver.findById(splash, R.id.btn_agree));
        Activity prefer = AppDriver.run(splash, 5000);
        AppDriver.touch(prefer.findViewById(com.dz.business.personal.R.id.tv_jump));
        Activity main = AppDriver.run(prefer, 3000);
        OCPCBookDialog dialog = AppDriver.find(main, OCPCBookDialog.class);
        assertNotNull("the book pop-up shows", dialog);
        assertEquals("长安夜雨", ((TextView) dialog.findViewById(com.dz.business.main.R.id.tv_name)).getText().toString());
        // the young-reader prompt shows over it first
        main = ShelfRecordTest.dismissPrompt(main);
        View read = dialog.findViewById(com.dz.business.main.R.id.tv_continue);
        AppDriver.touch(read);
        Activity reader = AppDriver.run(main, 2500);
        assertEquals("the book opens", "com.dz.business.reader.ui.page.ReaderActivity", reader.getClass().getName());
    }
}
