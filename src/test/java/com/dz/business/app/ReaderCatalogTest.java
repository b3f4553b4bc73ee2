package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.dz.business.base.reader.ReaderMR;
import com.dz.business.base.reader.intent.ReaderIntent;
import com.dz.business.reader.ui.component.CatalogItemComp;
import com.dz.business.reader.ui.component.menu.MenuBottomTabComp;
import com.dz.business.reader.ui.page.ReaderActivity;
import com.dz.business.reader.ui.page.ReaderCatalogActivity;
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
    public void menuCatalogOpensInAReaderTheCatalogOpened() throws Exception {
        // the book page's read button, the reader's menu 目录, 第3章 picked: that reader's menu 目录 opens the catalogue again
        Activity top = AppDriver.openBook(AppDriver.startApp(), "11000001");
        for (int round = 0; round < 2; round++) {
            AppDriver.tap(ReaderReadTest.page(AppDriver.find(top, XoReader.class)), 0.5f);
            AppDriver.run(top, 500);
            AppDriver.touch(AppDriver.find(top, MenuBottomTabComp.class).getMViewBinding().tvCatalog);
            Activity catalog = AppDriver.run(top, 1500);
            assertTrue(String.valueOf(catalog), catalog instanceof ReaderCatalogActivity);
            ReaderOrderTest.pickChapter(catalog, "第3章");
            top = AppDriver.run(catalog, 2500);
            assertEquals("11000001003", AppDriver.find(top, XoReader.class).getCurrentDocInfo().getFid());
        }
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
