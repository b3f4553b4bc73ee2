package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.dz.business.base.reader.ReaderMR;
import com.dz.business.base.reader.intent.ReaderIntent;
import com.dz.business.reader.shortstory.component.StoryCatalogItemComp;
import com.dz.business.reader.shortstory.dialog.StoryCatalogDialog;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuBottomControlComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuMainComp;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import reader.xo.widgets.XoReader;
import stubs.server.StubServer;

/** Short stories: one opened as a short-story card does reads in the short-story reader; its catalog lists the collection and switches story. */
@RunWith(RobolectricTestRunner.class)
public class ReaderStoryTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.freshActivityStack();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppDriver.forgetOpenReaders();
        // the next test's app starts with no click time from this test's clock
        app.ui.click.ThrottledClickListener.Companion.setLastClickTime(0);
    }

    @Test
    public void shortStoryAndItsCatalog() throws Exception {
        ReaderIntent intent = ReaderMR.Companion.get().reader();
        intent.setBookId("13000001");
        intent.setShortTag("1");
        intent.start();
        Activity top = AppDriver.run(null, 3000);
        XoReader reader = AppDriver.find(top, XoReader.class);
        assertEquals("13000001001", reader.getCurrentDocInfo().getFid());

        // the middle opens the short-story menu; its catalog lists the collection's stories
        AppDriver.tap(ReaderReadTest.page(reader), 0.5f);
        AppDriver.run(top, 500);
        assertEquals(View.VISIBLE, AppDriver.find(top, ShortMenuMainComp.class).getVisibility());
        AppDriver.touch(AppDriver.find(top, ShortMenuBottomControlComp.class).getMViewBinding().tvCatalog);
        AppDriver.run(top, 1500);
        assertNotNull("story catalog", AppDriver.find(top, StoryCatalogDialog.class));
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("十二点的猫") && texts.contains("图书馆的灯") && texts.contains("夜班的便利店里，只剩下一盏灯。"));

        // picking another story reads it
        StoryCatalogItemComp next = null;
        for (StoryCatalogItemComp item : findAll(top, StoryCatalogItemComp.class)) {
            if (item.getMData() != null && "十二点的猫".equals(item.getMData().getBookName())) {
                next = item;
            }
        }
        assertNotNull(next);
        AppDriver.touch(next);
        Activity after = AppDriver.run(top, 2000);
        assertEquals("13000002001", AppDriver.find(after, XoReader.class).getCurrentDocInfo().getFid());
        assertTrue(AppDriver.texts(after).contains("十二点的猫"));
    }

    @Test
    public void pagingForwardToTheStorysLastChapterKeepsReading() throws Exception {
        // a short story opened (as its card does) from the app's start; the short-story reader scrolls (its turn mode
        // is STORY), so the finger drags the page up to its last chapter, whose page gets the story's footer (the next story)
        Activity top = openStory("13000001");
        XoReader reader = AppDriver.find(top, XoReader.class);
        for (int i = 0; i < 6 && !"13000001002".equals(reader.getCurrentDocInfo().getFid()); i++) {
            AppDriver.drag(ReaderReadTest.page(reader), 0.75f, 0.25f);
            AppDriver.run(top, 1000);
        }
        assertEquals("13000001002", reader.getCurrentDocInfo().getFid());
        assertFalse(top.isFinishing());
        assertTrue(reader.getCurrentDocInfo().getCharCount() > 0);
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

    /** From the app's start, the short story opened as its card opens it (the reader's route with the story's tag). */
    static Activity openStory(String bookId) throws Exception {
        Activity main = AppDriver.startApp();
        ReaderIntent intent = ReaderMR.Companion.get().reader();
        intent.setBookId(bookId);
        intent.setShortTag("1");
        intent.start();
        return AppDriver.run(main, 3000);
    }
}
