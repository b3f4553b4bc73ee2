package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import com.dz.business.base.reader.ReaderMR;
import com.dz.business.base.reader.intent.ReaderIntent;
import com.dz.business.bookdetail.ui.BookDetailActivity;
import com.dz.business.reader.ui.component.CatalogItemComp;
import com.dz.business.reader.ui.component.menu.MenuBottomTabComp;
import com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp;
import com.dz.business.reader.ui.page.ReaderActivity;
import com.dz.business.reader.ui.page.ReaderCatalogActivity;
import com.dz.foundation.base.utils.ActivityStack;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import reader.xo.widgets.XoReader;
import stubs.server.StubServer;

/** The catalog: opened from the reader's menu, it lists the book's chapters; a chapter picked opens in the reader. */
@RunWith(RobolectricTestRunner.class)
public class ReaderCatalogTest {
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
    public void catalogListsChaptersAndJumps() throws Exception {
        ReaderIntent intent = ReaderMR.Companion.get().reader();
        intent.setBookId(BOOK);
        intent.start();
        Activity reader = AppDriver.run(null, 2000);
        AppDriver.tap(ReaderReadTest.page(AppDriver.find(reader, XoReader.class)), 0.5f);
        AppDriver.run(reader, 300);
        AppDriver.touch(AppDriver.find(reader, MenuBottomTabComp.class).getMViewBinding().tvCatalog);
        Activity catalog = AppDriver.run(reader, 1500);
        assertTrue(String.valueOf(catalog), catalog instanceof ReaderCatalogActivity);
        List<String> texts = AppDriver.texts(catalog);
        for (int i = 1; i <= 6; i++) {
            assertTrue(texts.toString(), texts.contains("第" + i + "章"));
        }
        List<CatalogItemComp> items = findAll(catalog, CatalogItemComp.class);
        assertEquals(6, items.size());
        // the count above the list is the book's chapters
        assertEquals("6", ((ReaderCatalogActivity) catalog).getMViewBinding().tvTotalChapter.getText().toString());
        // the chapter being read is marked, the paid ones beyond the free three carry a lock
        assertEquals(1, (int) items.get(0).getMData().getReadType());
        assertEquals(0, (int) items.get(2).getMData().getHasLock());
        assertEquals(1, (int) items.get(3).getMData().getHasLock());

        AppDriver.touch(items.get(2));
        Activity top = AppDriver.run(catalog, 2000);
        assertTrue(String.valueOf(top), top instanceof ReaderActivity);
        assertEquals(BOOK + "003", AppDriver.find(top, XoReader.class).getCurrentDocInfo().getFid());
    }

    @Test
    public void aChapterPickedInTheMenusCatalogueReadsOnAndBackLeavesToTheBookPage() throws Exception {
        // 山间小记's book page, its read button, the reader's menu 目录, 第3章 picked
        Activity top = AppDriver.openBook(AppDriver.startApp(), "11000001");
        AppDriver.tap(ReaderReadTest.page(AppDriver.find(top, XoReader.class)), 0.5f);
        AppDriver.run(top, 500);
        AppDriver.touch(AppDriver.find(top, MenuBottomTabComp.class).getMViewBinding().tvCatalog);
        Activity catalog = AppDriver.run(top, 1500);
        assertTrue(String.valueOf(catalog), catalog instanceof ReaderCatalogActivity);
        ReaderOrderTest.pickChapter(catalog, "第3章");
        Activity reader = AppDriver.run(catalog, 2500);
        XoReader xo = AppDriver.find(reader, XoReader.class);
        assertEquals("11000001003", xo.getCurrentDocInfo().getFid());
        // the menu, still open over it, reads on with its 下一章 to 第4章, which is locked: its order asks to buy it
        AppDriver.touch(AppDriver.find(reader, MenuSwitchChapterComp.class).getMViewBinding().tvNextChapter);
        AppDriver.run(reader, 1500);
        assertEquals("11000001004", xo.getCurrentDocInfo().getFid());
        assertTrue(AppDriver.texts(reader).toString(), AppDriver.texts(reader).contains("本章价格"));
        // the back key closes the order, then leaves the reader to the book page
        for (int i = 0; i < 2; i++) {
            assertFalse(reader.isFinishing());
            reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            AppDriver.run(reader, 1000);
        }
        assertTrue(reader.isFinishing());
        assertTrue(String.valueOf(ActivityStack.Companion.getTopActivity()), ActivityStack.Companion.getTopActivity() instanceof BookDetailActivity);
    }

    private static <T extends View> List<T> findAll(Activity activity, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
