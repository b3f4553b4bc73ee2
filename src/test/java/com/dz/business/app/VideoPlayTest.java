package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoPageView;
import com.dz.business.base.video_feed.VideoFeedMR;
import com.dz.business.detail.ui.component.CatalogItemComp;
import com.dz.business.detail.ui.component.CatalogTabComp;
import com.dz.business.detail.ui.dialog.VideoDetailDialog;
import com.dz.business.video.feed.detail.ui.component.DefinitionDialog;
import com.dz.business.video.feed.detail.ui.component.SpeedDialog;
import com.dz.business.video.feed.detail.ui.component.VideoChapterSelectorComp;
import com.dz.business.video.feed.detail.ui.component.VideoTitleBarComp;
import com.dz.business.video.feed.ui.compnent.VideoFunctionComp;
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity;
import com.dz.business.video.feed.ui.compnent.VideoInfoComp;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.dz.foundation.base.utils.ActivityStack;
import stubs.server.State;
import stubs.server.StubServer;

/** A drama in PlayDetailActivity: episodes play and follow on a swipe, the place is kept; speed, definition, the episode list and collecting. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {
    private static final String DRAMA = "21000001";
    private StubServer server;
    /** The app's page after its start. */
    private Activity started;

    @Before
    public void setUp() throws Exception {
        freshActivityStack();
        server = AppDriver.startServer();
        // a user who was shown the teenager prompt today
        prefs.AppPrefs.INSTANCE.setLastYongModelTime(System.currentTimeMillis());
        // the first launch: agreeing to the privacy dialog makes the guest session the app then uses
        // (the app keeps the agreement in memory, so a later test of this class finds it given)
        started = AppDriver.startApp(4000);
    }

    @After
    public void tearDown() {
        // the pages this test opened go to the background, as they would under the next test's pages
        AppDriver.toBackground();
        server.stop();
    }

    @Test
    public void playsAnEpisodeThenTheNextAndKeepsThePlace() throws Exception {
        Activity top = openDrama();
        ShortVideoPageView pages = AppDriver.find(top, ShortVideoPageView.class);
        assertEquals(0, pages.getCurrentItem());
        assertTrue(pages.getCurrentItemVideoView().player().isPlaying());
        assertTrue(String.valueOf(infoTexts(pages)), infoTexts(pages).contains("归乡之路"));
        assertTrue(String.valueOf(infoTexts(pages)), infoTexts(pages).get(0).startsWith("第1集"));

        // a swipe up brings the next episode, which plays
        pages.viewPager().setCurrentItem(1);
        AppDriver.run(top, 2000);
        assertTrue(String.valueOf(infoTexts(pages)), infoTexts(pages).get(0).startsWith("第2集"));
        assertTrue(pages.getCurrentItemVideoView().player().isPlaying());

        // the server keeps the episode the user is on; opening the drama again goes on from there
        VideoTitleBarComp titleBar = (VideoTitleBarComp) top.findViewById(R.id.title_bar);
        AppDriver.touch(titleBar.getMViewBinding().ivBack);
        AppDriver.run(top, 1000);
        assertTrue(top.isFinishing());
        State.Progress p = user().progress.get(DRAMA);
        assertEquals("21000001002", p.chapterId);
        Activity second = openDrama();
        ShortVideoPageView again = AppDriver.find(second, ShortVideoPageView.class);
        assertEquals(1, again.getCurrentItem());

        // past the last episode, the end page recommends the next drama and opens it when its countdown ends
        again.viewPager().setCurrentItem(again.getItemCount() - 1, false);
        Activity next = AppDriver.run(second, 3000);
        assertTrue(String.valueOf(next), next instanceof PlayDetailActivity && next != second);
        assertTrue(infoTexts(AppDriver.find(next, ShortVideoPageView.class)).contains("逆风少年"));
    }

    @Test
    public void theTitleBarAtTheTopChangesTheDefinitionAndLeavesThePage() throws Exception {
        // from the drama tab, 观看完整短剧 opens the drama's play page
        Activity main = VideoFeedTest.dramaTab(started);
        ShortVideoPageView feed = AppDriver.find(main, ShortVideoPageView.class);
        AppDriver.touch(find(feed.getCurrentItemVideoView(), VideoInfoComp.class).getMViewBinding().clBottomAction);
        Activity top = AppDriver.run(main, 3000);
        assertTrue(String.valueOf(top), top instanceof PlayDetailActivity);
        ShortVideoPageView pages = AppDriver.find(top, ShortVideoPageView.class);

        // the playing page hides its columns after a few seconds; a tap on the video brings them back for the speed
        VideoFunctionComp functions = find(pages.getCurrentItemVideoView(), VideoFunctionComp.class);
        AppDriver.run(top, 2000);
        assertFalse(functions.isShown());
        AppDriver.touch(pages.getCurrentItemVideoView());
        AppDriver.run(top, 300);
        AppDriver.touch(functions.getMViewBinding().llSpeed);
        AppDriver.run(top, 1000);
        clickItem(AppDriver.find(top, SpeedDialog.class).getMViewBinding().rv, "2X");
        AppDriver.run(top, 1000);
        assertEquals(2.0f, pages.getCurrentItemVideoView().player().getSpeed(), 0f);
        assertTrue(AppDriver.texts(top).contains("2.0x 倍速播放中"));
        // the same button, now reading 2X, changes the speed again
        if (!functions.isShown()) {
            AppDriver.touch(pages.getCurrentItemVideoView());
            AppDriver.run(top, 300);
        }
        assertEquals("2X", functions.getMViewBinding().tvSpeed.getText().toString());
        AppDriver.touch(functions.getMViewBinding().llSpeed);
        AppDriver.run(top, 1000);
        clickItem(AppDriver.find(top, SpeedDialog.class).getMViewBinding().rv, "1.5X");
        AppDriver.run(top, 1000);
        assertEquals(1.5f, pages.getCurrentItemVideoView().player().getSpeed(), 0f);

        // the title bar sits at the top of the screen, over the player
        VideoTitleBarComp titleBar = (VideoTitleBarComp) top.findViewById(R.id.title_bar);
        int[] at = new int[2];
        titleBar.getLocationInWindow(at);
        assertTrue("title bar at y=" + at[1], titleBar.isShown() && at[1] < top.getWindow().getDecorView().getHeight() / 8);
        AppDriver.touch(titleBar.getMViewBinding().ivHd);
        AppDriver.run(top, 1000);
        assertTrue(AppDriver.texts(top).containsAll(java.util.Arrays.asList("标清", "准高清", "高清")));
        // each row reads its name, then its words beside it; the sheet leaves the video above it in view
        DefinitionDialog sheet = AppDriver.find(top, DefinitionDialog.class);
        android.graphics.Rect name = onScreen(AppDriver.withText(sheet, "540P"));
        android.graphics.Rect words = onScreen(AppDriver.withText(sheet, "标清"));
        assertTrue(name + " " + words, name.right <= words.left && name.centerY() > words.top && name.centerY() < words.bottom);
        assertTrue(onScreen(sheet.getMViewBinding().getRoot()).top > top.getWindow().getDecorView().getHeight() / 3);
        clickItem(sheet.getMViewBinding().rv, "标清");
        AppDriver.run(top, 1000);
        assertEquals("540p", pages.getCurrentItemVideoView().player().getCurrentTrack(1).getQuality().getQualityDesc());
        assertNull(AppDriver.find(top, DefinitionDialog.class));

        // its back button leaves the page for the drama tab
        AppDriver.touch(titleBar.getMViewBinding().ivBack);
        AppDriver.run(top, 1000);
        assertTrue(top.isFinishing());
    }

    @Test
    public void aNonMemberChoosingHdIsSentToTheMembersPage() throws Exception {
        Activity top = openDrama();
        ShortVideoPageView pages = AppDriver.find(top, ShortVideoPageView.class);
        AppDriver.touch(((VideoTitleBarComp) top.findViewById(R.id.title_bar)).getMViewBinding().ivHd);
        AppDriver.run(top, 1000);
        clickItem(AppDriver.find(top, DefinitionDialog.class).getMViewBinding().rv, "高清");
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("RechargeVipActivity", started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("720p", pages.getCurrentItemVideoView().player().getCurrentTrack(1).getQuality().getQualityDesc());
    }

    @Test
    public void episodeListPicksAnEpisodeAndCollectAddsToTheShelf() throws Exception {
        Activity top = openDrama();
        ShortVideoPageView pages = AppDriver.find(top, ShortVideoPageView.class);
        // the bar under the player opens the drama's intro and episode list
        AppDriver.touch(find(pages.getCurrentItemBottomView(), VideoChapterSelectorComp.class).getMViewBinding().clBottomAction);
        AppDriver.run(top, 2000);
        VideoDetailDialog detail = AppDriver.find(top, VideoDetailDialog.class);
        assertTrue(AppDriver.texts(top).containsAll(java.util.Arrays.asList("归乡之路", "共8集", "1-8")));
        touchRow((ViewGroup) find(detail, CatalogItemComp.class).getParent(), "3");
        AppDriver.run(top, 2000);
        assertNull(AppDriver.find(top, VideoDetailDialog.class));
        assertEquals(2, pages.getCurrentItem());
        assertTrue(String.valueOf(infoTexts(pages)), infoTexts(pages).get(0).startsWith("第3集"));

        // after a few seconds of play the page hides its columns; a tap on the video brings them back
        VideoFunctionComp functions = find(pages.getCurrentItemVideoView(), VideoFunctionComp.class);
        AppDriver.run(top, 2000);
        assertFalse(functions.isShown());
        AppDriver.touch(pages.getCurrentItemVideoView());
        AppDriver.run(top, 300);
        assertFalse(functions.getMViewBinding().llCollect.isSelected());
        AppDriver.touch(functions.getMViewBinding().llCollect);
        AppDriver.run(top, 2000);
        assertTrue(functions.getMViewBinding().llCollect.isSelected());
        assertTrue(user().videoShelf.containsKey(DRAMA));
    }


    @Test
    public void theEpisodeSheetsCollectAndContinuePlayAreTouched() throws Exception {
        Activity top = openDrama();
        VideoDetailDialog detail = openEpisodeSheet(top);
        // the sheet's 收藏 adds the drama to the shelf and then reads 已追
        assertEquals("收藏", detail.getMViewBinding().tvCollect.getText().toString());
        AppDriver.touch(detail.getMViewBinding().tvCollect);
        AppDriver.run(top, 2000);
        assertTrue(user().videoShelf.containsKey(DRAMA));
        assertEquals("已追", detail.getMViewBinding().tvCollect.getText().toString());
        // 继续播放 at the sheet's bottom closes it
        AppDriver.touch(detail.getMViewBinding().vVideoPlay);
        AppDriver.run(top, 1000);
        assertNull(AppDriver.find(top, VideoDetailDialog.class));
    }

    @Test
    public void theEpisodeSheetClosesOnATapAboveItAfterItsListIsTouched() throws Exception {
        Activity top = openDrama();
        VideoDetailDialog detail = openEpisodeSheet(top);
        // a finger moved over the sheet's episode list (no episode picked), then a tap on the video above the sheet
        AppDriver.drag((View) find(detail, CatalogItemComp.class).getParent(), 0.6f, 0.4f);
        AppDriver.run(top, 500);
        assertNotNull(AppDriver.find(top, VideoDetailDialog.class));
        View above = detail.getMViewBinding().vSpar;
        AppDriver.touchAt(above, 0.5f, detail.getMViewBinding().clRoot.getTop() / 2f / above.getHeight());
        AppDriver.run(top, 1000);
        assertNull(AppDriver.find(top, VideoDetailDialog.class));
    }

    @Test
    public void theEpisodeSheetsRangeTabShowsItsEpisodes() throws Exception {
        Activity top = openDrama();
        VideoDetailDialog detail = openEpisodeSheet(top);
        // the range tab 1-8 above the episode list is touched; the list shows that range's episodes
        CatalogTabComp tab = find(detail, CatalogTabComp.class);
        assertEquals(List.of("1-8"), AppDriver.texts(tab));
        // the only range is the chosen one: it reads in the sheet's orange
        assertEquals(androidx.core.content.ContextCompat.getColor(top, R.color.detail_FFFF4B00),
                ((TextView) AppDriver.withText(tab, "1-8")).getCurrentTextColor());
        AppDriver.touch(tab);
        AppDriver.run(top, 1000);
        ViewGroup list = (ViewGroup) find(detail, CatalogItemComp.class).getParent();
        List<String> shown = new ArrayList<>();
        collect(list, shown);
        // episode 1, the one playing, shows its playing mark in place of its number
        assertEquals(8, list.getChildCount());
        assertEquals(List.of("2", "3", "4", "5", "6", "7", "8"), shown);
    }

    private static android.graphics.Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** Touches the row of a list that shows the text (the row takes the touch). */
    private static void touchRow(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                AppDriver.touch(list.getChildAt(i));
                return;
            }
        }
        fail("no row " + text);
    }

    /** Touches the text in the row of a list that shows it. */
    private static void clickItem(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                AppDriver.touch(AppDriver.withText(list.getChildAt(i), text));
                return;
            }
        }
        fail("no row " + text);
    }

    /**
     * The app's activity stack lives as long as its process and hooks the first Application only; each test
     * method has a new Application, so the stack starts over as in a new process.
     */
    static void freshActivityStack() throws Exception {
        java.lang.reflect.Field initialized = ActivityStack.class.getDeclaredField("initialized");
        java.lang.reflect.Field activities = ActivityStack.class.getDeclaredField("activities");
        initialized.setAccessible(true);
        activities.setAccessible(true);
        ((List<?>) activities.get(null)).clear();
        initialized.setBoolean(null, false);
        ActivityStack.init(RuntimeEnvironment.getApplication());
        // the clock starts over too: a click time kept from an earlier test would hold clicks back
        app.ui.click.ThrottledClickListener.Companion.setLastClickTime(0L);
    }

    /** Opens the drama as the drama shelf and the watch history do. */
    /** The bar under the player touched: the episode sheet. */
    private static VideoDetailDialog openEpisodeSheet(Activity top) throws Exception {
        ShortVideoPageView pages = AppDriver.find(top, ShortVideoPageView.class);
        AppDriver.touch(find(pages.getCurrentItemBottomView(), VideoChapterSelectorComp.class).getMViewBinding().clBottomAction);
        AppDriver.run(top, 2000);
        return AppDriver.find(top, VideoDetailDialog.class);
    }

    private Activity openDrama() throws Exception {
        VideoFeedMR.Companion.get().playDetail().setBookId(DRAMA).start();
        Activity top = AppDriver.run(null, 3000);
        assertTrue(String.valueOf(top), top instanceof PlayDetailActivity);
        return top;
    }

    private State.User user() throws Exception {
        Object prefs = Class.forName("prefs.AppPrefs").getField("INSTANCE").get(null);
        return server.state().user((String) prefs.getClass().getMethod("getUserId").invoke(prefs));
    }

    /** The texts of the drama info on the page in view (shown again when the player leaves its immersive mode). */
    private static List<String> infoTexts(ShortVideoPageView pages) {
        List<String> out = new ArrayList<>();
        collect(find(pages.getCurrentItemVideoView(), VideoInfoComp.class), out);
        return out;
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
