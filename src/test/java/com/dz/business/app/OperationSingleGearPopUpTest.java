package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import org.junit.Test;
import stubs.server.State;

/**
 * The single-gear pop-ups show at the app's start with their title, gear and pay ways (the chosen way marked, a touch
 * on another moves the mark): one's pay makes an unpaid order for that gear, the other closes by its close mark.
 */
public class OperationSingleGearPopUpTest extends OperationOffers {

    @Test
    public void theSingleGearPopUpAtStartMakesAnUnpaidOrder() throws Exception {
        AppDriver.online(true);
        Activity top = atStart("8601");
        assertEquals("限时充值特惠", text(top, R.id.tv_title));
        theChosenPayWayMovesOnATouch(top);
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
        theChosenPayWayMovesOnATouch(top);
        click(top, R.id.ivClose);
        top = AppDriver.run(top, 2500);
        assertNull(OperationPopupTest.lastById(top.getWindow().getDecorView(), R.id.rechargeContent));
    }

    /** One of the pop-up's pay-way rows shows the chosen mark; a touch on the other row moves the mark there. */
    private static void theChosenPayWayMovesOnATouch(Activity top) throws Exception {
        View ways = popUpView(top, R.id.rv_pay_way);
        boolean wx = mark(ways, "微信支付").isSelected();
        assertNotEquals(wx, mark(ways, "微信H5支付").isSelected());
        AppDriver.touch(AppDriver.withText(ways, wx ? "微信H5支付" : "微信支付"));
        AppDriver.run(top, 300);
        assertNotEquals(wx, mark(ways, "微信支付").isSelected());
        assertEquals(wx, mark(ways, "微信H5支付").isSelected());
    }

    /** The round mark in the row that shows the way's name: it shows, as wide as it is high. */
    private static View mark(View ways, String way) {
        View mark = ((View) AppDriver.withText(ways, way).getParent()).findViewById(R.id.img_pay_select_tag);
        assertTrue(way + "'s mark shows (" + mark.getWidth() + "x" + mark.getHeight() + ")",
                mark.isShown() && mark.getWidth() > 0 && mark.getWidth() == mark.getHeight());
        return mark;
    }
}
