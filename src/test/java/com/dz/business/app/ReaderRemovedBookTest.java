package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import com.dz.business.base.reader.ReaderMR;
import com.dz.business.base.reader.intent.ReaderIntent;
import com.dz.business.reader.ui.page.ReaderActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import reader.xo.widgets.XoReader;
import stubs.server.StubServer;

/** Opening a book the server no longer has: the chapter answer says it is gone (status 6) and the reader closes. */
@RunWith(RobolectricTestRunner.class)
public class ReaderRemovedBookTest {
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
    public void aRemovedBookClosesTheReader() throws Exception {
        ReaderIntent intent = ReaderMR.Companion.get().reader();
        intent.setBookId("19999999");
        intent.start();
        // the route asks the server for the book's type before the reader starts
        Activity top = null;
        for (int waited = 0; !(top instanceof ReaderActivity) && waited < 5000; waited += 100) {
            top = AppDriver.run(top, 100);
        }
        assertTrue(String.valueOf(top), top instanceof ReaderActivity);
        AppDriver.run(top, 2500);
        assertTrue(top.isFinishing());
        assertEquals("", AppDriver.find(top, XoReader.class).getCurrentDocInfo().getFid());
    }
}
