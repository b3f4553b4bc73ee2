package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dz.business.bookdetail.ui.BookDetailActivity;
import com.dz.business.store.ui.component.BookGroupRankComp;
import com.dz.business.store.ui.page.RankActivity;
import com.dz.business.store.ui.page.TagRankActivity;
import com.dz.foundation.base.utils.ActivityStack;
import app.ui.click.ThrottledClickListener;
import com.dz.platform.common.router.SchemeRouter;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/**
 * Rank lists (RankActivity with its RankChildFragments), opened from the bookstore's rank column, and the tag rank
 * (TagRankActivity) and a rank link, opened by their dz:// routes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class StoreRankTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        // the click throttle keeps the last click's time, and each test's clock starts anew
        ThrottledClickListener.Companion.setLastClickTime(0);
    }

    @After
    public void tearDown() {
        server.stop();
        // the next test has a new Application: routes must not start from this test's activities
        while (ActivityStack.Companion.size() > 0) {
            ActivityStack.Companion.removeActivity(ActivityStack.Companion.activityAt(0));
        }
    }

    @Test
    public void storesRankColumnOpensTheRankPageAtItsChosenRankAndBackLeavesIt() throws Exception {
        Activity main = StoreTabTest.mainStore();
        BookGroupRankComp column = rankColumn(main);
        // the column's ranks and the first rank's books of the reader's channel (male)
        List<String> texts = AppDriver.texts(column);
        assertTrue(texts.toString(), texts.containsAll(List.of("热读榜", "好评榜", "新书榜", "代码与咖啡", "星海旅人", "山间小记", "更多")));
        assertFalse(texts.contains("长安夜雨"));
        AppDriver.touch(withText(column, "新书榜"));
        AppDriver.run(main, 500);
        AppDriver.touch(column.getMViewBinding().tvAction);
        Activity top = run(main, 2500);
        assertTrue(String.valueOf(top), top instanceof RankActivity);
        // the rank chosen in the column heads the page (its tab and its title)
        texts = AppDriver.texts(top);
        assertEquals(texts.toString(), 2, java.util.Collections.frequency(texts, "新书榜"));
        assertTrue(texts.toString(), texts.containsAll(List.of("男生", "女生", "都市", "代码与咖啡")));
        // the title bar's back button leaves the page
        AppDriver.touch(AppDriver.findById(top, R.id.ivBack));
        run(top, 500);
        assertTrue(top.isFinishing());
    }

    @Test
    public void rankListSwitchesCategoryAndRank() throws Exception {
        Activity top = rankPage();
        assertTrue(String.valueOf(top), top instanceof RankActivity);
        List<String> texts = AppDriver.texts(top);
        // the male channel's first category (都市), most read first
        assertTrue(texts.toString(), texts.containsAll(List.of("男生", "女生", "热读榜", "好评榜", "新书榜", "都市", "科幻")));
        assertEquals(2, java.util.Collections.frequency(texts, "热读榜"));
        assertTrue(texts.toString(), texts.indexOf("代码与咖啡") >= 0 && texts.indexOf("代码与咖啡") < texts.indexOf("山间小记"));
        assertFalse(texts.contains("星海旅人"));

        click(top, "科幻");
        top = run(top, 1500);
        texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("星海旅人"));
        assertFalse(texts.toString(), texts.contains("代码与咖啡"));

        click(top, "新书榜");
        top = run(top, 1500);
        texts = AppDriver.texts(top);
        // the chosen rank heads the list (its tab and its title), for the chosen category
        assertEquals(texts.toString(), 2, java.util.Collections.frequency(texts, "新书榜"));
        assertEquals(1, java.util.Collections.frequency(texts, "热读榜"));
        assertTrue(texts.toString(), texts.contains("星海旅人"));

        // the female channel: its own categories and books
        click(top, "女生");
        top = run(top, 1500);
        texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("古言", "长安夜雨")));

        // a ranked book opens its detail page
        AppDriver.touch(AppDriver.clickable(withText(top.getWindow().getDecorView(), "长安夜雨")));
        top = run(top, 1500);
        assertTrue(String.valueOf(top), top instanceof BookDetailActivity);
        assertTrue(AppDriver.texts(top).contains("沈青"));
    }

    @Test
    public void afterTheFemaleChannelARankTabShowsItsBooks() throws Exception {
        Activity top = rankPage();
        click(top, "女生");
        top = run(top, 1500);
        // the female channel's ranks take the touch (no status overlay lies over them)
        click(top, "新书榜");
        top = run(top, 1500);
        // the female page's rank title and its book
        View female = null;
        for (androidx.fragment.app.Fragment f : ((RankActivity) top).getSupportFragmentManager().getFragments()) {
            if (f instanceof app.store.channel.RankChildFragment && "女生".equals(f.requireArguments().getString("rankChannelName"))) {
                female = f.requireView();
            }
        }
        List<String> texts = AppDriver.texts(female);
        assertEquals(texts.toString(), 2, java.util.Collections.frequency(texts, "新书榜"));
        assertTrue(texts.toString(), texts.containsAll(List.of("古言", "长安夜雨")));
    }

    @Test
    public void rankLinkOpensTheChannelItNames() throws Exception {
        Activity top = route("rank", "{\"sex\":\"2\"}");
        assertTrue(String.valueOf(top), top instanceof RankActivity);
        List<String> texts = AppDriver.texts(top);
        // the female channel's categories and books, not the male channel's
        assertTrue(texts.toString(), texts.containsAll(List.of("古言", "长安夜雨")));
        assertFalse(texts.toString(), texts.contains("都市") || texts.contains("代码与咖啡"));
    }

    @Test
    public void tagRankShowsTheBooksOfTheTag() throws Exception {
        Activity top = route("tag_rank", "{\"tagId\":\"1\",\"title\":\"都市\"}");
        assertTrue(String.valueOf(top), top instanceof TagRankActivity);
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("都市", "代码与咖啡", "山间小记")));
        assertFalse(texts.contains("星海旅人"));
    }

    @Test
    public void tagRankWithoutBooksShowsTheEmptyState() throws Exception {
        Activity top = route("tag_rank", "{\"tagId\":\"99\",\"title\":\"无\"}");
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("很抱歉没有更多书籍了~"));
    }

    @Test
    public void rankPageWithoutServerShowsTheErrorStateAndRetries() throws Exception {
        Activity main = StoreTabTest.mainStore();
        server.stop();
        AppDriver.touch(rankColumn(main).getMViewBinding().tvAction);
        Activity top = run(main, 2500);
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("当前网络欠佳，点击重新尝试"));
        assertFalse(texts.contains("热读榜"));

        // the server back: the error state's button loads the page again
        server = AppDriver.startServer();
        click(top, "刷新");
        top = run(top, 2000);
        texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("热读榜", "代码与咖啡")));
        assertFalse(texts.contains("当前网络欠佳，点击重新尝试"));
    }

    /** The app's start, then the bookstore's rank column: its 更多 opens the rank page. */
    private static Activity rankPage() throws Exception {
        Activity main = StoreTabTest.mainStore();
        AppDriver.touch(rankColumn(main).getMViewBinding().tvAction);
        return run(main, 2500);
    }

    /** The rank column of the bookstore's first channel, its 更多 scrolled onto the screen. */
    private static BookGroupRankComp rankColumn(Activity main) {
        View page = StoreTabTest.storePage(main);
        for (int i = 0; i < 6; i++) {
            BookGroupRankComp column = AppDriver.find(main, BookGroupRankComp.class);
            if (column != null && onScreen(main, column.getMViewBinding().tvAction)) {
                return column;
            }
            AppDriver.drag(page, 0.8f, 0.4f);
        }
        throw new AssertionError("no rank column on the screen: " + AppDriver.texts(main));
    }

    private static boolean onScreen(Activity activity, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = activity.getWindow().getDecorView();
        return v.isShown() && at[1] >= 0 && at[1] + v.getHeight() <= root.getHeight();
    }

    private static Activity route(String action, String param) throws Exception {
        SchemeRouter.route("dz://android?action=" + action + "&param=" + Uri.encode(param));
        return run(null, 2500);
    }

    /**
     * AppDriver.run, then the page on top is put on the app's activity stack: the stack follows the first test's
     * Application only, and the app's dialogs and routes start from its top.
     */
    private static Activity run(Activity top, int millis) throws Exception {
        top = AppDriver.run(top, millis);
        if (top != null) {
            ActivityStack.Companion.bringToFront(top);
        }
        return top;
    }

    /** A finger's tap on the shown view with the text. */
    private static void click(Activity activity, String text) {
        View v = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("shows " + text, v);
        AppDriver.touch(v);
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
