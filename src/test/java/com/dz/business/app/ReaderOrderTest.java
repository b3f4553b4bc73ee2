package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import com.dz.business.base.reader.ReaderMR;
import com.dz.business.base.reader.intent.ReaderIntent;
import com.dz.business.reader.audio.TtsPlayer;
import com.dz.business.reader.load.LoadResult;
import com.dz.business.reader.ui.component.menu.MenuMainComp;
import com.dz.business.reader.ui.component.menu.MenuTitleComp;
import com.dz.business.reader.ui.component.order.ConfirmPayDialogComp;
import com.dz.business.reader.ui.page.AudioOpener;
import com.dz.business.reader.ui.component.order.BatchOrderDialogComp;
import com.dz.business.reader.ui.component.order.BatchUnlockDialogComp;
import com.dz.business.reader.ui.component.order.ChapterOrderComp;
import com.dz.business.reader.ui.component.order.IAATaskPanelDialogComp;
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp;
import com.dz.business.reader.ui.component.order.VipOrderDialogCompB;
import android.view.View;
import com.dz.business.video.feed.detail.ui.component.AdUnlockContinueDialog;
import java.util.List;
import app.ui.click.ThrottledClickListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import reader.xo.widgets.XoReader;
import prefs.AppPrefs;
import stubs.server.State;
import stubs.server.StubServer;

