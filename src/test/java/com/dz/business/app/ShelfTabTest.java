/*
 * Drives the main page's shelf tab against the stub server's user state. Books and dramas are
 * seeded into the user's shelf and videoShelf maps or added through the detail page, and each test
 * checks both the tab's listed titles and the server maps after taps. The shelf page is found as
 * the ShelfMainFragment's view inside MainActivity, so text lookups stay within that tab and not
 * the other main-page tabs beside it. deleteDialog builds the shared setup for the two
 * quality-book tests: it chooses two books in edit mode and stops with the delete dialog open, and
 * each test ends the dialog its own way.
 */
package com.dz.business.app;

import static com.dz.business.app.AppDriver.*;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dz.business.bookdetail.ui.BookDetailActivity;
import com.dz.business.main.ui.MainActivity;
import com.dz.business.reader.ui.page.ReaderActivity;
import com.dz.platform.common.router.SchemeRouter;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import reader.xo.widgets.XoReader;
import prefs.AppPrefs;
import stubs.server.State;
import stubs.server.StubServer;

/** The shelf tab: a book added from its detail page shows there, the collected dramas on its second page; edit mode and deleting with the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class ShelfTabTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        freshActivityStack();
        app.ui.click.ThrottledClickListener.Companion.setLastClickTime(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bookAddedFromItsDetailPageShowsOnTheShelfTab() throws Exception {
        Activity top = startApp();
        // The book_detail route takes its bookId as JSON, URI-encoded into the param query value.
        SchemeRouter.route("dz://android?action=book_detail&param=" + android.net.Uri.encode("{\"bookId\":\"11000001\"}"));
        top = AppDriver.run(top, 1500);
        assertTrue(top instanceof BookDetailActivity);
        AppDriver.touch(AppDriver.findById(top, R.id.clAddShelf));
        top = AppDriver.run(top, 1000);
        assertTrue(AppDriver.texts(top).contains("已在书架"));
        State.User user = server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId());
        // The detail page's add reaches the server: the user's shelf map now holds the book.
        assertTrue(user.shelf.containsKey("11000001"));
        top = shelfTab(top);
        assertTrue(texts(shelfPage(top)).contains("山间小记"));
    }

    @Test
    public void qualityBookIsDeletedOnlyWhenTheDialogSaysSo() throws Exception {
        Activity top = deleteDialog();
        State.User user = server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId());
        // Confirming with the box left as it opened removes only the ordinary book; 11000004, the
        // quality one, stays.
        AppDriver.touch(AppDriver.findById(top, R.id.btn_sure));
        top = AppDriver.run(top, 1500);
        assertFalse(user.shelf.containsKey("11000002"));
        assertTrue(user.shelf.containsKey("11000004"));
    }

    @Test
    public void tickingTheDialogsBoxDeletesTheQualityBookToo() throws Exception {
        Activity top = deleteDialog();
        State.User user = server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId());
        // the dialog's own box (同时删除精品书): a tap on it ticks it
        AppDriver.touch(AppDriver.findById(top, R.id.check_box));
        top = AppDriver.run(top, 300);
        // The box is checked right before confirming, so the removal of both books below follows
        // from the ticked box.
        assertTrue(((android.widget.CheckBox) AppDriver.findById(top, R.id.check_box)).isChecked());
        AppDriver.touch(AppDriver.findById(top, R.id.btn_sure));
        top = AppDriver.run(top, 1500);
        assertFalse(user.shelf.containsKey("11000002"));
        assertFalse(user.shelf.containsKey("11000004"));
    }

    @Test
    public void dramaTabListsTheCollectedDramas() throws Exception {
        Activity top = startApp();
        // A drama goes straight into the server's videoShelf map, with a time of 1000, before the
        // shelf tab loads.
        server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId()).videoShelf.put("21000001", 1000L);
        top = shelfTab(top);
        // the shelf tab's second page: the collected dramas (1153)
        AppDriver.touch(clickable(withText(shelfPage(top), "追剧")));
        top = AppDriver.run(top, 1000);
        assertTrue(texts(shelfPage(top)).contains("归乡之路"));
    }

    @Test
    public void editModeDeletesTheChosenBookAfterTheConfirmDialog() throws Exception {
        Activity top = startApp();
        State.User user = server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId());
        // The shelf map's values are times: 11000003 at 2000 is newer than 11000002 at 1000.
        user.shelf.put("11000002", 1000L);
        user.shelf.put("11000003", 2000L);
        top = shelfTab(top);
        // a long press on a book starts edit mode: the bottom bar gives way to the edit panel
        View book = clickable(withText(shelfPage(top), "星海旅人"));
        AppDriver.longPress(book);
        top = AppDriver.run(top, 500);
        // Edit mode shows as the bottom bar being GONE. The delete entry carries the count of
        // chosen books, here 1.
        assertEquals(View.GONE, AppDriver.findById(top, R.id.bottom_bar).getVisibility());
        AppDriver.touch(clickable(withText(shelfPage(top), "删除所选(1)")));
        top = AppDriver.run(top, 500);
        assertTrue(AppDriver.texts(top).contains("确定将所选书籍移出书架吗？"));
        AppDriver.touch(AppDriver.findById(top, R.id.btnSure));
        top = AppDriver.run(top, 1500);
        // Only the chosen 星海旅人 (11000002) leaves the server shelf; 11000003 stays, and the tab
        // still lists 长安夜雨.
        assertFalse(user.shelf.containsKey("11000002"));
        assertTrue(user.shelf.containsKey("11000003"));
        List<String> shelf = texts(shelfPage(top));
        assertFalse(shelf.contains("星海旅人"));
        assertTrue(shelf.contains("长安夜雨"));
    }

    @Test
    public void bookTappedOnTheShelfOpensInTheReaderAndMovesToTheTop() throws Exception {
        Activity top = startApp();
        State.User user = server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId());
        user.shelf.put("11000002", 1000L);
        user.shelf.put("11000003", 2000L);
        Activity main = shelfTab(top);
        // the server's order: the book used last first
        List<String> shelf = texts(shelfPage(main));
        // With times 2000 and 1000, 长安夜雨 is listed ahead of 星海旅人.
        assertTrue(shelf.toString(), shelf.indexOf("长安夜雨") < shelf.indexOf("星海旅人"));
        AppDriver.touch(clickable(withText(shelfPage(main), "星海旅人")));
        top = AppDriver.run(main, 2000);
        assertTrue(String.valueOf(top), top instanceof ReaderActivity);
        // No progress was seeded for the book, so it opens at its first chapter, id 11000002001.
        assertEquals("11000002001", AppDriver.find(top, XoReader.class).getCurrentDocInfo().getFid());
        // The reader's controller takes it through pause, stop and destroy, so the main activity
        // held in main is back on top. The assertions that follow show its shelf reordered.
        AppDriver.controller(top).pause().stop().destroy();
        AppDriver.run(main, 1500);
        shelf = texts(shelfPage(main));
        // Once read, 星海旅人 is the book used last and moves ahead of 长安夜雨.
        assertTrue(shelf.toString(), shelf.indexOf("星海旅人") < shelf.indexOf("长安夜雨"));
    }

    /** From the app's start: a book and a quality book (精品书) on the shelf, both chosen in edit mode and deleted, so the delete dialog shows. */
    private Activity deleteDialog() throws Exception {
        Activity top = startApp();
        State.User user = server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId());
        // 11000002 is listed as 星海旅人 and 11000004 as 代码与咖啡, the quality book.
        user.shelf.put("11000002", 1000L);
        user.shelf.put("11000004", 2000L);
        top = shelfTab(top);
        // The long press both starts edit mode and chooses 星海旅人. The touch on 代码与咖啡 adds it,
        // giving the count of 2.
        AppDriver.longPress(clickable(withText(shelfPage(top), "星海旅人")));
        top = AppDriver.run(top, 500);
        AppDriver.touch(clickable(withText(shelfPage(top), "代码与咖啡")));
        top = AppDriver.run(top, 300);
        // a quality book among the chosen ones: the shelf's own delete dialog asks about it
        AppDriver.touch(clickable(withText(shelfPage(top), "删除所选(2)")));
        top = AppDriver.run(top, 500);
        // The open dialog is the quality-book one, seen by its 同时删除精品书 text, and the caller
        // confirms or ticks it.
        assertTrue(AppDriver.texts(top).contains("同时删除精品书"));
        return top;
    }

    /** The main page's shelf tab, picked in its bottom bar. */
    private static Activity shelfTab(Activity top) throws Exception {
        // Same steps as ShelfRecordTest.mainTab with 书架, using its dismissPrompt for a new user's
        // prompt.
        SchemeRouter.route("dz://android?action=main");
        top = ShelfRecordTest.dismissPrompt(AppDriver.run(top, 2000));
        View tab = withText(AppDriver.findById(top, R.id.bottom_bar), "书架");
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        AppDriver.touch(tab);
        return AppDriver.run(top, 1500);
    }

    /** The shelf tab's page (the other tabs of the main page stand beside it). */
    private static View shelfPage(Activity main) {
        // main must be a MainActivity. Its fragment manager holds the main page's tab fragments,
        // and only the ShelfMainFragment's view is returned.
        for (androidx.fragment.app.Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dz.business.shelf.ui.page.ShelfMainFragment) {
                return f.getView();
            }
        }
        // If no shelf fragment is attached, the test fails here rather than later on a null view.
        throw new AssertionError("no shelf tab");
    }
}
