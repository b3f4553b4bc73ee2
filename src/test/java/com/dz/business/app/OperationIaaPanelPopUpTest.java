package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;

/** The future-IAA panel shows at the app's start: its button plays a reward video, and its VIP button opens the VIP page. */
public class OperationIaaPanelPopUpTest extends OperationOffers {

    @Test
    public void theIaaPanelAtStartPlaysAVideoAndOpensTheVipPage() throws Exception {
        Activity top = atStart("9001");
        app.service.ServiceManager.register(ad.AdManager.class, CountedRewardAd.class);
        CountedRewardAd.played = 0;
        click(top, R.id.btn_auto_watch);
        top = AppDriver.run(top, 1000);
        assertEquals(1, CountedRewardAd.played);
        click(top, R.id.btn_vip);
        top = AppDriver.run(top, 1500);
        assertEquals("RechargeVipActivity", top.getClass().getSimpleName());
    }
}