/** Paid chapters: the order page, the single-chapter order dialog (pay stays unpaid), the batch order and batch unlock dialogs, the audio page's confirm dialog; a recharge paid from the order dialog. */
@RunWith(RobolectricTestRunner.class)
public class ReaderOrderTest {
    private static final String BOOK = "11000003";
    private static final String AD_BOOK = "11000004";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.freshActivityStack();
    }

    @After
    public void tearDown() {
        // listening ends with the test (the player is one per process)
        AudioOpener.Companion.getInstance().exit(false);
        TtsPlayer.Companion.getInstance().exit(false);
        server.stop();
        // the next test's app starts with no click time from this test's clock
        ThrottledClickListener.Companion.setLastClickTime(0);
    }

    /**
     * The book's page, its catalogue line (the page dragged up until the line shows), then the chapter tapped in the
     * catalogue: the reader at that chapter.
     */
    static Activity openBookAt(Activity top, String bookId, int chapter) throws Exception {
        com.dz.business.base.bookdetail.intent.BookDetailIntent intent = com.dz.business.base.bookdetail.BookDetailMR.Companion.get().bookDetail();
        intent.setBookId(bookId);
        intent.start();
        Activity detail = AppDriver.run(top, 1500);
        View line = AppDriver.findById(detail, R.id.bookCatalogue);
        View page = detail.findViewById(android.R.id.content);
        for (int i = 0; i < 5 && below(line, page); i++) {
            AppDriver.drag(page, 0.75f, 0.25f);
        }
        AppDriver.touch(line);
        Activity catalog = AppDriver.run(detail, 1500);
        pickChapter(catalog, "第" + chapter + "章");
        return AppDriver.run(catalog, 2500);
    }

    /** The catalogue's row with the text, the list dragged up (as a finger does) until the row shows, then touched. */
    static void pickChapter(Activity catalog, String text) throws Exception {
        View page = catalog.getWindow().getDecorView();
        for (int i = 0; i < 8; i++) {
            View row = AppDriver.withText(page, text);
            if (row != null && !below(row, page)) {
                break;
            }
            View list = row != null ? listOf(row) : AppDriver.find(catalog, androidx.recyclerview.widget.RecyclerView.class);
            assertNotNull("the catalogue's list", list);
            AppDriver.drag(list, 0.75f, 0.25f);
            AppDriver.run(catalog, 300);
        }
        AppDriver.tapText(catalog, text);
    }

    /** The scrolling list that holds the view. */
    private static View listOf(View view) {
        View v = view;
        while (v.getParent() instanceof View) {
            v = (View) v.getParent();
            if (v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof android.widget.ScrollView
                    || v instanceof androidx.core.widget.NestedScrollView) {
                return v;
            }
        }
        return null;
    }

    /** The view's lower edge lies below the page's. */
    static boolean below(View view, View page) {
        int[] v = new int[2];
        int[] p = new int[2];
        view.getLocationInWindow(v);
        page.getLocationInWindow(p);
        return v[1] + view.getHeight() > p[1] + page.getHeight();
    }

    /** Each view shows with a size, on the screen, and none of them covers another. */
    static void apart(View... views) {
        android.graphics.Rect[] rects = new android.graphics.Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            rects[i] = new android.graphics.Rect();
            assertTrue(views[i] + " shows", views[i].isShown() && views[i].getGlobalVisibleRect(rects[i]) && !rects[i].isEmpty());
            for (int j = 0; j < i; j++) {
                assertFalse(views[j] + " and " + views[i] + " overlap", android.graphics.Rect.intersects(rects[j], rects[i]));
            }
        }
    }

    @Test
    public void paidChapterOffersSingleAndBatchOrdersAndStaysLockedUnpaid() throws Exception {
        // a paid chapter picked (as the catalog does) opens as its preview, then the order page
        ReaderIntent intent = ReaderMR.Companion.get().reader();
        intent.setBookId(BOOK);
        intent.setChapterId(BOOK + "004");
        intent.start();
        Activity top = AppDriver.run(null, 3000);
        XoReader reader = AppDriver.find(top, XoReader.class);
        assertEquals(BOOK + "004", reader.getCurrentDocInfo().getFid());
        int preview = reader.getCurrentDocInfo().getCharCount();
        AppDriver.tap(ReaderReadTest.page(reader), 0.9f);
        AppDriver.run(top, 500);
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("本章价格") && texts.contains("20") && texts.contains("余额不足，去充值"));

        // its button opens the single-chapter order dialog; paying there is not answered as paid
        AppDriver.touch(AppDriver.find(top, ChapterOrderComp.class).getMViewBinding().btnAction);
        AppDriver.run(top, 1500);
        SingleOrderDialogComp single = AppDriver.find(top, SingleOrderDialogComp.class);
        assertNotNull("single order dialog", single);
        assertTrue(AppDriver.texts(top).contains("本章需解锁后阅读"));
        AppDriver.touch(single.getMViewBinding().btnAction);
        AppDriver.run(top, 2000);
        assertEquals(BOOK + "004", reader.getCurrentDocInfo().getFid());
        assertEquals(preview, reader.getCurrentDocInfo().getCharCount());
        AppDriver.touch(single.getMViewBinding().ivClose);
        AppDriver.run(top, 500);

        // the menu's batch order lists gears from this chapter on, priced from the chapters, short of balance
        AppDriver.tap(ReaderReadTest.page(reader), 0.5f);
        AppDriver.run(top, 500);
        AppDriver.touch(AppDriver.find(top, MenuTitleComp.class).getMViewBinding().tvBatchOrder);
        AppDriver.run(top, 1500);
        assertNotNull("batch order dialog", AppDriver.find(top, BatchOrderDialogComp.class));
        texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("从第4章起解锁后续章节") && texts.contains("20书币") && texts.contains("60书币"));
        assertTrue(texts.contains("余额不足"));
    }

    @Test
    public void shortOfCoinsTheOrderPageOffersBatchUnlockPaidAsAnOrder() throws Exception {
        // short of coins at a paid chapter, the order page's link opens the batch unlock dialog with the server's gear
        Activity main = AppDriver.startApp();
        ReaderIntent intent = ReaderMR.Companion.get().reader();
        intent.setBookId(BOOK);
        intent.setChapterId(BOOK + "004");
        intent.start();
        Activity top = AppDriver.run(main, 3000);
        AppDriver.tap(ReaderReadTest.page(AppDriver.find(top, XoReader.class)), 0.9f);
        AppDriver.run(top, 500);
        AppDriver.touch(AppDriver.find(top, ChapterOrderComp.class).getMViewBinding().tvTextLink);
        AppDriver.run(top, 1500);
        BatchUnlockDialogComp dialog = AppDriver.find(top, BatchUnlockDialogComp.class);
        assertNotNull("batch unlock dialog", dialog);
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("1元") && texts.contains("60书币") && texts.contains("3"));
        assertEquals("支付1元解锁3章", dialog.getMViewBinding().btnAction.getText().toString());

        // its button makes an unpaid order for the three chapters; once paid they are the user's
        AppDriver.online(true);
        AppDriver.touch(dialog.getMViewBinding().btnAction);
        AppDriver.run(top, 2000);
        State.User user = server.state().user(AppPrefs.INSTANCE.getUserId());
        State.Order order = server.state().ordersOf(user.userId).get(0);
        assertEquals("batch", order.kind);
        assertEquals(0, order.status);
        assertFalse(user.paidChapters.contains(BOOK + "004"));
        assertTrue(server.state().pay(order.orderId));
        assertTrue(user.paidChapters.containsAll(List.of(BOOK + "004", BOOK + "005", BOOK + "006")));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void membersBookOffersVipOrderPaidOnASmallScreen() throws Exception {
        // a members' book: its paid chapter's order page is the VIP style, its button opens the VIP order dialog
        String book = "11000002";
        Activity main = AppDriver.startApp();
        ReaderIntent intent = ReaderMR.Companion.get().reader();
        intent.setBookId(book);
        intent.setChapterId(book + "004");
        intent.start();
        Activity top = AppDriver.run(main, 3000);
        XoReader reader = AppDriver.find(top, XoReader.class);
        int preview = reader.getCurrentDocInfo().getCharCount();
        AppDriver.tap(ReaderReadTest.page(reader), 0.9f);
        AppDriver.run(top, 500);
        AppDriver.touch(AppDriver.find(top, ChapterOrderComp.class).getMViewBinding().btnAction);
        AppDriver.run(top, 1500);
        VipOrderDialogCompB vip = AppDriver.find(top, VipOrderDialogCompB.class);
        assertNotNull("VIP order dialog", vip);
        // the pay panel lists the VIP gears and the button takes the chosen gear's price
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("开通会员，本书免费读") && texts.contains("19元") && texts.contains("30天"));
        // (less the new user's 3-yuan VIP coupon)
        assertEquals("立即开通 16元", vip.getMViewBinding().btnAction.getText().toString());
        apart(vip.getMViewBinding().tvTitle, vip.getMViewBinding().ivClose, vip.getMViewBinding().nsRecharge,
                vip.getMViewBinding().compAgreementRoot, vip.getMViewBinding().btnAction);

        // the pay ways scroll into the dialog's panel: H5 pay picked, the agreement ticked, paid (online)
        AppDriver.online(true);
        for (int i = 0; i < 6 && below(AppDriver.withText(vip, "微信H5支付"), vip.getMViewBinding().nsRecharge); i++) {
            AppDriver.drag(vip.getMViewBinding().nsRecharge, 0.8f, 0.2f);
        }
        AppDriver.tapText(top, "微信H5支付");
        AppDriver.run(top, 300);
        if (!vip.getMViewBinding().compAgreementRoot.getAgreementSelect()) {
            AppDriver.touch(vip.getMViewBinding().compAgreementRoot.getMViewBinding().viewClick);
        }
        AppDriver.run(top, 1000);
        AppDriver.touch(vip.getMViewBinding().btnAction);
        AppDriver.run(top, 2000);
        // the order is made unpaid; once paid, back from the H5 page, the user is a member
        State.User user = server.state().user(AppPrefs.INSTANCE.getUserId());
        State.Order order = server.state().ordersOf(user.userId).get(0);
        assertEquals("vip", order.kind);
        assertEquals(0, order.status);
        assertFalse(user.isVip());
        assertTrue(server.state().pay(order.orderId));
        Activity pay = AppDriver.backFromH5Pay();
        AppDriver.run(pay, 3000);
        assertTrue(pay.isFinishing());
        assertTrue(user.isVip());
        assertNull("VIP order dialog closed", AppDriver.find(top, VipOrderDialogCompB.class));
        assertEquals(book + "004", reader.getCurrentDocInfo().getFid());
        assertTrue(reader.getCurrentDocInfo().getCharCount() > preview);
    }

    /**
     * The reward-video book's chapter with one of its two videos seen through the offer; the reader's page (each test
     * its own chapter: an unlocked chapter stays in the local store).
     */
    private Activity adChapterWithOneVideoLeft(String chapterId) throws Exception {
        // a chapter of a book that unlocks by reward videos opens the IAA task panel
        Activity main = AppDriver.startApp();
        ReaderIntent intent = ReaderMR.Companion.get().reader();
        intent.setBookId(AD_BOOK);
        intent.setChapterId(chapterId);
        intent.start();
        Activity top = AppDriver.run(main, 800);
        XoReader reader = AppDriver.find(top, XoReader.class);
        int preview = reader.getCurrentDocInfo().getCharCount();
        IAATaskPanelDialogComp panel = AppDriver.find(top, IAATaskPanelDialogComp.class);
        assertNotNull("IAA task panel", panel);
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("第1个视频"));

        // closed, it leaves the order page: its watch-video button opens the ad-unlock offer, whose video counts
        State.User user = server.state().user(AppPrefs.INSTANCE.getUserId());
        AppDriver.touch(panel.getMViewBinding().ivClose);
        AppDriver.run(top, 1000);
        assertNull(AppDriver.find(top, IAATaskPanelDialogComp.class));
        AppDriver.tap(ReaderReadTest.page(reader), 0.9f);
        AppDriver.run(top, 500);
        ChapterOrderComp order = AppDriver.find(top, ChapterOrderComp.class);
        assertEquals(View.VISIBLE, order.getMViewBinding().tvAdAction.getVisibility());
        // the main button says it opens the reward videos' panel
        assertEquals("看2个视频免费解锁", order.getMViewBinding().btnAction.getText().toString());
        AppDriver.touch(order.getMViewBinding().tvAdAction);
        AppDriver.run(top, 1000);
        AdUnlockContinueDialog offer = AppDriver.find(top, AdUnlockContinueDialog.class);
        // plain texts with the videos' numbers
        List<String> offered = AppDriver.texts(offer);
        assertTrue(offered.toString(), offered.containsAll(List.of("看2个视频，免费解锁本章", "已看0个，共2个视频", "看视频解锁本章")));
        AppDriver.touch(offer.getMViewBinding().tvUnlock);
        AppDriver.run(top, 1500);
        assertEquals(Integer.valueOf(1), user.adViews.get(chapterId));
        assertEquals(preview, reader.getCurrentDocInfo().getCharCount());
        // the offer closes with the video; the order page says one video is left
        assertNull("offer closed", AppDriver.find(top, AdUnlockContinueDialog.class));
        assertEquals("看1个视频免费解锁", AppDriver.find(top, ChapterOrderComp.class).getMViewBinding().btnAction.getText().toString());
        return top;
    }

    @Test
    public void adUnlockChapterOpensThroughTheOffersRewardVideos() throws Exception {
        Activity top = adChapterWithOneVideoLeft(AD_BOOK + "004");
        XoReader reader = AppDriver.find(top, XoReader.class);
        int preview = reader.getCurrentDocInfo().getCharCount();
        State.User user = server.state().user(AppPrefs.INSTANCE.getUserId());

        // the reopened offer counts the video seen; its last video unlocks the chapter: the offer is gone and the
        // chapter's text shows from its first page
        AppDriver.touch(AppDriver.find(top, ChapterOrderComp.class).getMViewBinding().tvAdAction);
        AppDriver.run(top, 1000);
        AdUnlockContinueDialog offer = AppDriver.find(top, AdUnlockContinueDialog.class);
        assertTrue(AppDriver.texts(offer).toString(), AppDriver.texts(offer).contains("已看1个，共2个视频"));
        AppDriver.touch(offer.getMViewBinding().tvUnlock);
        AppDriver.run(top, 2000);
        assertTrue(user.paidChapters.contains(AD_BOOK + "004"));
        assertNull("offer closed", AppDriver.find(top, AdUnlockContinueDialog.class));
        assertEquals(AD_BOOK + "004", reader.getCurrentDocInfo().getFid());
        assertTrue(reader.getCurrentDocInfo().getCharCount() > preview);
        assertEquals(0, reader.getCurrentDocInfo().getPageIndex());
    }

    @Test
    public void adUnlockChapterOpensThroughTheTaskPanelsLastRewardVideo() throws Exception {
        // the order page's unlock button reopens the panel, one video left; the last one unlocks the chapter: the
        // panel closes and the chapter's text shows from its first page
        Activity top = adChapterWithOneVideoLeft(AD_BOOK + "005");
        XoReader reader = AppDriver.find(top, XoReader.class);
        int preview = reader.getCurrentDocInfo().getCharCount();
        AppDriver.touch(AppDriver.find(top, ChapterOrderComp.class).getMViewBinding().btnAction);
        AppDriver.run(top, 1000);
        IAATaskPanelDialogComp panel = AppDriver.find(top, IAATaskPanelDialogComp.class);
        assertNotNull("IAA task panel reopened", panel);
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("看1个视频，免费解锁本章"));
        AppDriver.touch(panel.getMViewBinding().btnAutoWatch);
        AppDriver.run(top, 2000);
        assertTrue(server.state().user(AppPrefs.INSTANCE.getUserId()).paidChapters.contains(AD_BOOK + "005"));
        assertNull("panel closed", AppDriver.find(top, IAATaskPanelDialogComp.class));
        assertEquals(AD_BOOK + "005", reader.getCurrentDocInfo().getFid());
        assertTrue(reader.getCurrentDocInfo().getCharCount() > preview);
        assertEquals(0, reader.getCurrentDocInfo().getPageIndex());
    }

    @Test
    public void listeningFromAPaidChapterWithCoinsEnoughOffersTheConfirmDialog() throws Exception {
        // a reader with coins enough for the paid chapter listens from it: the audio page offers to pay it from them
        Activity main = AppDriver.startApp();
        server.state().user(AppPrefs.INSTANCE.getUserId()).coins = 100;
        ReaderIntent intent = ReaderMR.Companion.get().reader();
        intent.setBookId(BOOK);
        intent.setChapterId(BOOK + "005");
        intent.start();
        Activity top = AppDriver.run(main, 3000);
        AppDriver.tap(ReaderReadTest.page(AppDriver.find(top, XoReader.class)), 0.5f);
        AppDriver.run(top, 300);
        AppDriver.touch(AppDriver.find(top, MenuMainComp.class).getMViewBinding().vTtsBg);
        Activity audio = AppDriver.run(top, 3000);
        assertNotNull("confirm dialog", AppDriver.find(audio, ConfirmPayDialogComp.class));
        List<String> texts = AppDriver.texts(audio);
        assertTrue(texts.toString(), texts.contains("确认解锁") && texts.contains("100") && texts.contains("20"));
        // confirming (auto-pay left unticked) buys the chapter from the coins, and the chapter loads; no auto-buy
        // (chapter 5: a bought chapter stays in the local store, which the other tests here share)
        ConfirmPayDialogComp confirm = AppDriver.find(audio, ConfirmPayDialogComp.class);
        assertFalse(confirm.getMViewBinding().compAutoPayCheck.isAutoPayChecked());
        AppDriver.touch(confirm.getMViewBinding().btnAction);
        AppDriver.run(audio, 3000);
        State.User user = server.state().user(AppPrefs.INSTANCE.getUserId());
        assertTrue(user.paidChapters.contains(BOOK + "005"));
        assertEquals(80, user.coins);
        assertFalse(user.autoBuyBooks.contains(BOOK));
        LoadResult loaded = AudioOpener.Companion.getInstance().getReaderVM().getLoadResultLiveDataValue().getValue();
        assertTrue(loaded.isSuccess());
        assertEquals(BOOK + "005", loaded.getResult().getChapterEntity().getCid());
    }

    @Test
    public void orderPageConfirmWithAutoBuyTickedBuysThisChapterAndTheNext() throws Exception {
        // coins enough at a paid chapter picked in the book page's catalogue (another book: bought chapters stay local)
        String book = "11000001";
        Activity main = AppDriver.startApp();
        State.User user = server.state().user(AppPrefs.INSTANCE.getUserId());
        user.coins = 100;
        Activity top = openBookAt(main, book, 5);
        XoReader reader = AppDriver.find(top, XoReader.class);
        assertEquals(book + "005", reader.getCurrentDocInfo().getFid());
        AppDriver.tap(ReaderReadTest.page(reader), 0.9f);
        AppDriver.run(top, 500);
        ChapterOrderComp order = AppDriver.find(top, ChapterOrderComp.class);
        assertEquals(View.VISIBLE, order.getMViewBinding().compAutoPayCheck.getVisibility());
        // the auto-buy box ticked, the confirm buys the chapter and sets auto-buy: the next chapter is bought as it opens
        AppDriver.touch(order.getMViewBinding().compAutoPayCheck.getMViewBinding().llCheck);
        AppDriver.run(top, 300);
        AppDriver.touch(order.getMViewBinding().btnAction);
        AppDriver.run(top, 2000);
        assertTrue(user.paidChapters.contains(book + "005"));
        assertTrue(user.autoBuyBooks.contains(book));
        assertEquals(book + "005", reader.getCurrentDocInfo().getFid());
        AppDriver.tap(ReaderReadTest.page(reader), 0.9f);
        AppDriver.run(top, 2000);
        assertEquals(book + "006", reader.getCurrentDocInfo().getFid());
        assertTrue(user.paidChapters.contains(book + "006"));
        assertEquals(60, user.coins);
    }

    @Test
    public void batchOrderGearTheCoinsCoverBuysItsChapters() throws Exception {
        // the reader's menu opens the batch order at a paid chapter; its first gear (one chapter) the coins cover
        String book = "11000001";
        Activity main = AppDriver.startApp();
        State.User user = server.state().user(AppPrefs.INSTANCE.getUserId());
        user.coins = 100;
        Activity top = openBookAt(main, book, 4);
        XoReader reader = AppDriver.find(top, XoReader.class);
        int preview = reader.getCurrentDocInfo().getCharCount();
        AppDriver.tap(ReaderReadTest.page(reader), 0.5f);
        AppDriver.run(top, 500);
        AppDriver.touch(AppDriver.find(top, MenuTitleComp.class).getMViewBinding().tvBatchOrder);
        AppDriver.run(top, 1500);
        BatchOrderDialogComp batch = AppDriver.find(top, BatchOrderDialogComp.class);
        assertNotNull("batch order dialog", batch);
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("确认解锁"));
        // its title, close, start chapter, balance, gears and button stand apart; the close closes it
        apart(batch.getMViewBinding().tvTitle, batch.getMViewBinding().ivClose, batch.getMViewBinding().tvStartChapter,
                batch.getMViewBinding().tvAmountValue, batch.getMViewBinding().nsRecharge, batch.getMViewBinding().btnAction);
        AppDriver.touch(batch.getMViewBinding().ivClose);
        AppDriver.run(top, 1000);
        assertNull("batch order dialog closed", AppDriver.find(top, BatchOrderDialogComp.class));
        if (!AppDriver.find(top, MenuTitleComp.class).getMViewBinding().tvBatchOrder.isShown()) {
            AppDriver.tap(ReaderReadTest.page(reader), 0.5f);
            AppDriver.run(top, 500);
        }
        AppDriver.touch(AppDriver.find(top, MenuTitleComp.class).getMViewBinding().tvBatchOrder);
        AppDriver.run(top, 1500);
        batch = AppDriver.find(top, BatchOrderDialogComp.class);
        // its button buys the chapter from the coins: the dialog closes and the whole chapter loads
        AppDriver.touch(batch.getMViewBinding().btnAction);
        AppDriver.run(top, 2000);
        assertTrue(user.paidChapters.contains(book + "004"));
        assertEquals(80, user.coins);
        assertNull("batch order dialog closed", AppDriver.find(top, BatchOrderDialogComp.class));
        assertEquals(book + "004", reader.getCurrentDocInfo().getFid());
        assertTrue(reader.getCurrentDocInfo().getCharCount() > preview);
    }

    @Test
    public void rechargePaidFromTheOrderDialogShowsTheNewBalanceOnTheOrderPage() throws Exception {
        // short of coins at a paid chapter: the order page's button opens the order dialog with its pay panel
        Activity main = AppDriver.startApp();
        Activity top = openBookAt(main, BOOK, 6);
        XoReader reader = AppDriver.find(top, XoReader.class);
        int preview = reader.getCurrentDocInfo().getCharCount();
        AppDriver.tap(ReaderReadTest.page(reader), 0.9f);
        AppDriver.run(top, 500);
        AppDriver.touch(AppDriver.find(top, ChapterOrderComp.class).getMViewBinding().btnAction);
        AppDriver.run(top, 1500);
        SingleOrderDialogComp single = AppDriver.find(top, SingleOrderDialogComp.class);
        AppDriver.online(true);
        // the pay panel scrolls inside the dialog: dragged up until the pay way shows
        for (int i = 0; i < 10 && below(AppDriver.withText(single, "微信H5支付"), single.getMViewBinding().nsRecharge); i++) {
            AppDriver.drag(single.getMViewBinding().nsRecharge, 0.8f, 0.2f);
        }
        AppDriver.tapText(top, "微信H5支付");
        AppDriver.run(top, 300);
        if (!single.getMViewBinding().compAgreementRoot.agreementSelectValue()) {
            AppDriver.touch(single.getMViewBinding().compAgreementRoot.getMViewBinding().viewClick);
        }
        AppDriver.run(top, 1000);
        AppDriver.touch(single.getMViewBinding().btnAction);
        AppDriver.run(top, 2000);
        State.User user = server.state().user(AppPrefs.INSTANCE.getUserId());
        assertTrue(server.state().pay(server.state().ordersOf(user.userId).get(0).orderId));
        // back from the H5 pay page, the order query finds the recharge paid
        Activity pay = AppDriver.backFromH5Pay();
        AppDriver.run(pay, 3000);
        assertTrue(pay.isFinishing());
        // the reader stays on the order page, which shows the new balance at once and offers to buy the chapter
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("600") && texts.contains("确认解锁"));
        assertEquals(BOOK + "006", reader.getCurrentDocInfo().getFid());
        assertEquals(preview, reader.getCurrentDocInfo().getCharCount());
        // its confirm buys the chapter from the new coins, and the whole chapter loads
        AppDriver.touch(AppDriver.find(top, ChapterOrderComp.class).getMViewBinding().btnAction);
        AppDriver.run(top, 3000);
        assertTrue(user.paidChapters.contains(BOOK + "006"));
        assertEquals(BOOK + "006", reader.getCurrentDocInfo().getFid());
        assertTrue(reader.getCurrentDocInfo().getCharCount() > preview);
    }

}
