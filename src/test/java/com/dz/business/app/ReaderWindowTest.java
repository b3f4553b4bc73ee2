package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import com.dz.business.reader.ui.page.ReaderActivity;
import com.dz.platform.common.router.SchemeRouter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import reader.xo.widgets.XoReader;
import stubs.server.StubServer;

/** The reader's window as the user meets it: nothing lies over the page. */
@RunWith(RobolectricTestRunner.class)
public class ReaderWindowTest {
    private static final String BOOK = "11000001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.freshActivityStack();
        app.ui.click.ThrottledClickListener.Companion.setLastClickTime(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aTapOnTheRightThirdOfTheWindowTurnsThePage() throws Exception {
        Activity top = openFromDetail();
        XoReader reader = AppDriver.find(top, XoReader.class);
        assertEquals(BOOK + "001", reader.getCurrentDocInfo().getFid());
        // the window takes the tap as the user gives it: no overlay (TTS back button, short-story menu) swallows it
        AppDriver.tap(top.getWindow().getDecorView(), 0.9f);
        AppDriver.run(top, 800);
        assertEquals(BOOK + "002", reader.getCurrentDocInfo().getFid());
        // and again, once the reader has shown the turned page
        AppDriver.tap(top.getWindow().getDecorView(), 0.9f);
        AppDriver.run(top, 800);
        assertEquals(BOOK + "003", reader.getCurrentDocInfo().getFid());
        // the bottom ad slot is up on a chapter page and takes no room while no ad fills it
        View slot = AppDriver.findById(top, R.id.comp_reader_bottom_ad);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(0, slot.getHeight());
    }

    /** From the app's start: the book's detail page, its read button. */
    private static Activity openFromDetail() throws Exception {
        Activity top = AppDriver.startApp();
        SchemeRouter.route("dz://android?action=book_detail&param=" + android.net.Uri.encode("{\"bookId\":\"" + BOOK + "\"}"));
        top = AppDriver.run(top, 1500);
        AppDriver.findById(top, R.id.clRead).performClick();
        top = AppDriver.run(top, 2000);
        assertTrue(String.valueOf(top), top instanceof ReaderActivity);
        return top;
    }
}
