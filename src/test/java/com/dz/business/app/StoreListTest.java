package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dz.business.store.ui.component.BookEmptyComp;
import com.dz.business.store.ui.component.BookFilterComp;
import com.dz.business.store.ui.component.BookListGroupComp;
import com.dz.business.reader.ui.page.ReaderActivity;
import com.dz.business.store.ui.page.*;
import app.ui.click.ThrottledClickListener;
import com.dz.platform.common.router.SchemeRouter;
import java.util.ArrayList;
import java.util.Collections;
import com.dz.foundation.base.utils.ActivityStack;
import java.util.List;
import prefs.AppPrefs;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import reader.xo.widgets.XoReader;
import stubs.server.StubServer;

/** The store's list pages: the book lists from a column's "more", and by the dz:// routes that the store's entries carry the book filter, channel tags, the VIP zone, the limited-free zone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class StoreListTest {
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
    public void bookFilterBySexCategoryWordCountAndSort() throws Exception {
        Activity top = route("book_filter", "{}");
        assertTrue(String.valueOf(top), top instanceof BookFilterActivity);
        List<String> texts = AppDriver.texts(top);
        // the male books (the default sex), most read first
        assertTrue(texts.toString(), texts.containsAll(List.of("男生", "女生", "全部", "都市", "科幻", "不限", "最热", "好评", "最新")));
        assertTrue(texts.toString(), texts.indexOf("代码与咖啡") < texts.indexOf("星海旅人") && texts.indexOf("星海旅人") < texts.indexOf("山间小记"));
        assertFalse(texts.contains("长安夜雨"));

        click(top, "科幻", false);
        top = run(top, 1500);
        click(top, "好评", false);
        top = run(top, 1500);
        texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("星海旅人"));
        assertFalse(texts.contains("代码与咖啡"));
        assertEquals("好评", AppDriver.find(top, BookFilterComp.class).getDesc());

        click(top, "女生", false);
        top = run(top, 1500);
        texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("古言", "长安夜雨")));
        assertFalse(texts.contains("星海旅人"));

        // no book is that long: the list's own empty item
        click(top, "10万字以上", false);
        top = run(top, 1500);
        assertFalse(AppDriver.texts(top).contains("长安夜雨"));
        assertNotNull(AppDriver.find(top, BookEmptyComp.class));
    }

    @Test
    public void channelTagsFilterTheSecondaryChannel() throws Exception {
        Activity top = route("common_channel", "{\"channelId\":\"2\",\"title\":\"男生\"}");
        assertTrue(String.valueOf(top), top instanceof CommonChannelActivity);
        List<String> texts = AppDriver.texts(top);
        // the first tag (科幻) is chosen
        assertTrue(texts.toString(), texts.containsAll(List.of("科幻", "都市", "热门科幻", "星海旅人")));
        assertFalse(texts.contains("代码与咖啡"));
        // the expand button opens the tag filter; choosing a tag there reloads the channel with it
        AppDriver.touch(top.findViewById(R.id.ivExpand));
        top = run(top, 1000);
        assertEquals(2, Collections.frequency(AppDriver.texts(top), "都市"));
        click(top, "都市", true);
        top = run(top, 1500);
        texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("代码与咖啡"));
        assertFalse(texts.contains("星海旅人"));

        // the filter's last entry opens the book filter of the channel's sex
        AppDriver.touch(top.findViewById(R.id.ivExpand));
        top = run(top, 1000);
        click(top, "更多分类", true);
        top = run(top, 1500);
        assertTrue(String.valueOf(top), top instanceof BookFilterActivity);
        assertTrue(AppDriver.texts(top).containsAll(List.of("男生", "全部", "星海旅人")));
    }

    @Test
    public void bookListsColumnOpensTheBookListsAndAListsDetail() throws Exception {
        Activity top = StoreTabTest.mainStore();
        AppDriver.touch(StoreTabTest.columnMore(StoreTabTest.storePage(top), "主题书单"));
        top = run(top, 2500);
        assertTrue(String.valueOf(top), top instanceof BookListGroupActivity);
        assertTrue(AppDriver.texts(top).containsAll(List.of("夜读书单", "适合睡前读的几本书", "脑洞书单", "星海旅人")));

        // a list's 查看书单 opens its detail: the header shows its first book, the list the others, each once
        View more = listCard(top.getWindow().getDecorView(), "脑洞书单").findViewById(R.id.tvMore);
        assertEquals("查看书单", ((TextView) more).getText().toString());
        AppDriver.touch(more);
        top = run(top, 2500);
        assertTrue(String.valueOf(top), top instanceof BookListDetailActivity);
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("脑洞书单", "星海旅人", "代码与咖啡")));
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "星海旅人"));
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "代码与咖啡"));
        assertFalse(texts.contains("山间小记"));

        // the list's first book onto the shelf: the server keeps it, the row says so
        AppDriver.touch(top.findViewById(R.id.tvShelf));
        top = run(top, 1500);
        assertTrue(server.state().user(AppPrefs.INSTANCE.getUserId()).shelf.containsKey("11000002"));
        assertTrue(AppDriver.texts(top).contains("已在书架"));
    }

    @Test
    public void aBookInAListsDetailOpensInTheReader() throws Exception {
        Activity top = listDetail();
        // a book's row touched opens the book in the reader
        AppDriver.tapText(top, "代码与咖啡");
        Activity reader = run(top, 2500);
        assertTrue(String.valueOf(reader), reader instanceof ReaderActivity);
        assertEquals("11000004001", AppDriver.find(reader, XoReader.class).getCurrentDocInfo().getFid());
    }

    @Test
    public void listDetailsBackButtonLeavesIt() throws Exception {
        Activity top = listDetail();
        // the list's name starts below the title bar, whose back button leaves the page
        com.dz.business.base.view.DzTitleBar bar = top.findViewById(R.id.titleBar);
        int[] barAt = new int[2], nameAt = new int[2];
        bar.getLocationOnScreen(barAt);
        AppDriver.withText(top.getWindow().getDecorView(), "脑洞书单").getLocationOnScreen(nameAt);
        assertTrue(nameAt[1] + " under the bar", nameAt[1] >= barAt[1] + bar.getHeight());
        AppDriver.touch(bar.getBackImageView());
        assertTrue(top.isFinishing());
    }

    /** From the app's start: 书城, 主题书单's more, then 脑洞书单's 查看书单. */
    private Activity listDetail() throws Exception {
        Activity top = StoreTabTest.mainStore();
        AppDriver.touch(StoreTabTest.columnMore(StoreTabTest.storePage(top), "主题书单"));
        top = run(top, 2500);
        AppDriver.touch(listCard(top.getWindow().getDecorView(), "脑洞书单").findViewById(R.id.tvMore));
        top = run(top, 2500);
        assertTrue(String.valueOf(top), top instanceof BookListDetailActivity);
        return top;
    }

    @Test
    public void vipZoneWithoutTypeOrBooksShowsTheEmptyState() throws Exception {
        Activity top = route("vip_zone_book_list", "{\"title\":\"会员专享\"}");
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("很抱歉没有更多书籍了~"));
        top = route("vip_zone_book_list", "{\"type\":\"999\",\"title\":\"会员专享\"}");
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("很抱歉没有更多书籍了~"));
    }

    @Test
    public void limitFreeZoneLinkShowsItsBooksAndCountdown() throws Exception {
        // the zone that reloads with the user's info: only a link opens it
        Activity top = route("limit_free_sf", "{\"columnId\":\"302\",\"title\":\"限时免费\"}");
        assertTrue(String.valueOf(top), top instanceof LimitFreeSfActivity);
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("限时免费", "山间小记", "代码与咖啡")));
        assertEquals(View.VISIBLE, top.findViewById(R.id.llCountDown).getVisibility());
    }

    @Test
    public void unknownColumnShowsTheErrorState() throws Exception {
        Activity top = route("common_list", "{\"columnId\":\"999\",\"title\":\"无\"}");
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("刷新"));
        assertFalse(texts.contains("山间小记"));
    }

    /** The shown book list card (BookListGroupComp) with the title. */
    private static View listCard(View v, String title) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof BookListGroupComp && AppDriver.withText(v, title) != null) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = listCard(((ViewGroup) v).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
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

    /** A finger's tap on the first (or the last, e.g. in a layer on top) shown view with the text. */
    private static void click(Activity activity, String text, boolean last) {
        List<View> found = new ArrayList<>();
        withText(activity.getWindow().getDecorView(), text, found);
        View v = found.isEmpty() ? null : found.get(last ? found.size() - 1 : 0);
        assertNotNull("shows " + text, v);
        AppDriver.touch(v);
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
