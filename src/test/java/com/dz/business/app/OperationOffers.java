package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.dz.foundation.base.utils.ActivityStack;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import prefs.AppPrefs;
import stubs.server.State;
import stubs.server.StubServer;

/** The steps of the operation pop-up tests: one pop-up a test class, each from a fresh process, as a later start in the same process shows none. */
@RunWith(RobolectricTestRunner.class)
public abstract class OperationOffers {
    StubServer server;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        OperationPopupTest.freshPages();
        server = AppDriver.startServer();
        // a user who was shown the teenager prompt today: the start's pop-up is the only home dialog
        AppPrefs.INSTANCE.setLastYongModelTime(System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The operator puts a configured operation live; the app's next start offers it. */
    Activity atStart(String operationId) throws Exception {
        server.state().startOperation(operationId);
        Activity top = AppDriver.startApp(4000);
        View skip = top.findViewById(com.dz.business.personal.R.id.tv_jump);
        if (skip != null) {
            // the first start's reading-preference page, skipped
            AppDriver.touch(skip);
        }
        return AppDriver.run(top, 3000);
    }

    /** The operator puts a reader operation live; after the app's start the user opens a book with the book page's read button. */
    Activity inReader(String operationId) throws Exception {
        return AppDriver.openBook(atStart(operationId), "11000001");
    }

    State.User user() {
        return server.state().user(AppPrefs.INSTANCE.getUserId());
    }

    /** The view of a pop-up, on whichever page of the app's stack it shows (the topmost that has it). */
    static View popUpView(Activity top, int id) {
        View v = OperationPopupTest.lastById(top.getWindow().getDecorView(), id);
        for (int i = ActivityStack.Companion.size() - 1; v == null && i >= 0; i--) {
            v = OperationPopupTest.lastById(ActivityStack.Companion.activityAt(i).getWindow().getDecorView(), id);
        }
        assertNotNull(v);
        return v;
    }

    static void click(Activity top, int id) {
        AppDriver.touch(popUpView(top, id));
    }

    static String text(Activity top, int id) {
        return ((TextView) popUpView(top, id)).getText().toString();
    }

    /** Ticks the pay pop-up's agreement box: a finger on the tick lands on its wider touch area (and waits out the click throttle). */
    static void agree(Activity top) throws Exception {
        AppDriver.touch(((com.dz.business.base.recharge.component.RechargeAgreementComp) popUpView(top, R.id.comp_agreement_root))
                .getMViewBinding().viewClick);
        AppDriver.run(top, 1000);
    }

    /** The reward-video service the app's start registers, counting the videos the app plays. */
    public static final class CountedRewardAd implements ad.AdManager {
        static int played;

        @Override
        public void startRewardAd(kotlin.jvm.functions.Function0<kotlin.Unit> onReward) {
            played++;
            new ad.RewardAdStandIn().startRewardAd(onReward);
        }
    }
}
