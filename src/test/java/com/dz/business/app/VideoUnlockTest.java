package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoPageView;
import com.dz.business.base.video_feed.VideoFeedMR;
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp;
import com.dz.business.recharge.ui.RechargeVipActivity;
import com.dz.business.video.feed.detail.ui.component.AdUnlockContinueDialog;
import com.dz.business.video.feed.detail.ui.component.IAAUnlockComp;
import com.dz.business.video.feed.detail.ui.component.UnlockComp;
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.State;
import stubs.server.StubServer;

/** Episodes 4-8 of a drama cost 30 coins: a locked episode shows the unlock panel instead of playing; the balance pays it; an ad-mode drama offers ads instead (its panel counts down, then plays the ad itself; its member button opens the VIP page), and so does a drama whose price the balance can't pay; a watched reward ad unlocks without coins; a recharge paid from the panel buys the episode at once. */
@RunWith(RobolectricTestRunner.class)
public class VideoUnlockTest {
    private static final String DRAMA = "21000001";
    private static final String LOCKED = "21000001004";
    private StubServer server;
    /** The play page opened last. */
    private Activity page;

    @Before
    public void setUp() throws Exception {
        VideoPlayTest.freshActivityStack();
        server = AppDriver.startServer();
        AppDriver.startApp(4000);
    }

    @After
    public void tearDown() {
        // the pages this test opened go to the background, as they would under the next test's pages
        AppDriver.toBackground();
        server.stop();
    }

    @Test
    public void lockedEpisodeShowsTheUnlockPanelNotThePlayer() throws Exception {
        // a new guest has no coins
        ShortVideoPageView pages = openLockedEpisode();
        UnlockComp unlock = find(pages.getCurrentItemVideoView(), UnlockComp.class);
        assertEquals(View.VISIBLE, unlock.getVisibility());
        List<String> texts = texts(unlock);
        assertTrue(String.valueOf(texts), texts.containsAll(java.util.Arrays.asList("余额不足，去充值", "30", "0")));
        assertFalse(pages.getCurrentItemVideoView().player() != null && pages.getCurrentItemVideoView().player().isPlaying());

        // short of coins: the button opens the order page with the recharge offers and the ways to pay
        AppDriver.touch(unlock.getMViewBinding().tvAction);
        AppDriver.run(null, 3000);
        assertTrue(String.valueOf(AppDriver.texts(page)), AppDriver.texts(page).containsAll(java.util.Arrays.asList("6元", "微信支付")));
        assertFalse(user().paidChapters.contains(LOCKED));
    }

    @Test
    public void theBalancePaysTheEpisodeWhichThenPlays() throws Exception {
        user().coins = 100; // a user who has recharged 100 coins
        ShortVideoPageView pages = openLockedEpisode();
        UnlockComp unlock = find(pages.getCurrentItemVideoView(), UnlockComp.class);
        assertTrue(String.valueOf(texts(unlock)), texts(unlock).contains("确认解锁"));
        assertFalse(pages.getCurrentItemVideoView().player() != null && pages.getCurrentItemVideoView().player().isPlaying());

        AppDriver.touch(unlock.getMViewBinding().tvAction);
        AppDriver.run(null, 3000);
        assertEquals(View.GONE, find(pages.getCurrentItemVideoView(), UnlockComp.class).getVisibility());
        assertTrue(pages.getCurrentItemVideoView().player().isPlaying());
        assertTrue(user().paidChapters.contains(LOCKED));
        assertEquals(70, user().coins);
    }

    @Test
    public void adModeDramaShowsTheAdUnlockPanelNotThePricePanel() throws Exception {
        // the second drama unlocks its episodes by ads
        ShortVideoPageView pages = openLockedEpisode("21000002", "21000002004");
        IAAUnlockComp ads = find(pages.getCurrentItemVideoView(), IAAUnlockComp.class);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertTrue(String.valueOf(texts(ads)), texts(ads).containsAll(java.util.Arrays.asList("逆风少年", "开通会员 免广告看全剧")));
        assertEquals(View.GONE, find(pages.getCurrentItemVideoView(), UnlockComp.class).getVisibility());
        assertFalse(pages.getCurrentItemVideoView().player() != null && pages.getCurrentItemVideoView().player().isPlaying());
    }

