package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.view.View;
import com.dz.business.main.ui.dialog.UpdateAppDialogComp;
import com.dz.business.main.ui.dialog.UpdateAppNoWifiDialogComp;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import stubs.server.StubServer;

/** An app update taken on mobile data: asked first, downloaded from the address the server hands out, then installed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppUpdateTest.DeviceDownloads.class)
public class AppUpdateTest {
    /** The device's download manager: Robolectric's answers a query's sizes only as longs, the app reads them as ints. */
    @Implements(DownloadManager.class)
    public static class DeviceDownloads extends ShadowDownloadManager {
        @Implementation
        @Override
        protected Cursor query(DownloadManager.Query query) {
            MatrixCursor cursor = new MatrixCursor(new String[] {DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                    DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR});
            for (long id = 0; id < 10; id++) {
                if (getRequest(id) != null) {
                    ShadowRequest r = shadowOf(getRequest(id));
                    cursor.addRow(new Object[] {id, r.getStatus(), (int) r.getTotalSize(), (int) r.getBytesSoFar()});
                }
            }
            return cursor;
        }
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        // each test's Application and clock start over: the app's activity stack and tap throttle follow them
        AppDriver.freshActivityStack();
        app.ui.click.ThrottledClickListener.Companion.setLastClickTime(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the app's start, an optional update taken on mobile data: the update dialog's button brings the no-Wi-Fi warning; returns the main page. */
    private Activity noWifiWarning() throws Exception {
        server.state().releaseVersion("9.9.9", "修复了已知问题", false);
        // online, not on Wi-Fi
        AppDriver.online(true);
        Activity main = null;
        // When the personal page's user info comes between the start's home-dialog request and its answer, the main
        // page asks again and keeps only a forced update from the later answer: the user leaves and starts the app again.
        for (int start = 0; start < 3 && (main == null || AppDriver.find(main, UpdateAppDialogComp.class) == null); start++) {
            if (main != null) {
                AppDriver.toBackground();
            }
            main = TeenagerModeTest.toMain(AppDriver.startApp());
            for (int i = 0; i < 10 && AppDriver.find(main, UpdateAppDialogComp.class) == null; i++) {
                if (AppDriver.texts(main).contains("我知道了")) {
                    // a new user's teenager prompt, from the same answer, comes before the update
                    AppDriver.clickText(main, "我知道了");
                }
                main = AppDriver.run(main, 500); // the update check's answer comes over the network
            }
        }
        View update = AppDriver.find(main, UpdateAppDialogComp.class);
        assertNotNull("the update dialog shows", update);
        AppDriver.touch(update.findViewById(com.dz.business.main.R.id.tv_determine));
        main = AppDriver.run(main, 1000);
        View noWifi = AppDriver.find(main, UpdateAppNoWifiDialogComp.class);
        assertNotNull("on mobile data the user is asked first", noWifi);
        return main;
    }

    @Test
    public void anUpdateOnMobileDataDownloadsAndReachesTheInstall() throws Exception {
        Activity main = noWifiWarning();
        View noWifi = AppDriver.find(main, UpdateAppNoWifiDialogComp.class);
        AppDriver.touch(noWifi.findViewById(com.dz.business.main.R.id.tv_determine));
        AppDriver.run(main, 300);

        // the device's download manager fetches the address into the file the app names
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowDm = shadowOf(dm);
        assertEquals(1, shadowDm.getRequestCount());
        DownloadManager.Request enqueued = null;
        for (long id = 0; id < 10 && enqueued == null; id++) {
            enqueued = shadowDm.getRequest(id);
        }
        ShadowDownloadManager.ShadowRequest request = shadowOf(enqueued);
        File target = new File(request.getDestination().getPath());
        byte[] apk;
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            apk = in.readAllBytes();
        }
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), apk);
        request.setTotalSize(apk.length);
        request.setBytesSoFar(apk.length);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);

        Intent install = null;
        for (int i = 0; i < 30 && install == null; i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (Intent.ACTION_VIEW.equals(next.getAction())) {
                    install = next;
                }
            }
        }
        assertNotNull("the install starts", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("apk 9.9.9", new String(apk, "UTF-8"));
    }

    @Test
    public void theNoWifiWarningSaysWhyAndItsCloseClosesIt() throws Exception {
        Activity main = noWifiWarning();
        View noWifi = AppDriver.find(main, UpdateAppNoWifiDialogComp.class);
        java.util.List<String> texts = AppDriver.texts(noWifi);
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("当前为非Wi-Fi网络", "下载更新将消耗手机流量，是否继续下载？", "继续下载")));
        AppDriver.touch(noWifi.findViewById(com.dz.business.main.R.id.iv_close));
        AppDriver.run(main, 500);
        assertNull("the close closes the warning", AppDriver.find(main, UpdateAppNoWifiDialogComp.class));
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("nothing is downloaded", 0, shadowOf(dm).getRequestCount());
    }
}
