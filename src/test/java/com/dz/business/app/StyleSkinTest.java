package com.dz.business.app;

import static com.dz.business.app.AppDriver.*;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.dz.business.main.ui.MainActivity;
import com.dz.business.shelf.ui.page.RecordActivity;
import com.dz.business.shelf.ui.page.ShelfMainFragment;
import com.dz.business.styles.style1.shelf.component.ShelfAddBookItemListComp;
import com.dz.business.styles.style1.shelf.component.ShelfBookItemListComp;
import com.dz.business.styles.style1.shelf.component.ShelfTopBarActionsCompStyle1;
import com.dz.platform.common.router.SchemeRouter;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.AppPrefs;
import stubs.server.StubServer;

/** The style1 skin that the app's module list picks (Style1Module): the shelf and personal tabs drawn by its pages and cells. */
@RunWith(RobolectricTestRunner.class)
public class StyleSkinTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        freshActivityStack();
        app.ui.click.ThrottledClickListener.Companion.setLastClickTime(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void shelfTabIsTheStyle1GridWhoseAddCellLeadsToTheStore() throws Exception {
        Activity top = startApp();
        server.state().user(AppPrefs.ReadSettings.INSTANCE.getUserId()).shelf.put("11000004", 1000L);
        top = tab(top, "书架");
        Fragment shelf = tabPage(top, ShelfMainFragment.class);
        // the style1 shelf page, its top bar actions, a book cell and the add-book cell after it
        Fragment page = shelf.getChildFragmentManager().getFragments().get(0);
        assertEquals("shelf.impl.ShelfFragment", page.getClass().getName());
        assertNotNull(find(shelf.getView(), ShelfTopBarActionsCompStyle1.class));
        ShelfBookItemListComp book = find(page.getView(), ShelfBookItemListComp.class);
        assertTrue(texts(book).contains("代码与咖啡"));
        ShelfAddBookItemListComp add = find(page.getView(), ShelfAddBookItemListComp.class);
        AppDriver.touch(add.findViewById(R.id.iv_add));
        android.content.Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // the main page again, on its store tab
        MainActivity main = (MainActivity) AppDriver.start(started);
        assertEquals("store", main.getMViewModel().getIntent().getSelectedTab());
    }

    @Test
    public void personalTabIsTheStyle1PageWithTheReadingRecords() throws Exception {
        Activity top = tab(startApp(), "我的");
        Fragment personal = tabPage(top, app.personal.ui.PersonalFragment.class);
        List<String> texts = texts(personal.getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("阅读记录", "优惠券", "设置", "在线客服")));
        View record = clickable(withText(personal.getView(), "阅读记录"));
        // a finger's drag up the page until the row shows above the bottom bar
        TeenagerModeTest.touchScrolled(record);
        top = AppDriver.run(top, 1500);
        assertTrue(String.valueOf(top), top instanceof RecordActivity);
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tab of the main page, picked in its bottom bar. */
    private static Activity tab(Activity top, String name) throws Exception {
        SchemeRouter.route("dz://android?action=main");
        top = AppDriver.run(top, 2000);
        if (withText(top.getWindow().getDecorView(), "我知道了") != null) {
            // the teenager-mode notice over the main page
            tapText(top, "我知道了");
            top = AppDriver.run(top, 500);
        }
        View tab = withText(AppDriver.findById(top, R.id.bottom_bar), name);
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        AppDriver.touch(tab);
        return AppDriver.run(top, 1500);
    }

    /** The main page's fragment of the given class (every tab's page stands beside the others). */
    private static androidx.fragment.app.Fragment tabPage(Activity main, Class<?> type) {
        for (androidx.fragment.app.Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
