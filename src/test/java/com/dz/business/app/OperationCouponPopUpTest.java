package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;

/** The coupon pop-up that the operator puts live shows at the app's start and grants its coupon (1409). */
public class OperationCouponPopUpTest extends OperationOffers {

    @Test
    public void theCouponPopUpAtStartGrantsItsCoupon() throws Exception {
        Activity top = atStart("8301");
        assertEquals("限时充值券", text(top, R.id.tvCouponTitle));
        click(top, R.id.tvSave);
        AppDriver.run(top, 1500);
        assertEquals(Integer.valueOf(1), user().coupons.get("c3"));
    }
}
