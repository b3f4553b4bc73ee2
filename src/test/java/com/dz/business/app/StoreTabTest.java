package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.screen.fragment.FragmentScreen;
import app.ui.click.ThrottledClickListener;
import com.dz.business.bookdetail.ui.BookDetailActivity;
import com.dz.business.main.ui.MainActivity;
import com.dz.business.store.ui.component.GroupTopComp;
import com.dz.business.store.ui.page.CommonListActivity;
import com.dz.business.store.ui.page.LimitFreeActivity;
import com.dz.foundation.base.utils.ActivityStack;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** The bookstore tab of the main page, from the launcher: its channels, its columns, a book opened from a column. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class StoreTabTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        ThrottledClickListener.Companion.setLastClickTime(0);
    }

    @After
    public void tearDown() {
        server.stop();
        while (ActivityStack.Companion.size() > 0) {
            ActivityStack.Companion.removeActivity(ActivityStack.Companion.activityAt(0));
        }
    }

    @Test
    public void bookstoreTabSwitchesChannelsAndOpensABook() throws Exception {
        Activity top = storeTab();
        List<String> texts = AppDriver.texts(top);
        // the channel tabs, the search box's hot word, the first channel's columns
        assertTrue(texts.toString(), texts.containsAll(List.of("精选", "男生", "女生", "编辑推荐", "新书速递", "山间小记", "代码与咖啡")));
        assertFalse(texts.contains("热门科幻"));

        tapShown(top, "男生");
        top = AppDriver.run(top, 1500);
        texts = AppDriver.texts(top);
        // the male channel: its tag bar (first tag chosen) and its column
        assertTrue(texts.toString(), texts.containsAll(List.of("科幻", "都市", "热门科幻")));

        tapShown(top, "女生");
        top = AppDriver.run(top, 1500);
        assertTrue(AppDriver.texts(top).containsAll(List.of("古言精选", "限时免费")));

        // a book of a column opens its detail page
        tapShown(top, "代码与咖啡");
        top = AppDriver.run(top, 1500);
        assertTrue(String.valueOf(top), top instanceof BookDetailActivity);
        assertTrue(AppDriver.texts(top).contains("陈默"));
    }

    @Test
    public void maleChannelsTagBarShowsItsTagsAndATagFiltersTheChannel() throws Exception {
        Activity top = mainStore();
        tapShown(top, "男生");
        top = AppDriver.run(top, 1500);
        View root = top.getWindow().getDecorView();
        // the first tag (科幻) is chosen; the other tag is on the screen and takes the touch
        assertNotNull(shown(root, root, "星海旅人"));
        tapShown(top, "都市");
        top = AppDriver.run(top, 1500);
        assertNotNull(shown(root, root, "代码与咖啡"));
        assertNull(shown(root, root, "星海旅人"));
    }

    @Test
    public void bookstoreTabWithoutServerShowsTheErrorStateAndRetries() throws Exception {
        server.stop();
        Activity top = storeTab();
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("当前网络欠佳，点击重新尝试"));
        assertFalse(texts.contains("精选"));

        server = AppDriver.startServer();
        tapShown(top, "刷新");
        top = AppDriver.run(top, 2500);
        texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("精选", "编辑推荐", "山间小记")));
        assertFalse(texts.contains("当前网络欠佳，点击重新尝试"));
    }

    @Test
    public void columnMoreOpensTheColumnsListAndABookOfIt() throws Exception {
        Activity top = mainStore();
        AppDriver.touch(columnMore(storePage(top), "编辑推荐"));
        top = AppDriver.run(top, 2500);
        assertTrue(String.valueOf(top), top instanceof CommonListActivity);
        assertTrue(AppDriver.texts(top).containsAll(List.of("编辑推荐", "山间小记", "星海旅人", "长安夜雨")));
        AppDriver.clickText(top, "星海旅人");
        top = AppDriver.run(top, 2500);
        assertTrue(String.valueOf(top), top instanceof BookDetailActivity);
        assertTrue(AppDriver.texts(top).contains("周行"));
    }

    @Test
    public void limitedFreeColumnOpensTheLimitedFreeZone() throws Exception {
        Activity top = mainStore();
        AppDriver.clickText(top, "女生");
        top = AppDriver.run(top, 1500);
        AppDriver.touch(columnMore(storePage(top), "限时免费"));
        top = AppDriver.run(top, 2500);
        assertTrue(String.valueOf(top), top instanceof LimitFreeActivity);
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("限时免费", "山间小记", "代码与咖啡")));
        assertEquals(View.VISIBLE, top.findViewById(R.id.llCountDown).getVisibility());
    }

    /** The app's start: the reading preference skipped, then the main page opens on its first tab, the bookstore, and its teenager prompt is put away. */
    static Activity mainStore() throws Exception {
        AppDriver.freshActivityStack();
        Activity top = AppDriver.startApp();
        // the reading preference asks once
        View skip = AppDriver.findById(top, R.id.tv_jump);
        if (skip != null) {
            AppDriver.touch(skip);
            top = AppDriver.run(top, 3000);
        }
        assertTrue(String.valueOf(top), top instanceof MainActivity);
        // a new user's teenager prompt lies over the page until it is put away
        top = AppDriver.run(top, 1500);
        if (AppDriver.withText(top.getWindow().getDecorView(), "我知道了") != null) {
            AppDriver.tapText(top, "我知道了");
            top = AppDriver.run(top, 500);
        }
        return top;
    }

    /** The bookstore tab's page on the main page. */
    static View storePage(Activity main) {
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof app.store.channel.StoreFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no bookstore tab");
    }

    /** The "more" of the shown column with the title (its header's action). */
    static View columnMore(View page, String title) {
        View header = columnHeader(page, title);
        assertNotNull("column " + title, header);
        View more = header.findViewById(R.id.llAction);
        assertEquals(title + "'s more shows", View.VISIBLE, more.getVisibility());
        return more;
    }

    private static View columnHeader(View v, String title) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof GroupTopComp && AppDriver.withText(v, title) != null) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = columnHeader(((ViewGroup) v).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The bookstore tab as the main page builds it (MainActVM: FragmentScreen.get().getFragment()), in a page of
     * its own: the main page itself also builds every other tab.
     */
    private static Activity storeTab() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = FragmentScreen.Holder.get().getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ActivityStack.Companion.bringToFront(host);
        return AppDriver.run(host, 2500);
    }

    /** A finger's tap on the first view with the text that lies on the screen (the channel pager keeps its other pages beside it). */
    private static void tapShown(Activity top, String text) {
        View root = top.getWindow().getDecorView();
        View v = shown(root, root, text);
        assertNotNull(text + " on the screen", v);
        AppDriver.touch(v);
    }

    private static View shown(View root, View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) v).getText()))) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            float x = at[0] + v.getWidth() / 2f;
            float y = at[1] + v.getHeight() / 2f;
            if (x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight()) {
                return v;
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(root, ((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
