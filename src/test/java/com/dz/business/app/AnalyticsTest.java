/*
 * Agrees to the privacy dialog on the splash screen, then taps one view on the next page. It
 * catches the pageClick events that the analytics SDK is handed through its track callback. The
 * test checks that exactly one click arrives and that it carries the page type, the element id and
 * the registered common properties. A stub server runs for each test and is stopped afterwards.
 */
package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** Once the privacy protocol is agreed, the track layer sends the app's events to the analytics SDK with the common properties. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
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
    public void aClickIsTrackedWithTheCommonProperties() throws Exception {
        // After 1500 ms the splash page shows the privacy dialog; findById also searches that
        // dialog for the agree button.
        Activity splash = AppDriver.run(AppDriver.start(AppDriver.launcherIntent()), 1500);
        AppDriver.touch(AppDriver.findById(splash, R.id.btn_agree));
        // Three seconds let the app move on after agreeing; the activity then on top holds
        // cl_girl.
        Activity prefer = AppDriver.run(splash, 3000);
        // The callback may run on another thread while this thread polls the list, so a
        // copy-on-write list is used.
        List<JSONObject> clicks = new CopyOnWriteArrayList<>();
        // The callback is registered only now, so events from before agreeing are not counted;
        // returning true lets each event through.
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((name, props) -> {
            if ("pageClick".equals(name)) {
                clicks.add(props);
            }
            return true;
        });
        AppDriver.touch(prefer.findViewById(com.dz.business.personal.R.id.cl_girl));
        // Polls for at most 30 × 100 ms = 3 s and stops at the first click.
        for (int i = 0; i < 30 && clicks.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // Exactly one pageClick: one tap must not be tracked twice.
        assertEquals(1, clicks.size());
        JSONObject click = clicks.get(0);
        assertEquals("read_prefer", click.getString("ptype"));
        assertEquals("cl_girl", click.getString("ele_id"));
        // the common properties that the track layer registers
        assertEquals("default", click.getString("chid"));
        // Only its presence is checked, since its value is not fixed.
        assertTrue(click.has("launch_num"));
        assertEquals("否", click.getString("is_return_cycle"));
    }
}
