package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import com.dz.business.base.reader.ReaderMR;
import com.dz.business.base.reader.intent.ReaderIntent;
import com.dz.business.reader.ad.ReaderBottomAdComp;
import com.dz.business.reader.ui.component.block.ReaderBookCoverComp;
import com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp;
import com.dz.business.reader.ui.dialog.ReaderBookCoverDesDialog;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import reader.xo.widgets.XoReader;
import stubs.server.StubServer;

/** The cover page inside the reader: before the first chapter, the book's detail; its introduction opens in full. */
@RunWith(RobolectricTestRunner.class)
public class ReaderCoverTest {
    private static final String BOOK = "11000002";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.freshActivityStack();
    }

    @After
    public void tearDown() {
        server.stop();
        // the next test's app starts with no click time from this test's clock
        app.ui.click.ThrottledClickListener.Companion.setLastClickTime(0);
    }

    @Test
    public void coverBeforeFirstChapterAndItsIntroduction() throws Exception {
        ReaderIntent intent = ReaderMR.Companion.get().reader();
        intent.setBookId(BOOK);
        intent.start();
        Activity top = AppDriver.run(null, 2000);
        XoReader reader = AppDriver.find(top, XoReader.class);
        assertEquals(BOOK + "001", reader.getCurrentDocInfo().getFid());
        // a tap on the left of the first page goes back to the cover: the book's detail
        AppDriver.tap(ReaderReadTest.page(reader), 0.1f);
        AppDriver.run(top, 1500);
        assertEquals("-" + BOOK, reader.getCurrentDocInfo().getFid());
        ReaderBookCoverComp cover = AppDriver.find(top, ReaderBookCoverComp.class);
        assertNotNull("cover page", cover);
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("作者：周行") && texts.contains("飞船失去航向后，船员们在陌生星系寻找归途。"));
        assertTrue(texts.contains("太空") && texts.contains("冒险"));

        // its introduction opens in full in the introduction dialog
        // kept as at 12fc18a: the switch shows only when the introduction overflows two lines, and under
        // Robolectric's text layout every introduction lays out as one line, so a user's touch cannot reach it here
        cover.getMViewBinding().tvDesc.getMViewBinding().tvSwitch.performClick();
        AppDriver.run(top, 1000);
        ReaderBookCoverDesDialog desc = AppDriver.find(top, ReaderBookCoverDesDialog.class);
        assertNotNull("introduction dialog", desc);
        AppDriver.touch(desc.getMViewBinding().ivClose);
        AppDriver.run(top, 500);
        assertNull(AppDriver.find(top, ReaderBookCoverDesDialog.class));

        // "start reading" turns to the first chapter
        cover.getMViewBinding().vDescMore.performClick(); // as at 12fc18a: the button lies below the window's 470px
        AppDriver.run(top, 1000);
        assertEquals(BOOK + "001", reader.getCurrentDocInfo().getFid());
    }

    @Test
    public void bottomAdSlotOnChapterPagesNotOnTheCover() throws Exception {
        ReaderIntent intent = ReaderMR.Companion.get().reader();
        intent.setBookId(BOOK);
        intent.start();
        Activity top = AppDriver.run(null, 2000);
        // the book's opening gives the slot's ad config; a chapter page keeps the slot up
        ReaderBottomAdComp slot = AppDriver.find(top, ReaderBottomAdComp.class);
        assertEquals("reader_bottom", slot.getMData().getAdvertInfoVo().getAdvertId());
        assertEquals(View.VISIBLE, slot.getVisibility());
        // the cover page takes it down
        AppDriver.tap(ReaderReadTest.page(AppDriver.find(top, XoReader.class)), 0.1f);
        AppDriver.run(top, 1500);
        assertEquals("-" + BOOK, AppDriver.find(top, XoReader.class).getCurrentDocInfo().getFid());
        assertEquals(View.GONE, slot.getVisibility());
    }

    @Test
    public void menuPreviousChapterAtTheFirstShowsTheCoverAndReadingGoesOn() throws Exception {
        Activity top = AppDriver.openBook(AppDriver.startApp(), BOOK);
        XoReader reader = AppDriver.find(top, XoReader.class);
        assertEquals(BOOK + "001", reader.getCurrentDocInfo().getFid());
        // the menu's previous chapter at the first chapter: the cover page
        AppDriver.tap(ReaderReadTest.page(reader), 0.5f);
        AppDriver.run(top, 500);
        AppDriver.touch(AppDriver.find(top, MenuSwitchChapterComp.class).getMViewBinding().tvPreChapter);
        AppDriver.run(top, 1500);
        assertEquals("-" + BOOK, reader.getCurrentDocInfo().getFid());
        assertNotNull("cover page", AppDriver.find(top, ReaderBookCoverComp.class));
        // a tap on the page around the menu folds the menu away; a tap forward then reads the first chapter again
        AppDriver.touch(AppDriver.find(top, com.dz.business.reader.ui.component.menu.MenuMainComp.class));
        AppDriver.run(top, 500);
        AppDriver.tap(ReaderReadTest.page(reader), 0.9f);
        AppDriver.run(top, 1000);
        assertEquals(BOOK + "001", reader.getCurrentDocInfo().getFid());
        assertTrue(reader.getCurrentDocInfo().getCharCount() > 0);
    }

}
