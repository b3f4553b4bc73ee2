package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import stubs.server.State;

/** The single-gear pop-up shows at the app's start with its title and gear, and its pay makes an unpaid order for that gear. */
public class OperationSingleGearPopUpTest extends OperationOffers {

    @Test
    public void theSingleGearPopUpAtStartMakesAnUnpaidOrder() throws Exception {
        AppDriver.online(true);
        Activity top = atStart("8601");
        assertEquals("限时充值特惠", text(top, R.id.tv_title));
        agree(top);
        click(top, R.id.btn_action);
        AppDriver.run(top, 2000);
        State.Order order = server.state().ordersOf(user().userId).get(0);
        assertEquals("602", order.gear.get("gearId").getAsString());
        assertEquals(0, order.status);
    }
}
