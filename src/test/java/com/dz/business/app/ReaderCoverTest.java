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
import org.robolectric.annotation.GraphicsMode;
import reader.xo.widgets.XoReader;
import stubs.server.StubServer;

/** The cover page inside the reader: before the first chapter, the book's detail; its introduction opens in full (real text layout, so that a long introduction wraps). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // a book whose introduction runs past the cover's two lines
        String book = "11000004";
        Activity top = AppDriver.openBook(AppDriver.startApp(), book);
        XoReader reader = AppDriver.find(top, XoReader.class);
        assertEquals(book + "001", reader.getCurrentDocInfo().getFid());
        // a tap on the left of the first page goes back to the cover: the book's detail
        AppDriver.tap(ReaderReadTest.page(reader), 0.1f);
        AppDriver.run(top, 1500);
        assertEquals("-" + book, reader.getCurrentDocInfo().getFid());
        ReaderBookCoverComp cover = AppDriver.find(top, ReaderBookCoverComp.class);
        assertNotNull("cover page", cover);
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("作者：陈默") && texts.contains("简介") && texts.contains("职场") && texts.contains("轻松"));

        // its introduction's switch opens it in full in the introduction dialog
        AppDriver.touch(cover.getMViewBinding().tvDesc.getMViewBinding().tvSwitch);
        AppDriver.run(top, 1000);
        ReaderBookCoverDesDialog desc = AppDriver.find(top, ReaderBookCoverDesDialog.class);
        assertNotNull("introduction dialog", desc);
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).stream().anyMatch(t -> t.startsWith("程序员在创业公司里的日常与成长。") && t.endsWith("节奏。")));
        AppDriver.touch(desc.getMViewBinding().ivClose);
        AppDriver.run(top, 500);
        assertNull(AppDriver.find(top, ReaderBookCoverDesDialog.class));

        // "start reading" turns to the first chapter
        AppDriver.touch(cover.getMViewBinding().vDescMore);
        AppDriver.run(top, 1000);
        assertEquals(book + "001", reader.getCurrentDocInfo().getFid());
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
