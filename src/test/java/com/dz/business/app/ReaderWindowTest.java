package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.view.View;
import com.dz.business.reader.ui.page.ReaderActivity;
import com.dz.business.welfare.ui.widget.Book4x1Widget;
import com.dz.platform.common.router.SchemeRouter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import reader.xo.widgets.XoReader;
import stubs.server.StubServer;

/** The reader's window as the user meets it: nothing lies over the page, and the home-screen widget follows the book read. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WelfareCenterTest.LauncherWidgets.class)
public class ReaderWindowTest {
    private static final String BOOK = "11000001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.freshActivityStack();
        app.ui.click.ThrottledClickListener.Companion.setLastClickTime(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aTapOnTheRightThirdOfTheWindowTurnsThePage() throws Exception {
        Activity top = openFromDetail();
        XoReader reader = AppDriver.find(top, XoReader.class);
        assertEquals(BOOK + "001", reader.getCurrentDocInfo().getFid());
        // the window takes the tap as the user gives it: no overlay (TTS back button, short-story menu) swallows it
        AppDriver.tap(ReaderReadTest.page(AppDriver.find(top, XoReader.class)), 0.9f);
        AppDriver.run(top, 800);
        assertEquals(BOOK + "002", reader.getCurrentDocInfo().getFid());
        // and again, once the reader has shown the turned page
        AppDriver.tap(ReaderReadTest.page(AppDriver.find(top, XoReader.class)), 0.9f);
        AppDriver.run(top, 800);
        assertEquals(BOOK + "003", reader.getCurrentDocInfo().getFid());
        // the bottom ad slot is up on a chapter page and takes no room while no ad fills it
        View slot = AppDriver.findById(top, R.id.comp_reader_bottom_ad);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(0, slot.getHeight());
    }

    @Test
    public void readingABookShowsItWithItsCoverOnTheWidget() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        ShadowAppWidgetManager launcher = shadowOf(manager);
        // a 4x1 widget on the home screen, put there before any reading
        launcher.setRequestPinAppWidgetSupported(true);
        android.appwidget.AppWidgetProviderInfo info = new android.appwidget.AppWidgetProviderInfo();
        info.provider = new android.content.ComponentName(org.robolectric.RuntimeEnvironment.getApplication(), Book4x1Widget.class);
        info.initialLayout = app.res4.LayoutIds.welfare_widget4x1_init;
        manager.requestPinAppWidget(info.provider, null, null);
        int id = manager.getAppWidgetIds(info.provider)[0];
        launcher.putWidgetInfo(id, info);
        Activity top = openFromDetail();
        AppDriver.run(top, 2000);
        View widget = launcher.getViewFor(id);
        assertTrue(AppDriver.texts(widget).toString(), AppDriver.texts(widget).contains("山间小记"));
        android.widget.ImageView cover = widget.findViewById(R.id.iv_book_cover);
        assertNotNull("the cover shows", cover.getDrawable());
        // read on to the third chapter: the widget names the chapter being read
        AppDriver.tap(ReaderReadTest.page(AppDriver.find(top, XoReader.class)), 0.9f);
        AppDriver.run(top, 800);
        AppDriver.tap(ReaderReadTest.page(AppDriver.find(top, XoReader.class)), 0.9f);
        AppDriver.run(top, 2000);
        assertEquals(BOOK + "003", AppDriver.find(top, XoReader.class).getCurrentDocInfo().getFid());
        widget = launcher.getViewFor(id);
        assertTrue(AppDriver.texts(widget).toString(), AppDriver.texts(widget).contains("读到第3章"));
    }

    /** From the app's start: the book's detail page, its read button. */
    private static Activity openFromDetail() throws Exception {
        Activity top = AppDriver.startApp();
        SchemeRouter.route("dz://android?action=book_detail&param=" + android.net.Uri.encode("{\"bookId\":\"" + BOOK + "\"}"));
        top = AppDriver.run(top, 1500);
        AppDriver.touch(AppDriver.findById(top, R.id.clRead));
        top = AppDriver.run(top, 2000);
        assertTrue(String.valueOf(top), top instanceof ReaderActivity);
        return top;
    }
}
