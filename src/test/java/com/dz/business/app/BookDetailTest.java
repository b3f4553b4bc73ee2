package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import androidx.test.platform.app.InstrumentationRegistry;
import app.ui.click.ThrottledClickListener;
import com.dz.business.base.bookdetail.BookDetailMR;
import com.dz.business.base.bookdetail.intent.BookCollectionDetailIntent;
import com.dz.business.base.bookdetail.intent.BookDetailIntent;
import com.dz.business.base.reader.intent.ReaderCatalogIntent;
import com.dz.business.base.reader.intent.ReaderIntent;
import com.dz.business.base.splash.data.InitBean;
import com.dz.business.bookdetail.ui.BookCollectionDetailActivity;
import com.dz.business.bookdetail.ui.BookDetailActivity;
import com.dz.business.bookdetail.ui.component.collection.CollectionCatalogueItemComp;
import com.dz.business.splash.utils.InitUtil;
import com.dz.business.store.ui.page.TagRankActivity;
import com.dz.foundation.base.utils.ActivityStack;
import com.dz.foundation.network.requester.RequestException;
import com.dz.foundation.router.RouteIntent;
import com.dz.foundation.router.RouterCore;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import listener.InitCallback;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.State;
import stubs.server.StubServer;

/** Book detail: the intro page and adding to the shelf, the score breakdown, the tag-rank row, a book list's (collection's) detail. */
@RunWith(RobolectricTestRunner.class)
// texts measured by their font, as on a device: the info area's fixed height (135dp) holds its rows, the tag-rank row too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookDetailTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        freshPages();
        // the session the launch opens (the splash's init call): the server keeps this user's shelf
        InitUtil.Companion.requestInit(new InitCallback() {
            @Override
            public void onSuccess(InitBean initBean) {
            }

            @Override
            public void onError(RequestException e) {
            }
        });
        AppDriver.run(null, 500);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void detailShowsTheBookAndAddsItToTheShelf() throws Exception {
        Activity top = openDetail("11000002");
        assertTrue(top instanceof BookDetailActivity);
        List<String> texts = AppDriver.texts(top);
        // name, author, intro, tags, catalogue and the first chapter's preview
        for (String t : new String[] {"星海旅人", "周行", "飞船失去航向后，船员们在陌生星系寻找归途。", "太空", "冒险", "共6章", "第1章", "加入书架"}) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }
        AppDriver.touch(AppDriver.findById(top, R.id.clAddShelf));
        top = AppDriver.run(top, 1000);
        assertTrue(AppDriver.texts(top).contains("已在书架"));
        assertFalse(AppDriver.findById(top, R.id.clAddShelf).isEnabled());
        // the server keeps it: the detail opened again says so
        Activity again = openDetail("11000002");
        assertNotSame(top, again);
        assertTrue(AppDriver.texts(again).contains("已在书架"));
    }

    @Test
    public void readPreviewAndCatalogueOpenTheReader() throws Exception {
        Activity top = openDetail("11000002");
        // read: the book where the reader left it (no chapter asked)
        ReaderIntent read = readerStartedBy(AppDriver.findById(top, R.id.clRead));
        assertEquals("11000002", read.getBookId());
        assertNull(read.getChapterId());
        // the catalogue line, below the screen: the reader's catalogue at the previewed chapter
        View scroll = AppDriver.findById(top, R.id.nsvLayout);
        ReaderCatalogIntent catalogue = pageStartedBy(reveal(AppDriver.findById(top, R.id.bookCatalogue), scroll), "ReaderCatalogActivity");
        assertEquals("11000002", catalogue.getBookId());
        assertEquals("11000002001", catalogue.getChapterId());
        assertTrue(catalogue.isFromBookDetail());
        // the preview's "go on reading", below the screen: its chapter, where the preview stops
        ReaderIntent more = readerStartedBy(reveal(AppDriver.findById(top, R.id.tvReadNextChapter), scroll));
        assertEquals("11000002", more.getBookId());
        assertEquals("11000002001", more.getChapterId());
    }

    @Test
    public void scoreBreakdownShowsHowManyGaveEachStar() throws Exception {
        // three readers scored the book: 10 and 8 points, 4 stars (= 8 points)
        scores().put("11000003", new HashMap<>(Map.of("u1", 10, "u2", 8, "u3", 4)));
        Activity top = openDetail("11000003");
        assertTrue(AppDriver.texts(top).contains("3人评分"));
        AppDriver.touch(AppDriver.findById(top, R.id.ivPrompting));
        top = AppDriver.run(top, 500);
        View dialog = AppDriver.findById(top, R.id.peopleItem1);
        assertNotNull("the breakdown shows", dialog);
        assertEquals("8.7", textOf(top, R.id.tvGrade));
        // rows from five stars down: one five-star, two four-star
        assertEquals(1, bar(top, R.id.peopleItem1).getProgress());
        assertEquals(2, bar(top, R.id.peopleItem2).getProgress());
        assertEquals(0, bar(top, R.id.peopleItem3).getProgress());
        assertEquals(3, bar(top, R.id.peopleItem1).getMax());
    }

    @Test
    public void tagRankRowOpensTheTagsRank() throws Exception {
        // 山间小记 from the bookstore: second of the 都市 books on the 热读榜
        Activity top = StoreTabTest.mainStore();
        AppDriver.clickText(top, "山间小记");
        top = AppDriver.run(top, 1500);
        assertTrue(String.valueOf(top), top instanceof BookDetailActivity);
        View row = AppDriver.findById(top, R.id.tagRankView);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("都市热读榜  第2名"));
        AppDriver.touch(reveal(row, AppDriver.findById(top, R.id.nsvLayout)));
        top = AppDriver.run(top, 1500);
        assertTrue(String.valueOf(top), top instanceof TagRankActivity);
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("都市热读榜", "代码与咖啡", "山间小记")));
        assertFalse(texts.contains("星海旅人"));
    }

    @Test
    public void collectionListsItsBooksInEitherOrder() throws Exception {
        BookCollectionDetailIntent intent = BookDetailMR.Companion.get().bookCollectionDetail();
        intent.setId("501");
        intent.start();
        Activity top = AppDriver.run(null, 1500);
        assertTrue(top instanceof BookCollectionDetailActivity);
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("夜读书单"));
        assertFalse(texts.toString(), texts.contains("null"));
        // the rows (the catalogue's header names the latest one too)
        assertTrue(texts.lastIndexOf("第1节 山间小记") < texts.lastIndexOf("第2节 长安夜雨"));
        View scroll = AppDriver.findById(top, R.id.nsvLayout);
        AppDriver.touch(reveal(AppDriver.findById(top, R.id.tvSort), scroll));
        top = AppDriver.run(top, 300);
        texts = AppDriver.texts(top);
        assertTrue(texts.contains("倒序"));
        assertTrue(texts.toString(), texts.lastIndexOf("第2节 长安夜雨") < texts.lastIndexOf("第1节 山间小记"));
        // a row opens its book in the reader
        ReaderIntent read = readerStartedBy(reveal(AppDriver.find(top, CollectionCatalogueItemComp.class), scroll));
        assertEquals("11000003", read.getBookId());
    }

    @Test
    public void unknownBookShowsItAsRemoved() throws Exception {
        Activity top = openDetail("99999999");
        assertEquals(View.VISIBLE, AppDriver.findById(top, R.id.bookRemove).getVisibility());
        assertTrue(AppDriver.texts(top).contains("非常抱歉，该书已下架"));
        assertEquals(View.GONE, AppDriver.findById(top, R.id.readLayout).getVisibility());
    }

    @Test
    public void failedLoadOffersARetryThatLoadsTheBook() throws Exception {
        server.stop();
        Activity top = openDetail("11000002");
        assertTrue(AppDriver.texts(top).contains("当前网络欠佳，点击重新尝试"));
        assertFalse(AppDriver.texts(top).contains("星海旅人"));
        // the network is back
        server = AppDriver.startServer();
        AppDriver.touch(AppDriver.findById(top, R.id.btn_action));
        top = AppDriver.run(top, 1000);
        assertFalse(AppDriver.texts(top).contains("当前网络欠佳，点击重新尝试"));
        assertTrue(AppDriver.texts(top).contains("星海旅人"));
    }

    /** Drags the scroll view up, as a finger does, until the view's centre shows in it; returns the view. */
    static View reveal(View view, View scroll) {
        int[] v = new int[2];
        int[] s = new int[2];
        for (int i = 0; i < 10; i++) {
            view.getLocationInWindow(v);
            scroll.getLocationInWindow(s);
            if (v[1] + view.getHeight() / 2 < s[1] + scroll.getHeight() * 0.9f) {
                break;
            }
            AppDriver.drag(scroll, 0.8f, 0.3f);
        }
        return view;
    }

    /** The reader page a tap starts, and its route intent. */
    private static ReaderIntent readerStartedBy(View view) {
        return pageStartedBy(view, "ReaderActivity");
    }

    private static <T extends RouteIntent> T pageStartedBy(View view, String page) {
        ThrottledClickListener.Companion.setLastClickTime(0L);
        AppDriver.touch(view);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a page starts", started);
        assertEquals(page, started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        return RouterCore.getInstance().getRouteIntent(started);
    }

    /** Opens a book's detail by BookDetailMR's route, as the reader's catalogue header does. */
    private static Activity openDetail(String bookId) throws Exception {
        BookDetailIntent intent = BookDetailMR.Companion.get().bookDetail();
        intent.setBookId(bookId);
        intent.start();
        return AppDriver.run(null, 1500);
    }

    private static String textOf(Activity top, int id) {
        return ((android.widget.TextView) AppDriver.findById(top, id)).getText().toString();
    }

    private static ProgressBar bar(Activity top, int id) {
        return AppDriver.findById(top, id).findViewById(R.id.pb);
    }


    /** The server's scores (book → user → score). */
    @SuppressWarnings("unchecked")
    private Map<String, Map<String, Integer>> scores() throws Exception {
        Field f = State.class.getDeclaredField("scores");
        f.setAccessible(true);
        return (Map<String, Map<String, Integer>>) f.get(server.state());
    }

    /**
     * Test methods share the app's singletons: pages left by an earlier test, the click throttle's last click, and the
     * page stack, which listens to the first test's Application only.
     */
    private static void freshPages() throws Exception {
        Activity a;
        while ((a = ActivityStack.Companion.globalRecent()) != null) {
            try {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
            } catch (RuntimeException e) {
                // a page that failed while being created
            }
            ActivityStack.Companion.removeActivity(a);
        }
        Field f = ActivityStack.class.getDeclaredField("initialized");
        f.setAccessible(true);
        f.setBoolean(null, false);
        ActivityStack.init(RuntimeEnvironment.getApplication());
        ThrottledClickListener.Companion.setLastClickTime(0L);
    }
}
