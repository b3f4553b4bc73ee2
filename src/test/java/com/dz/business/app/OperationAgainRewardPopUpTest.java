package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;

/** The again-reward pop-up shows at the app's start with the server's texts, and its button plays one reward video. */
public class OperationAgainRewardPopUpTest extends OperationOffers {

    @Test
    public void theAgainRewardPopUpAtStartPlaysOneRewardVideo() throws Exception {
        Activity top = atStart("8901");
        app.service.ServiceManager.register(ad.AdManager.class, CountedRewardAd.class);
        CountedRewardAd.played = 0;
        assertEquals("再看一个视频，多领免费时长", text(top, R.id.tvTitle));
        assertEquals("10", text(top, R.id.tvTimeValue));
        click(top, R.id.btnWatchAd);
        AppDriver.run(top, 1000);
        assertEquals(1, CountedRewardAd.played);
    }
}
