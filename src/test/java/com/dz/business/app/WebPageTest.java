package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import com.dz.business.base.web.WebMR;
import com.dz.business.web.ui.page.WebActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** An H5 page opens in WebActivity through WebMR's route, loads its address and has the app's JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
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
    public void h5PageOpensWithJsBridge() throws Exception {
        String url = "http://" + server.hostPort() + "/huodong/client/rule.html";
        WebMR.Companion.get().webViewPage().setUrl(url).start();
        Activity top = AppDriver.run(null, 1000);
        assertTrue(top instanceof WebActivity);
        WebView web = AppDriver.find(top, WebView.class);
        assertNotNull(web);
        // the app adds its public params (login state, package) as a json query
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(url + "?json="));
        assertNotNull(shadowOf(web).getJavascriptInterface("callAndroid"));
    }
}
