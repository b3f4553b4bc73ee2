package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;

/** The ad-free-time pop-up shows at the app's start, and its button plays one reward video. */
public class OperationAdFreeTimePopUpTest extends OperationOffers {

    @Test
    public void theAdFreeTimePopUpAtStartPlaysOneRewardVideo() throws Exception {
        Activity top = atStart("8801");
        app.service.ServiceManager.register(ad.AdManager.class, CountedRewardAd.class);
        CountedRewardAd.played = 0;
        assertEquals("30", text(top, R.id.tvTime));
        click(top, R.id.btnAd);
        AppDriver.run(top, 1000);
        assertEquals(1, CountedRewardAd.played);
    }
}
