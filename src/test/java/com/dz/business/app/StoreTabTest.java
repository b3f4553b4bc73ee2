package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.screen.fragment.FragmentScreen;
import app.ui.click.ThrottledClickListener;
import com.dz.business.bookdetail.ui.BookDetailActivity;
import com.dz.business.main.ui.MainActivity;
import com.dz.foundation.base.utils.ActivityStack;
import java.util.ArrayList;
import java.util.Collections;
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

        click(top, "男生", false);
        top = AppDriver.run(top, 1500);
        texts = AppDriver.texts(top);
        // the male channel: its tag bar (first tag chosen) and its column
        assertTrue(texts.toString(), texts.containsAll(List.of("科幻", "都市", "热门科幻")));

        click(top, "女生", false);
        top = AppDriver.run(top, 1500);
        assertTrue(AppDriver.texts(top).containsAll(List.of("古言精选", "限时免费")));

        // a book of a column opens its detail page
        click(top, "代码与咖啡", false);
        top = AppDriver.run(top, 1500);
        assertTrue(String.valueOf(top), top instanceof BookDetailActivity);
        assertTrue(AppDriver.texts(top).contains("陈默"));
    }

    @Test
    public void bookstoreTabWithoutServerShowsTheErrorStateAndRetries() throws Exception {
        server.stop();
        Activity top = storeTab();
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("当前网络欠佳，点击重新尝试"));
        assertFalse(texts.contains("精选"));

        server = AppDriver.startServer();
        click(top, "刷新", false);
        top = AppDriver.run(top, 2500);
        texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("精选", "编辑推荐", "山间小记")));
        assertFalse(texts.contains("当前网络欠佳，点击重新尝试"));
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

    /** Clicks the first (or the last) shown view with the text, or its nearest clickable parent. */
    private static void click(Activity activity, String text, boolean last) {
        List<View> found = new ArrayList<>();
        withText(activity.getWindow().getDecorView(), text, found);
        View v = found.isEmpty() ? null : found.get(last ? found.size() - 1 : 0);
        assertNotNull("shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static void withText(View v, String text, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                withText(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }
}
