package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;

/** The gear-price pop-up shows at the app's start with the user's best coupon off the operation's gear, and closes. */
public class OperationGearPricePopUpTest extends OperationOffers {

    @Test
    public void theGearPricePopUpAtStartShowsTheBestCouponOff() throws Exception {
        Activity top = atStart("8401");
        // the 30-yuan gear: the new user's 5-yuan coupon (from 30 yuan on)
        assertEquals("5", text(top, R.id.tvCouponAmt));
        click(top, R.id.vClose);
        top = AppDriver.run(top, 2500);
        assertNull(OperationPopupTest.lastById(top.getWindow().getDecorView(), R.id.tvCouponAmt));
    }
}
