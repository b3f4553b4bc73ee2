package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import app.category.ui.CategoryFragment;
import com.dz.platform.common.router.SchemeRouter;
import androidx.test.platform.app.InstrumentationRegistry;
import app.ui.click.ThrottledClickListener;
import com.dz.business.base.category.CategoryMR;
import com.dz.business.base.category.intent.CategoryDetailIntent;
import com.dz.business.base.splash.data.InitBean;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.category.ui.CategoryActivity;
import com.dz.business.category.ui.CategoryDetailActivity;
import com.dz.business.category.ui.component.CategoryBookEmptyComp;
import com.dz.business.category.ui.component.CategoryBookNetErrorComp;
import com.dz.business.main.ui.MainActivity;
import com.dz.business.splash.utils.InitUtil;
import com.dz.foundation.base.utils.ActivityStack;
import com.dz.foundation.network.requester.RequestException;
import java.lang.reflect.Field;
import java.util.List;
import listener.InitCallback;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import stubs.server.StubServer;

/** Categories: the category page with its channels, and a category's book list with its filters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class CategoryTest {
    /**
     * Replaced whenever a test restarts the server, so tearDown always stops the instance that is
     * running at the end.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server starts before anything else so that the init request below has something to
        // answer it.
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
        // The empty callbacks ignore the init's outcome; this run only gives the request 500 ms to
        // settle before a test begins.
        AppDriver.run(null, 500);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void categoryPageShowsEachChannelsCategoriesAndOpensOne() throws Exception {
        // the store tab's category button opens the category page
        Activity top = StoreTabTest.mainStore();
        // Looked up inside the store page's own view rather than the whole window.
        View classify = StoreTabTest.storePage(top).findViewById(R.id.llClassify);
        assertTrue(AppDriver.texts(classify).contains("分类"));
        AppDriver.touch(classify);
        top = AppDriver.run(top, 1500);
        assertTrue(String.valueOf(top), top instanceof CategoryActivity);
        assertEquals(View.VISIBLE, AppDriver.findById(top, R.id.ivBack).getVisibility());
        List<String> texts = AppDriver.texts(top);
        // a new reader gets the boys' channel: its hot categories and all of them
        assertTrue(texts.toString(), texts.containsAll(List.of("男生", "女生", "热门分类", "全部分类", "都市", "科幻")));
        // 古言 belongs to the girls' channel, so it must not show until that channel is chosen.
        assertFalse(texts.contains("古言"));
        clickText(top.getWindow().getDecorView(), "女生");
        top = AppDriver.run(top, 1000);
        assertTrue(AppDriver.texts(top).contains("古言"));
        clickText(top.getWindow().getDecorView(), "古言");
        top = AppDriver.run(top, 1500);
        assertTrue(top instanceof CategoryDetailActivity);
        texts = AppDriver.texts(top);
        // The title is the first visible text in the window's depth-first order.
        assertEquals("古言", texts.get(0));
        assertTrue(texts.toString(), texts.contains("长安夜雨"));
        assertFalse(texts.contains("代码与咖啡"));
    }

    @Test
    public void categoryDetailsTitleStandsApartAndAFilterWithNoMatchShowsTheEmptyPlaceholder() throws Exception {
        Activity top = StoreTabTest.mainStore();
        AppDriver.touch(StoreTabTest.storePage(top).findViewById(R.id.llClassify));
        top = AppDriver.run(top, 1500);
        clickText(top.getWindow().getDecorView(), "科幻");
        top = AppDriver.run(top, 1500);
        assertTrue(String.valueOf(top), top instanceof CategoryDetailActivity);
        DzTitleBar bar = (DzTitleBar) AppDriver.findById(top, R.id.title_bar);
        // Rect.intersect returns true when the two rectangles overlap; it changes the rectangle it
        // is called on, which is thrown away here.
        assertFalse("the title lies under the back button", bounds(AppDriver.withText(bar, "科幻")).intersect(bounds(bar.getBackImageView())));
        // 科幻's only book is finished
        clickText(top.getWindow().getDecorView(), "连载");
        top = AppDriver.run(top, 1000);
        assertFalse(AppDriver.texts(top).contains("星海旅人"));
        // The icon must be shown and have a non-zero size, meaning the placeholder was actually
        // laid out and not only added.
        View icon = AppDriver.find(top, CategoryBookEmptyComp.class).findViewById(R.id.iv_icon);
        assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
    }

    /**
     * Screen coordinates put both compared views in the same frame, whatever their parents are.
     */
    private static Rect bounds(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    @Test
    public void mainPagesCategoryTabTurnsToTheChannelOfALandingLink() throws Exception {
        // from the launcher to the main page, then its bottom bar's 分类
        Activity top = AppDriver.startApp();
        SchemeRouter.route("dz://android?action=main");
        top = AppDriver.run(top, 2000);
        assertTrue(String.valueOf(top), top instanceof MainActivity);
        // The search is scoped to the bottom bar so that only the tab label matches, and not
        // another view reading 分类 such as the store page's category button.
        clickText(AppDriver.findById(top, R.id.bottom_bar), "分类");
        top = AppDriver.run(top, 1500);
        CategoryFragment tab = null;
        // If more than one CategoryFragment were present, the last one in the list would be kept.
        for (Fragment f : ((MainActivity) top).getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoryFragment) {
                tab = (CategoryFragment) f;
            }
        }
        assertNotNull("the category tab", tab);
        // The tab counts as reached only once its fragment is resumed.
        assertTrue(tab.isResumed());
        // a tab, not a page: no back button
        assertEquals(View.GONE, tab.getView().findViewById(R.id.ivBack).getVisibility());
        assertTrue(textsOf(tab.getView()).containsAll(List.of("男生", "女生", "都市", "科幻")));
        assertFalse(textsOf(tab.getView()).contains("古言"));
        // a landing link for the category tab with a sex reaches the main page again (onNewIntent) and turns the tab
        SchemeRouter.route("dz://android?action=main&param=" + Uri.encode("{\"selectedTab\":\"category\",\"sex\":\"2\"}"));
        // Under Robolectric the start is only recorded. The test takes the recorded intent and
        // delivers it to the running MainActivity through onNewIntent.
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(top, landing);
        top = AppDriver.run(top, 1500);
        assertEquals(1, ((ViewPager2) tab.getView().findViewById(R.id.vp)).getCurrentItem());
        assertTrue(textsOf(tab.getView()).contains("古言"));
    }

    private static List<String> textsOf(View view) {
        List<String> out = new java.util.ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Depth-first, in child order. A view that is not VISIBLE is skipped together with its whole
     * subtree, and empty texts are left out.
     */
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

    @Test
    public void filtersNarrowTheCategorysBooks() throws Exception {
        // Opens a category's book list directly by route, without going through the store or
        // category pages.
        CategoryDetailIntent intent = CategoryMR.Companion.get().categoryDetail();
        intent.setCategoryId("1");
        intent.setCategoryName("都市");
        intent.start();
        Activity top = AppDriver.run(null, 1500);
        List<String> texts = AppDriver.texts(top);
        // the category's books, most read first
        assertTrue(texts.toString(), texts.indexOf("代码与咖啡") >= 0 && texts.indexOf("代码与咖啡") < texts.indexOf("山间小记"));
        assertFalse(texts.contains("星海旅人"));
        // both are still being written: none is finished
        clickText(top.getWindow().getDecorView(), "完结");
        top = AppDriver.run(top, 1000);
        assertFalse(AppDriver.texts(top).contains("代码与咖啡"));
        assertNotNull(AppDriver.find(top, CategoryBookEmptyComp.class));
        clickText(top.getWindow().getDecorView(), "连载");
        top = AppDriver.run(top, 1000);
        assertTrue(AppDriver.texts(top).containsAll(List.of("代码与咖啡", "山间小记")));
        // and both are short
        clickText(top.getWindow().getDecorView(), "10万字以上");
        top = AppDriver.run(top, 1000);
        assertFalse(AppDriver.texts(top).contains("山间小记"));
    }

    @Test
    public void failedFilterChangeKeepsTheFiltersAndRetries() throws Exception {
        CategoryDetailIntent intent = CategoryMR.Companion.get().categoryDetail();
        intent.setCategoryId("1");
        intent.setCategoryName("都市");
        intent.start();
        Activity top = AppDriver.run(null, 1500);
        // Stopped after the first load, so only the filter change's request fails.
        server.stop();
        clickText(top.getWindow().getDecorView(), "完结");
        top = AppDriver.run(top, 1000);
        // the filters stay, an error cell takes the books' place
        assertNotNull(AppDriver.find(top, CategoryBookNetErrorComp.class));
        assertTrue(AppDriver.texts(top).containsAll(List.of("全部", "连载", "完结")));
        assertFalse(AppDriver.texts(top).contains("代码与咖啡"));
        // the network is back: the error cell's retry loads the chosen filter
        server = AppDriver.startServer();
        AppDriver.touch(AppDriver.find(top, CategoryBookNetErrorComp.class).findViewById(R.id.btn_action));
        top = AppDriver.run(top, 1000);
        // After the retry the error cell is gone. The empty placeholder that follows shows the
        // retry asked for 完结, the filter chosen before the failure.
        assertNull(AppDriver.find(top, CategoryBookNetErrorComp.class));
        // none of the category's books is finished
        assertNotNull(AppDriver.find(top, CategoryBookEmptyComp.class));
        assertFalse(AppDriver.texts(top).contains("代码与咖啡"));
    }

    @Test
    public void failedCategoryPageOffersARetry() throws Exception {
        // Stopped before the page starts, so its very first load fails.
        server.stop();
        CategoryMR.Companion.get().category().start();
        Activity top = AppDriver.run(null, 1500);
        assertTrue(AppDriver.texts(top).contains("当前网络欠佳，点击重新尝试"));
        // the network is back
        server = AppDriver.startServer();
        AppDriver.touch(AppDriver.findById(top, R.id.btn_action));
        top = AppDriver.run(top, 1500);
        assertTrue(AppDriver.texts(top).containsAll(List.of("男生", "女生", "都市")));
    }

    /** A finger's tap on the first shown view with the text. */
    private static void clickText(View view, String text) {
        // Fails with the text in its message when no shown view carries exactly that text.
        assertTrue(text + " shows", clickFirst(view, text));
    }

    /**
     * Matches the whole text exactly. isShown also requires every ancestor to be visible. The
     * first match found depth-first is tapped and stops the search, so a call taps at most one
     * view.
     */
    private static boolean clickFirst(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            AppDriver.touch(view);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickFirst(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Test methods share the app's singletons: pages left by an earlier test, the click throttle's last click, and the
     * page stack, which listens to the first test's Application only.
     */
    private static void freshPages() throws Exception {
        Activity a;
        while ((a = ActivityStack.Companion.globalRecent()) != null) {
            try {
                // A page that failed while being created may throw here. The exception is
                // swallowed so cleanup goes on.
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
            } catch (RuntimeException e) {
                // a page that failed while being created
            }
            // Runs whether or not destroy succeeded, so globalRecent moves on to the next page and
            // the loop ends.
            ActivityStack.Companion.removeActivity(a);
        }
        // setBoolean(null, …) writes a static field. Clearing it lets init register again with the
        // current test's Application.
        Field f = ActivityStack.class.getDeclaredField("initialized");
        f.setAccessible(true);
        f.setBoolean(null, false);
        ActivityStack.init(RuntimeEnvironment.getApplication());
        ThrottledClickListener.Companion.setLastClickTime(0L);
    }
}