    @Test
    public void theAdModePanelsMemberButtonOpensTheVipPage() throws Exception {
        ShortVideoPageView pages = openLockedEpisode("21000002", "21000002004");
        IAAUnlockComp ads = find(pages.getCurrentItemVideoView(), IAAUnlockComp.class);
        // a touch on the drama's name, above the buttons, opens nothing
        AppDriver.touch(ads.getMViewBinding().tvName);
        assertSame(page, AppDriver.run(page, 500));
        AppDriver.touch(ads.getMViewBinding().tvVipAction);
        Activity vip = AppDriver.run(page, 2000);
        assertTrue(String.valueOf(vip), vip instanceof RechargeVipActivity);
        assertTrue(String.valueOf(AppDriver.texts(vip)), AppDriver.texts(vip).containsAll(java.util.Arrays.asList("月卡", "季卡", "年卡")));
    }

    @Test
    public void theAdModePanelsAdButtonPlaysARewardAdAndTheEpisodeThenPlaysWithoutCoins() throws Exception {
        ShortVideoPageView pages = openLockedEpisode("21000002", "21000002004");
        AppDriver.touch(find(pages.getCurrentItemVideoView(), IAAUnlockComp.class).getMViewBinding().tvAdAction);
        AppDriver.run(null, 3000);
        assertEquals(View.GONE, find(pages.getCurrentItemVideoView(), IAAUnlockComp.class).getVisibility());
        assertTrue(pages.getCurrentItemVideoView().player().isPlaying());
        assertTrue(user().paidChapters.contains("21000002004"));
        assertEquals(0, user().coins);
    }

    @Test
    public void theAdModePanelCountsDownAndThenPlaysTheRewardAdItselfWhichUnlocksTheEpisode() throws Exception {
        ShortVideoPageView pages = openLockedEpisode("21000002", "21000002004");
        TextView button = find(pages.getCurrentItemVideoView(), IAAUnlockComp.class).getMViewBinding().tvAdAction;
        String counting = button.getText().toString();
        assertTrue(counting, counting.matches("\\d+秒后观看广告解锁本集"));
        AppDriver.run(page, 400);
        assertTrue(button.getText() + " after " + counting, Integer.parseInt(button.getText().toString().replaceAll("\\D", "")) < Integer.parseInt(counting.replaceAll("\\D", "")));
        assertFalse(user().paidChapters.contains("21000002004"));

        // the countdown (15 s) runs out: the reward ad plays and the episode unlocks without coins
        AppDriver.run(page, 4000);
        assertTrue(user().paidChapters.contains("21000002004"));
        assertEquals(0, user().coins);
        assertEquals(View.GONE, find(pages.getCurrentItemVideoView(), IAAUnlockComp.class).getVisibility());
        assertTrue(pages.getCurrentItemVideoView().player().isPlaying());
    }

    @Test
    public void shortOfCoinsSwipingOnToALockedEpisodeOffersAdsWhoseButtonUnlocksIt() throws Exception {
        user().coins = 10;
        ShortVideoPageView pages = open(DRAMA, "21000001003");
        pages.viewPager().setCurrentItem(3);
        AppDriver.run(page, 3000);
        AdUnlockContinueDialog offer = AppDriver.find(page, AdUnlockContinueDialog.class);
        assertNotNull(offer);
        assertTrue(String.valueOf(AppDriver.texts(offer)), AppDriver.texts(offer).containsAll(java.util.Arrays.asList("余额不足", "看广告解锁本集")));
        assertFalse(user().paidChapters.contains(LOCKED));

        AppDriver.touch(offer.getMViewBinding().tvUnlock);
        AppDriver.run(page, 3000);
        assertTrue(user().paidChapters.contains(LOCKED));
        assertEquals(10, user().coins);
        assertEquals(View.GONE, find(pages.getCurrentItemVideoView(), UnlockComp.class).getVisibility());
        // the offer stays until it is closed; the episode then plays
        AppDriver.touch(offer.getMViewBinding().ivClose);
        AppDriver.run(page, 2000);
        assertTrue(pages.getCurrentItemVideoView().player().isPlaying());
    }

