package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import stubs.server.State;

/** The single-gear pop-ups show at the app's start with their title and gear: one's pay makes an unpaid order for that gear, the other closes by its close mark. */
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

    @Test
    public void theOneGearPopUpClosesByItsCloseMark() throws Exception {
        Activity top = atStart("8701");
        assertEquals("充值一档就够", text(top, R.id.tv_title));
        click(top, R.id.ivClose);
        top = AppDriver.run(top, 2500);
        assertNull(OperationPopupTest.lastById(top.getWindow().getDecorView(), R.id.rechargeContent));
    }
}
