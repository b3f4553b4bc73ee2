package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import stubs.server.State;

/** The VIP offer shows at the app's start with the VIP gears and its button text, and its pay makes an unpaid VIP order. */
public class OperationVipOfferPopUpTest extends OperationOffers {

    @Test
    public void theVipOfferAtStartMakesAnUnpaidVipOrder() throws Exception {
        AppDriver.online(true);
        Activity top = atStart("8501");
        // the month card, less the new user's 3-yuan VIP coupon
        assertEquals("立即开通 16元", text(top, R.id.btn_action));
        agree(top);
        click(top, R.id.btn_action);
        AppDriver.run(top, 2000);
        State.Order order = server.state().ordersOf(user().userId).get(0);
        assertEquals("vip", order.kind);
        assertEquals(0, order.status);
    }
}
