/*
 * Builds classes from the com.tormedex and com.lanvivio packages directly under Robolectric,
 * without starting the app. It covers a web page activity through a small subclass, the shelf menu
 * list by measuring it, and two template style constants by their result types.
 */
package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import com.lanvivio.base.activity.SimpleWebActivity;
import com.lanvivio.base.constant.SkyStyle;
import com.lanvivio.base.loadparam.LoaderParam;
import com.tormedex.view.shelf.ShelfMenuRecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The classes of the com.tormedex and com.lanvivio trees that are in the build. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionClassesTest {

    /**
     * Gives the web page a plain WebViewClient and no chrome client, so that it can be built as an
     * activity in the test.
     */
    public static class Page extends SimpleWebActivity {
        @Override
        public WebChromeClient getWebChromeClient() {
            return null;
        }

        @Override
        public WebViewClient getWebViewClient() {
            return new WebViewClient();
        }
    }

    @Test
    public void simpleWebPageLoadsItsUrlAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Page.class)
                .putExtra(SimpleWebActivity.KEY_URL, "http://localhost/page.html")
                .putExtra(SimpleWebActivity.KEY_TITLE, "Page");
        // setup runs create, start and resume, after which the page has loaded the URL passed in
        // the intent.
        Page page = Robolectric.buildActivity(Page.class, intent).setup().get();
        assertEquals("http://localhost/page.html", shadowOf(page.mWebView).getLastLoadedUrl());
        assertTrue(page.mWebView.getSettings().getJavaScriptEnabled());
        assertEquals("Page", page.tvTitle.getText().toString());
        AppDriver.touch(page.ivBack);
        assertTrue(page.isFinishing());
    }

    @Test
    public void shelfMenuListTakesFiveSixthsOfTheScreen() {
        ShelfMenuRecyclerView list = new ShelfMenuRecyclerView(RuntimeEnvironment.getApplication());
        int screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        // A width limit of 10 pixels still measures as five sixths of the screen, so the list sets
        // its width from the display and not from the parent. On a 320-pixel screen, 320 * 5 / 6
        // gives 266 after integer division.
        list.measure(View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(screen * 5 / 6, list.getMeasuredWidth());
    }

    @Test
    public void templateStylesLoadTemplates() {
        // One style resolves to templates and the other to materials, so the result type differs
        // between constants.
        assertEquals(LoaderParam.ResultType.TEMPLATE, SkyStyle.DZ_BANNER_LEFT_IMAGE_RIGHT_TXT.getResultType());
        assertEquals(LoaderParam.ResultType.MATERIAL, SkyStyle.HORIZONTAL_IMAGE_TXT.getResultType());
    }
}
