package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoPageView;
import com.dz.business.detail.ui.component.CatalogItemComp;
import com.dz.business.detail.ui.dialog.VideoDetailDialog;
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity;
import com.dz.business.video.feed.ui.compnent.VideoInfoComp;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** The drama tab of the main page: a feed of dramas, one a page, that plays the page in view and swipes to the next; its 观看完整短剧 and its drama dialog's episodes lead to the play page. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.freshActivityStack();
        // a user who was shown the teenager prompt today
        prefs.AppPrefs.INSTANCE.setLastYongModelTime(System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        server.stop();
        // the next test's app starts with no click time from this test's clock
        app.ui.click.ThrottledClickListener.Companion.setLastClickTime(0);
    }

    @Test
    public void dramaTabSwipesBetweenDramas() throws Exception {
        Activity top = dramaTab();
        ShortVideoPageView pages = AppDriver.find(top, ShortVideoPageView.class);
        assertEquals(2, pages.getItemCount());
        assertTrue(pages.getCurrentItemVideoView().player().isPlaying());
        assertTrue(String.valueOf(infoTexts(pages)), infoTexts(pages).contains("归乡之路"));
        // a swipe up brings the next drama, which plays
        pages.viewPager().setCurrentItem(1);
        AppDriver.run(top, 2000);
        assertTrue(pages.getCurrentItemVideoView().player().isPlaying());
        assertTrue(String.valueOf(infoTexts(pages)), infoTexts(pages).contains("逆风少年"));
    }

    @Test
    public void watchTheWholeDramaOpensItsPlayPage() throws Exception {
        Activity top = dramaTab();
        ShortVideoPageView pages = AppDriver.find(top, ShortVideoPageView.class);
        assertTrue(String.valueOf(infoTexts(pages)), infoTexts(pages).contains("观看完整短剧 · 全8集"));
        AppDriver.touch(find(pages.getCurrentItemVideoView(), VideoInfoComp.class).getMViewBinding().clBottomAction);
        Activity play = AppDriver.run(top, 3000);
        assertTrue(String.valueOf(play), play instanceof PlayDetailActivity);
        ShortVideoPageView episodes = AppDriver.find(play, ShortVideoPageView.class);
        assertTrue(String.valueOf(infoTexts(episodes)), infoTexts(episodes).contains("归乡之路"));
        assertTrue(String.valueOf(infoTexts(episodes)), infoTexts(episodes).get(0).startsWith("第1集"));
        assertTrue(episodes.getCurrentItemVideoView().player().isPlaying());
    }

    @Test
    public void anEpisodePickedInTheFeedsDramaDialogPlaysOnThePlayPage() throws Exception {
        Activity top = dramaTab();
        ShortVideoPageView pages = AppDriver.find(top, ShortVideoPageView.class);
        // the drama's title opens its dialog; episode 3 picked in its list
        AppDriver.touch(AppDriver.withText(find(pages.getCurrentItemVideoView(), VideoInfoComp.class).getMViewBinding().llTitle, "归乡之路"));
        AppDriver.run(top, 2000);
        VideoDetailDialog dialog = AppDriver.find(top, VideoDetailDialog.class);
        dialog.getMViewBinding().vp.setCurrentItem(1, false);
        AppDriver.run(top, 1000);
        CatalogItemComp third = episode(dialog, 2);
        assertNotNull(third);
        AppDriver.touch(third);
        Activity play = AppDriver.run(top, 3000);
        assertTrue(String.valueOf(play), play instanceof PlayDetailActivity);
        ShortVideoPageView episodes = AppDriver.find(play, ShortVideoPageView.class);
        assertTrue(String.valueOf(infoTexts(episodes)), infoTexts(episodes).contains("归乡之路"));
        assertTrue(String.valueOf(infoTexts(episodes)), infoTexts(episodes).get(0).startsWith("第3集"));
        assertTrue(episodes.getCurrentItemVideoView().player().isPlaying());
    }

    /** The item of the episode (0-based) in the dialog's episode list. */
    private static CatalogItemComp episode(View view, int index) {
        if (view instanceof CatalogItemComp && ((CatalogItemComp) view).getMData() != null
                && Integer.valueOf(index).equals(((CatalogItemComp) view).getMData().getIndex())) {
            return (CatalogItemComp) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CatalogItemComp found = episode(((ViewGroup) view).getChildAt(i), index);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** From the app's start to the drama tab of the main page. */
    private static Activity dramaTab() throws Exception {
        return dramaTab(AppDriver.startApp(4000));
    }

    /** From the started app's first page to the drama tab of the main page. */
    static Activity dramaTab(Activity top) throws Exception {
        // the reading preference is skipped; the main page follows with the server's tabs
        View skip = AppDriver.findById(top, R.id.tv_jump);
        if (skip != null) {
            AppDriver.touch(skip);
        }
        top = AppDriver.run(top, 3000);
        assertEquals("MainActivity", top.getClass().getSimpleName());
        AppDriver.tapText(top, "漫剧");
        AppDriver.run(top, 3000);
        return top;
    }

    /** The texts of the drama info on the page in view. */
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
