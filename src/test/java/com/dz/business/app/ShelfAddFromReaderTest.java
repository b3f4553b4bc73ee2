/*
 * Opens one book in the reader against the stub server and checks two ways it lands on the user's
 * shelf kept by that server: the reader menu's shelf button, and turning pages on to the third
 * chapter. setUp starts the server, clears the activity stack and starts the app, and only then
 * reads the user id, so every test begins with a started app. tearDown stops the server. Each test
 * checks the server's shelf map for that user, not only the screen.
 */
package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import com.dz.business.base.reader.ReaderMR;
import com.dz.business.base.reader.intent.ReaderIntent;
import com.dz.business.reader.ui.component.menu.MenuTitleComp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import prefs.AppPrefs;
import reader.xo.widgets.ReaderHorizontalPanel;
import reader.xo.widgets.XoReader;
import stubs.server.State;
import stubs.server.StubServer;

/** A book comes onto the shelf from the reader: by the menu's shelf button, or by reading on to its third chapter. */
@RunWith(RobolectricTestRunner.class)
public class ShelfAddFromReaderTest {
    /**
     * Chapter ids are this id plus a three-digit number, so the second chapter is 11000001002.
     */
    private static final String BOOK = "11000001";
    private StubServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.freshActivityStack();
        AppDriver.startApp();
        // The user record is looked up after startApp, by the id the app's prefs hold at that
        // point. The tests then read its shelf map directly.
        user = server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theMenuAddsTheBook() throws Exception {
        Activity top = open();
        // A tap at mid-width brings up the menu, which the next assertion checks by its 加入书架 text.
        AppDriver.tap(AppDriver.find(top, ReaderHorizontalPanel.class), 0.5f);
        AppDriver.run(top, 500);
        assertTrue(AppDriver.texts(top).contains("加入书架"));
        AppDriver.touch(AppDriver.find(top, MenuTitleComp.class).getMViewBinding().tvAddShelf);
        AppDriver.run(top, 1500);
        assertTrue(user.shelf.containsKey(BOOK));
        assertTrue(AppDriver.texts(top).contains("已在书架"));
    }

    @Test
    public void readingOnToTheThirdChapterAddsTheBook() throws Exception {
        Activity top = open();
        XoReader reader = AppDriver.find(top, XoReader.class);
        // the book's open answer sets the rule: on the shelf from the third chapter opened (addBookshelfChapterNum)
        AppDriver.tap(AppDriver.find(top, ReaderHorizontalPanel.class), 0.9f);
        AppDriver.run(top, 1500);
        assertEquals(BOOK + "002", reader.getCurrentDocInfo().getFid());
        // After one page turn the book is at chapter 2 and still off the shelf, so opening the
        // book alone does not add it.
        assertFalse(user.shelf.containsKey(BOOK));
        AppDriver.tap(AppDriver.find(top, ReaderHorizontalPanel.class), 0.9f);
        AppDriver.run(top, 1500);
        assertEquals(BOOK + "003", reader.getCurrentDocInfo().getFid());
        assertTrue(user.shelf.containsKey(BOOK));
    }

    /** Opens the book as the book page's read button does. */
    private static Activity open() throws Exception {
        ReaderIntent intent = ReaderMR.Companion.get().reader();
        intent.setBookId(BOOK);
        intent.start();
        return AppDriver.run(null, 2000);
    }
}
