package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import app.ui.click.ThrottledClickListener;
import com.dz.business.base.reader.intent.ReaderIntent;
import com.dz.business.bookdetail.ui.BookDetailActivity;
import com.dz.business.main.ui.MainActivity;
import com.dz.business.personal.ui.component.PersonalReadingStatsComp;
import com.dz.business.personal.ui.page.LoginMainActivity;
import com.dz.business.personal.ui.page.LogoutSuccessActivity;
import com.dz.business.recharge.ui.RechargeActivity;
import com.dz.business.reader.ui.page.ReaderActivity;
import com.dz.platform.common.router.SchemeRouter;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import prefs.AppPrefs;
import stubs.server.StubServer;

/** The app's response interceptor (logout code, chid) and route interceptor (login first, the reader's shortTag), from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class InterceptorTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.freshActivityStack();
        ThrottledClickListener.Companion.setLastClickTime(0);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppDriver.forgetOpenReaders();
    }

    /** The app's first start: the privacy dialog agreed, the reading-preference page skipped; the main page. */
    private static Activity mainPage() throws Exception {
        Activity top = AppDriver.startApp();
        View skip = top.findViewById(com.dz.business.personal.R.id.tv_jump);
        if (skip != null) {
            AppDriver.touch(skip);
        }
        top = AppDriver.run(top, 2000);
        assertTrue(String.valueOf(top), top instanceof MainActivity);
        return top;
    }

    @Test
    public void anAnswerWithTheLogoutCodeOpensTheLogoutSuccessPage() throws Exception {
        Activity top = mainPage();
        // the account is deleted on the server meanwhile: the next answer to this device carries the logout code
        server.state().closeAccount(AppPrefs.INSTANCE.getUserId());
        AppDriver.touch(AppDriver.clickable(AppDriver.withText(AppDriver.findById(top, R.id.bottom_bar), "书架")));
        top = AppDriver.run(top, 2000);
        assertTrue(String.valueOf(top), top instanceof LogoutSuccessActivity);
    }

    @Test
    public void anAnswerWithANewChidIsKept() throws Exception {
        mainPage();
        // the first start opened a session; the answers carried it as the chid
        String token = server.state().user(AppPrefs.INSTANCE.getUserId()).token;
        assertFalse(token.isEmpty());
        assertEquals(token, AppPrefs.ReadSettings.INSTANCE.getString("chid", ""));
    }

    @Test
    public void withLoginRequiredRechargeAsAGuestLogsInOnceThenRecharges() throws Exception {
        server.state().requireLogin(true);
        Activity top = mainPage();
        AppDriver.touch(AppDriver.clickable(AppDriver.withText(AppDriver.findById(top, R.id.bottom_bar), "我的")));
        top = AppDriver.run(top, 1500);
        AppDriver.touch(AppDriver.find(top, PersonalReadingStatsComp.class).getMViewBinding().tvRecharge);
        top = AppDriver.run(top, 3000);
        // one login page: the entrance (one-key refused) hands on to the phone login once
        assertTrue(String.valueOf(top), top instanceof LoginMainActivity);
        assertEquals(AppDriver.started().toString(), 1, Collections.frequency(AppDriver.started(), "LoginEntranceActivity"));
        assertEquals(AppDriver.started().toString(), 1, Collections.frequency(AppDriver.started(), "LoginMainActivity"));
        assertFalse(AppDriver.started().toString(), AppDriver.started().contains("RechargeActivity"));
        // signed in by phone and SMS code, the recharge goes on
        top = LoginTest.enterCode(LoginTest.requestCode(top, "13800000001", true), "1234");
        top = AppDriver.run(top, 2000);
        assertEquals("90000001", AppPrefs.INSTANCE.getUserId());
        assertTrue(String.valueOf(top) + AppDriver.started(), top instanceof RechargeActivity);
    }

    @Test
    public void aBookOpenedFromTheStoreReachesTheReaderWithItsShortTag() throws Exception {
        Activity top = mainPage();
        AppDriver.clickText(top, "代码与咖啡");
        top = AppDriver.run(top, 1500);
        assertTrue(String.valueOf(top), top instanceof BookDetailActivity);
        AppDriver.touch(AppDriver.findById(top, R.id.clRead));
        top = AppDriver.run(top, 2000);
        assertTrue(String.valueOf(top), top instanceof ReaderActivity);
        ReaderIntent intent = ((ReaderActivity) top).mViewModel.getIntent();
        assertEquals("11000004", intent.getBookId());
        assertEquals("0", intent.getShortTag());
    }

    @Test
    public void aReaderLinkWithoutShortTagGetsTheBooksFromTheServer() throws Exception {
        Activity top = mainPage();
        // a link to a short story (as a push or landing page gives it) names the book only: the short-story reader opens
        SchemeRouter.route("dz://android?action=reader&param=" + android.net.Uri.encode("{\"bookId\":\"13000001\"}"));
        top = AppDriver.run(top, 2500);
        assertTrue(String.valueOf(top), top instanceof ReaderActivity);
        assertEquals("1", ((ReaderActivity) top).mViewModel.getIntent().getShortTag());
    }
}
