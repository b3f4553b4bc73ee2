/*
 * Seeds reading and watching progress straight into the stub server's user state, then drives the
 * app to the record page, either through the shelf tab's top bar or by the read_record route. The
 * tests check what the page lists and what its edit mode does to the server's progress map. A
 * third test goes the other way: reading a book creates the progress, and the 我的 tab's
 * recent-reading card reopens that book. mainTab reaches a main-page tab through the main route,
 * and the package-visible dismissPrompt is shared with ShelfTabTest.
 */
package com.dz.business.app;

import static com.dz.business.app.AppDriver.*;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dz.business.base.reader.ReaderMR;
import com.dz.business.base.reader.intent.ReaderIntent;
import com.dz.business.personal.ui.component.RecordCardBookComp;
import com.dz.business.reader.ui.page.ReaderActivity;
import com.dz.business.shelf.ui.page.RecordActivity;
import com.dz.business.styles.style1.shelf.component.ShelfTopBarActionsCompStyle1;
import com.dz.platform.common.router.SchemeRouter;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.AppPrefs;
import reader.xo.widgets.XoReader;
import stubs.server.State;
import stubs.server.StubServer;

/**
 * Reading and drama records: the record page opened from the shelf tab, its two tabs, deleting a record after the confirm
 * dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ShelfRecordTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        freshActivityStack();
        // Resets the click throttle's stored time so that clicks left from an earlier test cannot
        // hold back this test's first touches.
        app.ui.click.ThrottledClickListener.Companion.setLastClickTime(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void recordsOfBooksAndDramasAndDeletingOne() throws Exception {
        Activity top = startApp();
        // the account's history on the server: a book read to chapter 2, a drama watched to episode 2
        State.User user = server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId());
        // Progress at chapter id 11000002002 is what the record page later shows as 读到第2章.
        read(user, "11000002", "11000002002", 1000);
        read(user, "21000001", "21000001002", 2000);
        top = shelfTab(top);
        // the shelf's top bar: welfare, reading records, search
        ShelfTopBarActionsCompStyle1 actions = AppDriver.find(top, ShelfTopBarActionsCompStyle1.class);
        // The comp is cast to ViewGroup to pick its second child, the records entry.
        AppDriver.touch(((ViewGroup) actions).getChildAt(1));
        top = AppDriver.run(top, 1500);
        assertTrue(String.valueOf(top), top instanceof RecordActivity);
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("阅读记录", "漫剧记录", "星海旅人", "读到第2章")));
        clickText(top, "漫剧记录");
        top = AppDriver.run(top, 1000);
        // The drama tab lists the seeded drama 21000001 under the title 归乡之路.
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("归乡之路"));
        clickText(top, "阅读记录");
        top = AppDriver.run(top, 500);

        // edit, pick the book's record, delete, confirm
        AppDriver.touch(AppDriver.findById(top, R.id.tv_edit));
        top = AppDriver.run(top, 500);
        clickText(top, "星海旅人");
        top = AppDriver.run(top, 300);
        // Picking one record in edit mode turns the count line to one book.
        assertTrue(AppDriver.texts(top).contains("已选择 1 本书"));
        AppDriver.touch(AppDriver.findById(top, R.id.tv_delete));
        top = AppDriver.run(top, 500);
        assertTrue(AppDriver.texts(top).contains("删除阅读记录？"));
        AppDriver.touch(AppDriver.findById(top, R.id.tv_sure));
        top = AppDriver.run(top, 1500);
        // Only the picked book's progress leaves the server; the drama's entry stays.
        assertFalse(user.progress.containsKey("11000002"));
        assertTrue(user.progress.containsKey("21000001"));
        // With its one book gone, the reading tab falls back to its empty text.
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("暂无阅读记录"));
    }

    @Test
    public void cancellingTheDialogKeepsTheRecord() throws Exception {
        Activity top = startApp();
        State.User user = server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId());
        read(user, "11000003", "11000003001", 1000);
        // The read_record route opens the record page directly, without passing through the shelf
        // tab.
        SchemeRouter.route("dz://android?action=read_record");
        top = AppDriver.run(top, 1500);
        // with nothing picked the delete button opens no dialog
        AppDriver.touch(AppDriver.findById(top, R.id.tv_edit));
        top = AppDriver.run(top, 500);
        AppDriver.touch(AppDriver.findById(top, R.id.tv_delete));
        top = AppDriver.run(top, 500);
        // Delete with nothing chosen shows no confirm dialog. The second delete, after a pick, is
        // the one whose dialog gets cancelled.
        assertFalse(AppDriver.texts(top).contains("删除阅读记录？"));
        clickText(top, "长安夜雨");
        top = AppDriver.run(top, 300);
        AppDriver.touch(AppDriver.findById(top, R.id.tv_delete));
        top = AppDriver.run(top, 500);
        AppDriver.touch(AppDriver.findById(top, R.id.tv_cancel));
        top = AppDriver.run(top, 1000);
        // Cancelling leaves both the server progress and the listed record in place.
        assertTrue(user.progress.containsKey("11000003"));
        assertTrue(AppDriver.texts(top).contains("长安夜雨"));
    }

    @Test
    public void theRecentReadingCardOpensTheBook() throws Exception {
        Activity top = startApp();
        State.User user = server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId());
        // read the book's first chapter, then leave the reader for the main page's 我的 tab
        ReaderIntent intent = ReaderMR.Companion.get().reader();
        intent.setBookId("11000002");
        intent.start();
        Activity reader = AppDriver.run(top, 2000);
        assertTrue(String.valueOf(reader), reader instanceof ReaderActivity);
        // Nothing was seeded here, so opening the reader alone is what gave the server progress
        // for the book.
        assertTrue(user.progress.containsKey("11000002"));
        reader.finish();
        top = mainTab(reader, "我的");
        View card = AppDriver.findById(top, R.id.compRecordCard);
        assertNotNull(card);
        RecordCardBookComp book = AppDriver.find(top, RecordCardBookComp.class);
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("星海旅人"));
        // the card lies below the page's header: scroll the page up to it
        for (int i = 0; i < 3 && onScreenBottom(book) > top.getWindow().getDecorView().getHeight(); i++) {
            AppDriver.drag(AppDriver.findById(top, R.id.scrollView), 0.8f, 0.2f);
            top = AppDriver.run(top, 500);
        }
        AppDriver.touch(book);
        top = AppDriver.run(top, 2000);
        // A new ReaderActivity, not the finished one still held in reader, shows a chapter id of
        // book 11000002.
        assertTrue(String.valueOf(top), top instanceof ReaderActivity && top != reader);
        assertTrue(AppDriver.find(top, XoReader.class).getCurrentDocInfo().getFid().startsWith("11000002"));
    }

    /** The bottom of the view on its window. */
    private static int onScreenBottom(View view) {
        // getLocationInWindow fills x then y, so at[1] is the top. A top of 1200 and a height of
        // 300 give 1500.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight();
    }

    /**
     * Writes a progress entry into the server's map under bookId, replacing any earlier entry for
     * the same id.
     */
    private static void read(State.User user, String bookId, String chapterId, long time) {
        State.Progress p = new State.Progress();
        p.bookId = bookId;
        p.chapterId = chapterId;
        p.time = time;
        user.progress.put(bookId, p);
    }

    /** The main page's shelf tab, picked in its bottom bar. */
    private static Activity shelfTab(Activity top) throws Exception {
        return mainTab(top, "书架");
    }

    /** The main page's tab of the name, picked in its bottom bar. */
    private static Activity mainTab(Activity top, String name) throws Exception {
        // The main route is taken first so the bottom bar is present whatever page is on top. A
        // new user's prompt may cover it, so that prompt is put away first.
        SchemeRouter.route("dz://android?action=main");
        top = dismissPrompt(AppDriver.run(top, 2000));
        View tab = withText(AppDriver.findById(top, R.id.bottom_bar), name);
        // The tab's text view may not take clicks itself, so the loop climbs to its nearest
        // clickable ancestor.
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        AppDriver.touch(tab);
        return AppDriver.run(top, 1500);
    }

    /** A new user's teenager prompt, when it shows over the page, is put away by its 我知道了. */
    static Activity dismissPrompt(Activity top) throws Exception {
        // withText gives null when no such text is shown, and then the page is returned unchanged.
        View ok = AppDriver.withText(top.getWindow().getDecorView(), "我知道了");
        if (ok != null) {
            AppDriver.touch(AppDriver.clickable(ok));
            top = AppDriver.run(top, 500);
        }
        return top;
    }
}
