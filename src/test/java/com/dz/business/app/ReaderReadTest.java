package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.dz.business.base.reader.ReaderMR;
import com.dz.business.base.reader.intent.ReaderIntent;
import com.dz.business.reader.ui.component.menu.BgItemBean;
import com.dz.business.reader.ui.component.menu.MenuAnimState;
import com.dz.business.reader.ui.component.menu.MenuBgItemComp;
import com.dz.business.reader.ui.component.menu.MenuBottomTabComp;
import com.dz.business.reader.ui.component.menu.MenuMainComp;
import com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp;
import com.dz.business.reader.ui.component.menu.MenuTurePageItemComp;
import com.dz.business.reader.utils.ReaderConfigKv;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import reader.xo.config.AnimType;
import reader.xo.config.ReaderConfigs;
import reader.xo.widgets.ReaderPanel;
import reader.xo.widgets.XoReader;
import stubs.server.StubServer;

/** Reading a book: open it as the book page does, page by taps, the menu's settings, the next chapter, progress kept. */
@RunWith(RobolectricTestRunner.class)
public class ReaderReadTest {
    private static final String BOOK = "11000001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void readPagesSettingsNextChapterAndProgress() throws Exception {
        AppDriver.startApp();
        Activity top = open();
        XoReader reader = AppDriver.find(top, XoReader.class);
        assertEquals(BOOK + "001", reader.getCurrentDocInfo().getFid());
        // a tap on the right third turns forward (each chapter here fits one page), on the left third back
        AppDriver.tap(ReaderReadTest.page(reader), 0.9f);
        AppDriver.run(top, 800);
        assertEquals(BOOK + "002", reader.getCurrentDocInfo().getFid());
        AppDriver.tap(ReaderReadTest.page(reader), 0.1f);
        AppDriver.run(top, 800);
        assertEquals(BOOK + "001", reader.getCurrentDocInfo().getFid());

        // a tap in the middle opens the menu; its settings tab shows font size, background and turn mode
        AppDriver.tap(ReaderReadTest.page(reader), 0.5f);
        AppDriver.run(top, 500);
        MenuMainComp menu = AppDriver.find(top, MenuMainComp.class);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertTrue(AppDriver.texts(top).contains("山间小记"));
        AppDriver.touch(AppDriver.find(top, MenuBottomTabComp.class).getMViewBinding().llSetting);
        AppDriver.run(top, 300);
        assertEquals(View.VISIBLE, menu.getMViewBinding().llSetting.getVisibility());

        int size = ReaderConfigs.INSTANCE.getFontSize();
        // the size row's A+ box makes the text larger
        AppDriver.tapText(top, "A+");
        AppDriver.run(top, 300);
        assertEquals(size + 2, ReaderConfigs.INSTANCE.getFontSize());
        assertEquals(size + 2, ReaderConfigKv.INSTANCE.getFontSize());

        MenuBgItemComp other = null;
        for (MenuBgItemComp item : findAll(top, MenuBgItemComp.class)) {
            BgItemBean bean = item.getMData();
            if (bean != null && !bean.getEnabled() && bean.getPosition() < 4) {
                other = item;
            }
        }
        assertNotNull("another background to pick", other);
        AppDriver.touch(other);
        AppDriver.run(top, 300);
        assertEquals(other.getMData().getPosition(), ReaderConfigKv.INSTANCE.getColorStyleIndex());

        for (MenuTurePageItemComp item : findAll(top, MenuTurePageItemComp.class)) {
            MenuAnimState state = item.getMData();
            if (state != null && state.getAnimType() == AnimType.SCROLL) {
                AppDriver.touch(item);
            }
        }
        AppDriver.run(top, 300);
        assertEquals(AnimType.SCROLL, ReaderConfigs.INSTANCE.getAnimType());

        // the settings tab touched again folds the settings away and the chapter switch shows; its next chapter
        AppDriver.touch(AppDriver.find(top, MenuBottomTabComp.class).getMViewBinding().llSetting);
        AppDriver.run(top, 300);
        assertEquals(View.GONE, menu.getMViewBinding().llSetting.getVisibility());
        AppDriver.touch(AppDriver.find(top, MenuSwitchChapterComp.class).getMViewBinding().tvNextChapter);
        AppDriver.run(top, 1000);
        assertEquals(BOOK + "002", reader.getCurrentDocInfo().getFid());

        // leaving and opening the book again goes back to the chapter read last
        top.finish();
        AppDriver.run(top, 500);
        Activity again = open();
        assertNotSame(top, again);
        assertEquals(BOOK + "002", AppDriver.find(again, XoReader.class).getCurrentDocInfo().getFid());
    }

    /** Opens the book as the book page's read button does. */
    private static Activity open() throws Exception {
        ReaderIntent intent = ReaderMR.Companion.get().reader();
        intent.setBookId(BOOK);
        intent.start();
        return AppDriver.run(null, 2000);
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

    /** The reader's page as the finger meets it: the panel inside the reader that takes its taps. */
    static View page(View view) {
        assertNotNull("the reader", view);
        if (view instanceof ReaderPanel) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    View found = page(child);
                    if (found instanceof ReaderPanel) {
                        return found;
                    }
                }
            }
        }
        return view;
    }
}
