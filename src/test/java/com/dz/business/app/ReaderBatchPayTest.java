package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import com.dz.business.reader.ui.component.menu.MenuTitleComp;
import com.dz.business.reader.ui.component.order.BatchOrderDialogComp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import prefs.AppPrefs;
import reader.xo.widgets.XoReader;
import stubs.server.State;
import stubs.server.StubServer;

/**
 * A batch order that the coins don't cover, paid as an order (its own class: a chapter bought stays in the local
 * chapter store, which ReaderOrderTest's tests share and whose 长安夜雨 第4章 they read as locked).
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderBatchPayTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.freshActivityStack();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void batchOrderGearTheCoinsDoNotCoverIsPaidAsAnOrder() throws Exception {
        // 10 coins at 长安夜雨's fourth chapter; the menu's batch order says the balance is short
        String book = "11000003";
        Activity main = AppDriver.startApp();
        State.User user = server.state().user(AppPrefs.INSTANCE.getUserId());
        user.coins = 10;
        Activity top = ReaderOrderTest.openBookAt(main, book, 4);
        XoReader reader = AppDriver.find(top, XoReader.class);
        int preview = reader.getCurrentDocInfo().getCharCount();
        AppDriver.tap(ReaderReadTest.page(reader), 0.5f);
        AppDriver.run(top, 500);
        AppDriver.touch(AppDriver.find(top, MenuTitleComp.class).getMViewBinding().tvBatchOrder);
        AppDriver.run(top, 1500);
        BatchOrderDialogComp batch = AppDriver.find(top, BatchOrderDialogComp.class);
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("余额不足，请充值"));

        // H5 pay picked, its button makes an unpaid order for the gear's chapter; paid, the chapter opens whole
        AppDriver.online(true);
        for (int i = 0; i < 6 && ReaderOrderTest.below(AppDriver.withText(batch, "微信H5支付"), batch.getMViewBinding().nsRecharge); i++) {
            AppDriver.drag(batch.getMViewBinding().nsRecharge, 0.8f, 0.2f);
        }
        AppDriver.tapText(top, "微信H5支付");
        AppDriver.run(top, 300);
        if (batch.getMViewBinding().compAgreementRoot.isShown() && !batch.getMViewBinding().compAgreementRoot.getAgreementSelect()) {
            AppDriver.touch(batch.getMViewBinding().compAgreementRoot.getMViewBinding().viewClick);
        }
        AppDriver.run(top, 1000);
        AppDriver.touch(batch.getMViewBinding().btnAction);
        AppDriver.run(top, 2000);
        State.Order order = server.state().ordersOf(user.userId).get(0);
        assertEquals("batch", order.kind);
        assertEquals(0, order.status);
        assertFalse(user.paidChapters.contains(book + "004"));
        assertTrue(server.state().pay(order.orderId));
        Activity pay = AppDriver.backFromH5Pay();
        AppDriver.run(pay, 3000);
        assertTrue(pay.isFinishing());
        assertTrue(user.paidChapters.contains(book + "004"));
        assertNull("batch order dialog closed", AppDriver.find(top, BatchOrderDialogComp.class));
        assertEquals(book + "004", reader.getCurrentDocInfo().getFid());
        assertTrue(reader.getCurrentDocInfo().getCharCount() > preview);
    }
}
