/*
 * Robolectric tests of how links reach pages, each with a fresh stub server. A link is sent in one
 * of three ways: through SchemeRouter, as an ACTION_VIEW intent aimed at SplashActivity the way
 * the system delivers an outside link, or as a clicked push message. Results are checked by the
 * top activity and its texts, by the URL a WebView loaded, or by the intent Robolectric recorded
 * as started. Tests that open the app from outside first reset the activity stack with
 * AppDriver.freshActivityStack.
 */
package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import com.dz.business.bookdetail.ui.BookDetailActivity;
import com.dz.business.web.ui.page.WebActivity;
import com.dz.platform.common.router.SchemeRouter;
import com.dz.platform.push.xiaomi.MiPushReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.StubServer;

/** dz:// links: SchemeRouter opens the route they name; a push click hands its link to the app; a link from outside the app (dz://, openbook://) opens its page. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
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
    public void deepLinkOpensItsRoute() throws Exception {
        // The web page's URL is on the stub server's own host and port.
        String url = "http://" + server.hostPort() + "/huodong/client/act.html";
        SchemeRouter.route("dz://android?action=web&param=" + android.net.Uri.encode("{\"url\":\"" + url + "\"}"));
        Activity top = AppDriver.run(null, 1000);
        assertTrue(String.valueOf(top), top instanceof WebActivity);
        // The shadow records the last URL the WebView loaded. Only the prefix is checked: the
        // given URL followed by a json query parameter.
        assertTrue(shadowOf(AppDriver.find(top, WebView.class)).getLastLoadedUrl().startsWith(url + "?json="));
    }

    @Test
    public void externalBookLinksOpenTheBooksPage() throws Exception {
        AppDriver.freshActivityStack();
        // The app is already running and on its main page when the outside links arrive.
        TeenagerModeTest.toMain(AppDriver.startApp());
        Activity top = openLink("dz://app.client?action=book_detail&param=" + android.net.Uri.encode("{\"bookId\":\"11000002\"}"));
        // The failure message carries the page, its texts and the started intents for diagnosis.
        assertTrue(top + " " + AppDriver.texts(top) + AppDriver.started(), top instanceof BookDetailActivity);
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("星海旅人"));
        // A second scheme: only the opened page's class is checked, by simple name.
        top = openLink("openbook://app?bookId=11000003&chapterId=1");
        assertEquals("ReaderActivity", top.getClass().getSimpleName());
    }

    @Test
    public void aFirstStartFromABookLinkEndsOnThatBooksPage() throws Exception {
        AppDriver.freshActivityStack();
        // a new install: the device has not loaded a shelf yet
        prefs.AppPrefs.INSTANCE.markLoaded(false);
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("dz://app.client?action=book_detail&param="
                + android.net.Uri.encode("{\"bookId\":\"11000002\"}")))
                .setClassName(RuntimeEnvironment.getApplication(), "com.dz.business.splash.ui.SplashActivity");
        Activity top = AppDriver.run(AppDriver.start(view), 1500);
        android.view.View agree = AppDriver.findById(top, R.id.btn_agree);
        // The agree button is tapped only when the page shows it.
        if (agree != null) {
            AppDriver.touch(agree);
        }
        top = AppDriver.run(top, 5000);
        // the first start asks for the reading preference; 男生 sets it and goes on, to the linked book
        assertEquals("ReadPreferActivity", top.getClass().getSimpleName());
        AppDriver.tapText(top, "男生");
        top = AppDriver.run(top, 5000);
        // Choosing 男生 stores a preferred gender of 1.
        assertEquals(1, prefs.AppPrefs.INSTANCE.getPreferGender());
        assertTrue(top + " " + AppDriver.started(), top instanceof BookDetailActivity);
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("星海旅人"));
    }

    /** A link from outside the app: the system starts the splash with it. */
    private static Activity openLink(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))
                .setClassName(RuntimeEnvironment.getApplication(), "com.dz.business.splash.ui.SplashActivity");
        // 5000 ms gives the splash time to forward the link to its page.
        return AppDriver.run(AppDriver.start(view), 5000);
    }

    @Test
    public void pushClickStartsItsLink() {
        MiPushMessage message = new MiPushMessage();
        // The extra holds an intent in Android's URI form. The assertions expect a started intent
        // with scheme dz and action=web in its query.
        message.getExtra().put("intent", "dz://android?action=web#Intent;scheme=dz;end");
        new MiPushReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), message);
        // Robolectric only records the start; getNextStartedActivity returns the recorded intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("dz", started.getData().getScheme());
        assertEquals("web", started.getData().getQueryParameter("action"));
    }
}