    @Test
    public void aRechargePaidFromTheUnlockPanelBuysTheEpisodeAtOnce() throws Exception {
        ShortVideoPageView pages = openLockedEpisode();
        AppDriver.touch(find(pages.getCurrentItemVideoView(), UnlockComp.class).getMViewBinding().tvAction);
        AppDriver.run(null, 3000);
        // the order page's pay panel: agreement ticked, the chosen gear paid on the pay platform
        SingleOrderDialogComp order = AppDriver.find(page, SingleOrderDialogComp.class);
        AppDriver.online(true);
        // the pay panel scrolls inside the dialog: dragged up until the pay way shows
        for (int i = 0; i < 10 && (below(AppDriver.withText(order, "微信H5支付"), order.getMViewBinding().nsRecharge)
                || below(AppDriver.withText(order, "微信H5支付"), page.getWindow().getDecorView())); i++) {
            AppDriver.drag(order.getMViewBinding().nsRecharge, 0.8f, 0.2f);
        }
        AppDriver.tapText(page, "微信H5支付");
        AppDriver.run(page, 300);
        AppDriver.touch(order.getMViewBinding().compAgreementRoot.getMViewBinding().viewClick);
        AppDriver.run(page, 1000);
        AppDriver.touch(order.getMViewBinding().btnAction);
        AppDriver.run(page, 2000);
        State.Order paid = server.state().ordersOf(user().userId).get(0);
        assertTrue(server.state().pay(paid.orderId));
        // back from the H5 pay page, the order query finds it paid
        Activity pay = AppDriver.backFromH5Pay();
        AppDriver.run(pay, 3000);
        assertTrue(pay.isFinishing());
        // the page hears the paid recharge at once: the recharged coins buy the episode, which then plays
        assertTrue(user().paidChapters.contains(LOCKED));
        assertEquals(View.GONE, find(pages.getCurrentItemVideoView(), UnlockComp.class).getVisibility());
        assertTrue(pages.getCurrentItemVideoView().player().isPlaying());
    }

    private ShortVideoPageView openLockedEpisode() throws Exception {
        return openLockedEpisode(DRAMA, LOCKED);
    }

    /** Opens a drama at its fourth episode, as the episode list of the drama does. */
    private ShortVideoPageView openLockedEpisode(String drama, String episode) throws Exception {
        ShortVideoPageView pages = open(drama, episode);
        assertEquals(3, pages.getCurrentItem());
        return pages;
    }

    private ShortVideoPageView open(String drama, String episode) throws Exception {
        VideoFeedMR.Companion.get().playDetail().setBookId(drama).setChapterId(episode).start();
        Activity top = AppDriver.run(null, 3000);
        assertTrue(String.valueOf(top), top instanceof PlayDetailActivity);
        page = top;
        return AppDriver.find(top, ShortVideoPageView.class);
    }

    private State.User user() throws Exception {
        Object prefs = Class.forName("prefs.AppPrefs").getField("INSTANCE").get(null);
        return server.state().user((String) prefs.getClass().getMethod("getUserId").invoke(prefs));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static boolean below(View view, View panel) {
        int[] v = new int[2];
        int[] p = new int[2];
        view.getLocationInWindow(v);
        panel.getLocationInWindow(p);
        return v[1] + view.getHeight() > p[1] + panel.getHeight();
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
