package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.ui.click.ThrottledClickListener;
import com.dz.business.base.reader.intent.ReaderIntent;
import com.dz.business.base.search.SearchMR;
import com.dz.business.base.search.intent.SearchIntent;
import com.dz.business.base.splash.data.InitBean;
import com.dz.business.reader.ui.page.ReaderActivity;
import com.dz.business.search.ui.AuthorPageActivity;
import com.dz.business.search.ui.SearchActivity;
import com.dz.business.search.ui.component.SearchHomeHistoryComp;
import com.dz.business.search.ui.component.SearchHomeHotComp;
import com.dz.business.search.ui.component.SearchHomeRankBookItem;
import com.dz.business.splash.utils.InitUtil;
import reader.xo.widgets.XoReader;
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity;
import com.dz.foundation.base.utils.ActivityStack;
import com.dz.foundation.network.requester.RequestException;
import com.dz.foundation.router.RouterCore;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.time.Duration;
import java.util.List;
import listener.InitCallback;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import storage.SearchKV;
import stubs.server.StubServer;

/** Search: the home panel (history, hot words), association while typing, results, the author page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        freshPages();
        // the session the launch opens (the splash's init call)
        InitUtil.Companion.requestInit(new InitCallback() {
            @Override
            public void onSuccess(InitBean initBean) {
            }

            @Override
            public void onError(RequestException e) {
            }
        });
        AppDriver.run(null, 500);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void typingSuggestsAndSearchShowsResultsAndHistory() throws Exception {
        Activity top = openSearch(null);
        assertTrue(top instanceof SearchActivity);
        List<String> home = textsIn(top, R.id.comp_home);
        // the hot words and the most read books
        assertTrue(home.toString(), home.containsAll(List.of("星海", "长安", "山间", "大家都在读", "代码与咖啡")));
        ((EditText) AppDriver.findById(top, R.id.edit_search)).setText("星");
        top = AppDriver.run(top, 500);
        assertEquals(View.VISIBLE, AppDriver.findById(top, R.id.comp_associate).getVisibility());
        assertEquals(List.of("星海旅人", "作者: 周行", "完结"), textsIn(top, R.id.comp_associate));
        tap(AppDriver.findById(top, R.id.tv_search));
        top = AppDriver.run(top, 500);
        assertEquals(View.GONE, AppDriver.findById(top, R.id.comp_associate).getVisibility());
        List<String> results = textsIn(top, R.id.comp_result);
        assertTrue(results.toString(), results.contains("星海旅人"));
        assertFalse(results.toString(), results.contains("长安夜雨"));
        // no book is named "星": no top card with its buttons
        assertFalse(results.contains("加入书架"));
        // the search went into the history; emptying the box goes back to it, and a word there searches again
        assertTrue(history(top).contains("星"));
        ((EditText) AppDriver.findById(top, R.id.edit_search)).setText("");
        top = AppDriver.run(top, 500);
        assertEquals(View.GONE, AppDriver.findById(top, R.id.comp_result).getVisibility());
        clickText(AppDriver.find(top, SearchHomeHistoryComp.class), "星");
        top = AppDriver.run(top, 500);
        assertEquals("星", ((EditText) AppDriver.findById(top, R.id.edit_search)).getText().toString());
        assertTrue(textsIn(top, R.id.comp_result).contains("星海旅人"));
    }

    @Test
    public void hotWordSearchesAndHistoryClears() throws Exception {
        Activity top = openSearch(null);
        clickText(AppDriver.findById(top, R.id.comp_home), "长安");
        top = AppDriver.run(top, 500);
        assertEquals("长安", ((EditText) AppDriver.findById(top, R.id.edit_search)).getText().toString());
        assertTrue(textsIn(top, R.id.comp_result).contains("长安夜雨"));
        assertTrue(history(top).contains("长安"));
        // the results lie over the history: emptying the box shows it again
        ((EditText) AppDriver.findById(top, R.id.edit_search)).setText("");
        top = AppDriver.run(top, 500);
        AppDriver.touch(AppDriver.findById(top, R.id.ll_delete));
        top = AppDriver.run(top, 300);
        assertTrue(AppDriver.texts(top).contains("确定删除所有搜索历史？"));
        AppDriver.touch(AppDriver.findById(top, R.id.btnSure));
        top = AppDriver.run(top, 300);
        assertEquals(List.of(), history(top));
        assertEquals("", SearchKV.INSTANCE.getSearchHistory());
        // the hot words put the most searched first
        top = openSearch(null);
        List<String> hot = new ArrayList<>();
        collect(AppDriver.find(top, SearchHomeHotComp.class), hot);
        assertEquals(List.of("长安", "星海", "山间"), hot);
    }

    @Test
    public void bookNamedExactlyTopsTheResultsWithAShelfButton() throws Exception {
        Activity top = openSearch("星海旅人");
        tap(AppDriver.findById(top, R.id.tv_search));
        top = AppDriver.run(top, 500);
        assertEquals("加入书架", textOf(AppDriver.findById(top, R.id.comp_result).findViewById(R.id.tvShelf)));
        tap(AppDriver.findById(top, R.id.comp_result).findViewById(R.id.tvShelf));
        top = AppDriver.run(top, 500);
        assertEquals("已加书架", textOf(AppDriver.findById(top, R.id.comp_result).findViewById(R.id.tvShelf)));
        // the server keeps it: the same search says so
        top = openSearch("星海旅人");
        tap(AppDriver.findById(top, R.id.tv_search));
        top = AppDriver.run(top, 500);
        assertEquals("已加书架", textOf(AppDriver.findById(top, R.id.comp_result).findViewById(R.id.tvShelf)));
    }

    @Test
    public void mostReadBookOpensInTheReader() throws Exception {
        Activity top = openSearch(null);
        // the first of the most read books
        AppDriver.touch(((ViewGroup) AppDriver.find(top, SearchHomeRankBookItem.class)).getChildAt(0));
        // the route asks the server for the book's type before the reader starts
        Intent started = null;
        for (int waited = 0; started == null && waited < 5000; waited += 100) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(ReaderActivity.class.getName(), started.getComponent().getClassName());
        ReaderIntent intent = RouterCore.getInstance().getRouteIntent(started);
        assertEquals("11000004", intent.getBookId());
    }

    @Test
    public void emptyQueryIsRefusedUnlessTheBoxHasAHint() throws Exception {
        Activity top = openSearch(null);
        tap(AppDriver.findById(top, R.id.tv_search));
        top = AppDriver.run(top, 300);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("搜索内容不能为空", toast.getText().toString());
        assertEquals(List.of(), textsIn(top, R.id.comp_result));
        // blanks only count as empty
        ShadowToast.reset();
        ((EditText) AppDriver.findById(top, R.id.edit_search)).setText("   ");
        top = AppDriver.run(top, 300);
        tap(AppDriver.findById(top, R.id.tv_search));
        top = AppDriver.run(top, 300);
        assertEquals("搜索内容不能为空", textOf(ShadowToast.getLatestToast().getView().findViewById(R.id.text)));
        assertEquals(List.of(), textsIn(top, R.id.comp_result));
        // a page opened with a suggested word searches that word
        top = openSearch("山间");
        tap(AppDriver.findById(top, R.id.tv_search));
        top = AppDriver.run(top, 500);
        assertEquals("山间", ((EditText) AppDriver.findById(top, R.id.edit_search)).getText().toString());
        assertTrue(textsIn(top, R.id.comp_result).contains("山间小记"));
    }

    @Test
    public void pageOpenedToSearchAtOnceShowsTheResults() throws Exception {
        // as a drama's tag opens it: the tag as the word, searched without a tap
        SearchIntent intent = SearchMR.Companion.get().search();
        intent.setSearchTitle("太空");
        intent.setSearchSkip(true);
        Activity top;
        synchronized (server.state()) {
            // the server answers once the page has taken its own start (see tap)
            intent.start();
            top = AppDriver.run(null, 300);
        }
        top = AppDriver.run(top, 500);
        assertEquals("太空", ((EditText) AppDriver.findById(top, R.id.edit_search)).getText().toString());
        assertTrue(textsIn(top, R.id.comp_result).contains("星海旅人"));
    }

    @Test
    public void authorSuggestionOpensTheAuthorsPageAndItsBook() throws Exception {
        Activity top = searchFromTheStore();
        ((EditText) AppDriver.findById(top, R.id.edit_search)).setText("沈");
        top = AppDriver.run(top, 500);
        // the author row first, then the author's books
        assertEquals(List.of("沈青", "长安夜雨", "作者: 沈青", "完结"), textsIn(top, R.id.comp_associate));
        AppDriver.touch(AppDriver.findById(top, R.id.comp_associate).findViewById(R.id.ll_item));
        top = AppDriver.run(top, 1000);
        assertTrue(String.valueOf(top), top instanceof AuthorPageActivity);
        List<String> texts = AppDriver.texts(top);
        assertTrue(texts.toString(), texts.contains("作者“沈青”包含以下书籍"));
        assertTrue(texts.contains("长安夜雨"));
        assertFalse(texts.contains("星海旅人"));
        // a book of the page opens in the reader
        AppDriver.tapText(top, "长安夜雨");
        assertOpened(AppDriver.run(top, 2500), ReaderActivity.class, "11000003");
    }

    @Test
    public void topResultsReadButtonAndRowOpenTheBook() throws Exception {
        Activity search = searchFromTheStore();
        // the book named exactly tops the results with its buttons
        Activity top = search("山间小记", search);
        AppDriver.tapText(top, "开始阅读");
        Activity reader = AppDriver.run(top, 2500);
        assertOpened(reader, ReaderActivity.class, "11000001");
        reader.finish();
        top = AppDriver.run(search, 500);
        // the row itself opens it too
        AppDriver.touch(AppDriver.withText(AppDriver.findById(top, R.id.comp_result), "山间小记"));
        assertOpened(AppDriver.run(top, 2500), ReaderActivity.class, "11000001");
    }

    @Test
    public void dramaInTheVideoResultsOpensItsPlayPage() throws Exception {
        Activity top = search("归乡", searchFromTheStore());
        List<String> results = textsIn(top, R.id.comp_result);
        assertTrue(results.toString(), results.contains("归乡之路") && results.contains("全8集 · 短剧"));
        AppDriver.tapText(top, "归乡之路");
        top = AppDriver.run(top, 2500);
        assertTrue(String.valueOf(top), top instanceof PlayDetailActivity);
        // the play page asked the server for that drama
        assertTrue(server.state().user(prefs.AppPrefs.ReadSettings.INSTANCE.getUserId()).progress.containsKey("21000001"));
    }

    @Test
    public void noMatchRecommendsBooks() throws Exception {
        Activity top = openSearch(null);
        ((EditText) AppDriver.findById(top, R.id.edit_search)).setText("火星");
        top = AppDriver.run(top, 300);
        tap(AppDriver.findById(top, R.id.tv_search));
        top = AppDriver.run(top, 500);
        // the most read books instead
        List<String> results = textsIn(top, R.id.comp_result);
        assertEquals("没有找到相关内容，为你推荐", results.get(0));
        assertTrue(results.containsAll(List.of("代码与咖啡", "长安夜雨", "星海旅人", "山间小记")));
    }

    @Test
    public void failedSearchKeepsTheWordAndShowsTheError() throws Exception {
        Activity top = openSearch(null);
        server.stop();
        ((EditText) AppDriver.findById(top, R.id.edit_search)).setText("山间");
        top = AppDriver.run(top, 300);
        tap(AppDriver.findById(top, R.id.tv_search));
        top = AppDriver.run(top, 500);
        // the word is kept for another try, and the result panel says what went wrong
        assertTrue(history(top).contains("山间"));
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("当前网络欠佳，点击重新尝试"));
    }

    /** The app's start, then the bookstore's search box: the search page. */
    private static Activity searchFromTheStore() throws Exception {
        Activity top = AppDriver.startApp();
        View skip = AppDriver.findById(top, R.id.tv_jump);
        if (skip != null) {
            // the reading preference asks once
            AppDriver.touch(skip);
            top = AppDriver.run(top, 3000);
        }
        top = ShelfRecordTest.dismissPrompt(top);
        AppDriver.touch(AppDriver.findById(top, R.id.llSearch));
        top = AppDriver.run(top, 1000);
        assertTrue(String.valueOf(top), top instanceof SearchActivity);
        return top;
    }

    /** Types the word in the search page's box and taps 搜索. */
    private Activity search(String word, Activity top) throws Exception {
        ((EditText) AppDriver.findById(top, R.id.edit_search)).setText(word);
        top = AppDriver.run(top, 500);
        tap(AppDriver.findById(top, R.id.tv_search));
        return AppDriver.run(top, 800);
    }

    /** The page on top is of the type and was opened for the book. */
    private static void assertOpened(Activity top, Class<?> page, String bookId) {
        assertTrue(String.valueOf(top), page.isInstance(top));
        assertTrue(AppDriver.find(top, XoReader.class).getCurrentDocInfo().getFid().startsWith(bookId));
    }

    private static String textOf(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The words in the search history row. */
    private static List<String> history(Activity top) {
        List<String> out = new ArrayList<>();
        collect(AppDriver.find(top, SearchHomeHistoryComp.class), out);
        return out;
    }

    /**
     * Taps the view and lets the main looper run what the tap posted, while the server holds its answers: the page's
     * loading state (a posted LiveData value) reaches it before the answer, as on a device, where answers take longer.
     */
    private void tap(View v) {
        synchronized (server.state()) {
            AppDriver.touch(v);
        }
    }

    /** Taps the text's view, or the nearest tappable view holding it. */
    private boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View v = view;
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            tap(v);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static List<String> textsIn(Activity top, int id) {
        List<String> out = new ArrayList<>();
        collect(AppDriver.findById(top, id), out);
        return out;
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

    /** Opens search by SearchMR's route, as the store's and the shelf's search boxes do. */
    private static Activity openSearch(String hint) throws Exception {
        SearchIntent intent = SearchMR.Companion.get().search();
        intent.setSearchTitle(hint);
        intent.start();
        return ShelfRecordTest.dismissPrompt(AppDriver.run(null, 1000));
    }


    /**
     * Test methods share the app's singletons: pages left by an earlier test, the click throttle's last click, and the
     * page stack, which listens to the first test's Application only.
     */
    private static void freshPages() throws Exception {
        Activity a;
        while ((a = ActivityStack.Companion.globalRecent()) != null) {
            try {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
            } catch (RuntimeException e) {
                // a page that failed while being created
            }
            ActivityStack.Companion.removeActivity(a);
        }
        Field f = ActivityStack.class.getDeclaredField("initialized");
        f.setAccessible(true);
        f.setBoolean(null, false);
        ActivityStack.init(RuntimeEnvironment.getApplication());
        ThrottledClickListener.Companion.setLastClickTime(0L);
    }
}
