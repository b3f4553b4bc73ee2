package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import com.dz.business.base.reader.ReaderMR;
import com.dz.business.base.reader.intent.ReaderIntent;
import com.dz.business.reader.ui.component.block.BookEndGridItemComp;
import com.dz.business.reader.ui.component.block.ChapterEndBookComp;
import com.dz.business.reader.ui.component.block.ChapterEndRecommendBookComp;
import com.dz.business.reader.ui.component.block.ChapterEndScoreComp;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import prefs.AppPrefs;
import reader.xo.widgets.XoReader;
import stubs.server.StubServer;

/** Chapter-end blocks: the score banner at a chapter's end takes a score; after the last free chapter, books to read next. */
@RunWith(RobolectricTestRunner.class)
public class ReaderChapterEndTest {
    private static final String BOOK = "11000004";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.freshActivityStack();
        // the device is online (the score block checks before it sends)
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppDriver.forgetOpenReaders();
        // the next test's app starts with no click time from this test's clock
        app.ui.click.ThrottledClickListener.Companion.setLastClickTime(0);
    }

    @Test
    public void scoreBannerAndNextBooks() throws Exception {
        Activity main = AppDriver.startApp();
        ReaderIntent intent = ReaderMR.Companion.get().reader();
        intent.setBookId(BOOK);
        intent.setChapterId(BOOK + "002");
        intent.start();
        Activity top = AppDriver.run(main, 3000);
        XoReader reader = AppDriver.find(top, XoReader.class);
        assertEquals(BOOK + "002", reader.getCurrentDocInfo().getFid());

        // the second chapter ends with the score banner: four stars are 8 points, submitted once
        ChapterEndScoreComp score = AppDriver.find(top, ChapterEndScoreComp.class);
        assertNotNull("score banner", score);
        assertTrue(AppDriver.texts(top).contains("给本书打个分吧"));
        View stars = score.getMViewBinding().ratingbar;
        AppDriver.touchAt(stars, 0.7f, 0.5f);
        AppDriver.run(top, 300);
        assertEquals("8分", score.getMViewBinding().tvScore.getText().toString());
        AppDriver.touch(score.getMViewBinding().rlSubmitRoot);
        AppDriver.run(top, 1500);
        assertEquals(View.GONE, score.getMViewBinding().rlSubmitRoot.getVisibility());
        assertEquals(View.GONE, score.getMViewBinding().progressBar.getVisibility());

        // after the last free chapter (the third) comes a page of other books, not this one
        reader.turnNextPage(false);
        AppDriver.run(top, 1000);
        reader.turnNextPage(false);
        AppDriver.run(top, 1000);
        assertEquals(BOOK + "003", reader.getCurrentDocInfo().getFid());
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("读了这本书的人还在读"));
        assertTrue(texts.contains("长安夜雨") && texts.contains("星海旅人"));
        // a tapped book opens in the reader
        AppDriver.clickText(top, "长安夜雨");
        Activity next = AppDriver.run(top, 2000);
        assertNotSame(top, next);
        assertEquals("11000003001", AppDriver.find(next, XoReader.class).getCurrentDocInfo().getFid());
    }

    @Test
    public void theChapterEndBookCardOpensItsBook() throws Exception {
        // a story whose first chapter ends with another book's card (the stand-in's data names 长安夜雨)
        Activity top = ReaderStoryTest.openStory("13000003");
        assertEquals("13000003001", AppDriver.find(top, XoReader.class).getCurrentDocInfo().getFid());
        View card = AppDriver.withText(top.getWindow().getDecorView(), "长安夜雨");
        while (card != null && !(card instanceof ChapterEndBookComp)) {
            card = card.getParent() instanceof View ? (View) card.getParent() : null;
        }
        assertNotNull("book card in " + AppDriver.texts(top), card);
        AppDriver.touch(((ChapterEndBookComp) card).getMViewBinding().clRoot);
        Activity next = AppDriver.run(top, 2000);
        assertEquals("11000003001", AppDriver.find(next, XoReader.class).getCurrentDocInfo().getFid());
    }

    @Test
    public void aBookInTheBookEndGridOpensInTheReader() throws Exception {
        Activity main = AppDriver.startApp();
        // the book's last chapter bought before: paging on past it comes to the book's end and its books to read next
        server.state().user(AppPrefs.INSTANCE.getUserId()).paidChapters.add("11000001006");
        Activity top = ReaderOrderTest.openBookAt(main, "11000001", 6);
        XoReader reader = AppDriver.find(top, XoReader.class);
        assertEquals("11000001006", reader.getCurrentDocInfo().getFid());
        AppDriver.tap(ReaderReadTest.page(reader), 0.9f);
        AppDriver.run(top, 2000);
        BookEndGridItemComp book = AppDriver.find(top, BookEndGridItemComp.class);
        assertNotNull("book end grid in " + AppDriver.texts(top), book);
        String bookId = book.getMData().getRecommendBookInfo().getBookId();
        AppDriver.touch(book);
        Activity next = AppDriver.run(top, 2000);
        assertNotSame(top, next);
        assertEquals(bookId + "001", AppDriver.find(next, XoReader.class).getCurrentDocInfo().getFid());
    }

    @Test
    public void aTapOnTheChapterEndCardsRightThirdOpensTheCardsBookWhichTurns() throws Exception {
        // 山间小记's third chapter paged on to its chapter-end cards
        Activity main = AppDriver.startApp();
        Activity top = ReaderOrderTest.openBookAt(main, "11000001", 3);
        XoReader reader = AppDriver.find(top, XoReader.class);
        AppDriver.tap(ReaderReadTest.page(reader), 0.9f);
        AppDriver.run(top, 1000);
        assertNotNull("chapter-end cards in " + AppDriver.texts(top), AppDriver.find(top, ChapterEndRecommendBookComp.class));
        // a tap on the right third falls on the first card: its book opens in a reader of its own, which turns on
        AppDriver.tap(ReaderReadTest.page(reader), 0.9f);
        Activity next = AppDriver.run(top, 1500);
        assertNotSame(top, next);
        assertTrue(top.isFinishing());
        XoReader opened = AppDriver.find(next, XoReader.class);
        assertEquals("11000004001", opened.getCurrentDocInfo().getFid());
        AppDriver.tap(ReaderReadTest.page(opened), 0.9f);
        AppDriver.run(next, 1500);
        assertEquals("11000004002", opened.getCurrentDocInfo().getFid());
    }

    @Test
    public void pagingBackFromTheNextChaptersFirstPageLandsOnTheChapterEndCards() throws Exception {
        // 山间小记's fourth chapter picked in the book page's catalogue; a tap on the left third of its first page goes
        // back to the third chapter's end, its chapter-end cards, not its first page
        Activity top = ReaderOrderTest.openBookAt(AppDriver.startApp(), "11000001", 4);
        XoReader reader = AppDriver.find(top, XoReader.class);
        AppDriver.tap(ReaderReadTest.page(reader), 0.1f);
        AppDriver.run(top, 1500);
        assertEquals("11000001003", reader.getCurrentDocInfo().getFid());
        assertEquals(reader.getCurrentDocInfo().toString(), reader.getCurrentDocInfo().getPageCount() - 1, reader.getCurrentDocInfo().getPageIndex());
        assertNotNull("chapter-end cards in " + AppDriver.texts(top), AppDriver.find(top, ChapterEndRecommendBookComp.class));
    }
}
