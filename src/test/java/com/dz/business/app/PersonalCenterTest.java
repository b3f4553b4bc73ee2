/*
 * Robolectric tests that drive the app's personal-centre pages against a stub server and check the
 * page class, the visible texts, the server's user record or the next started intent. Each test
 * gets a fresh server and a reset ActivityStack from setUp, launches the app through AppDriver,
 * then opens a page by its route or by tapping. The open helper starts a route and waits; settle
 * only idles the looper, so pages it starts stay unrun; lastToast reads the newest toast dialog.
 * tearDown stops the server after each test.
 */
package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.user.UserProvider;
import com.dz.business.base.personal.PersonalMR;
import com.dz.business.personal.R;
import com.dz.business.personal.ui.page.AboutUsActivity;
import com.dz.business.personal.ui.page.ActivityCenterActivity;
import com.dz.business.personal.ui.page.FeedbackActivity;
import com.dz.business.personal.ui.page.OnlineServiceActivity;
import com.dz.business.personal.ui.page.ReadPreferActivity;
import com.dz.business.personal.ui.component.UploadPicturesAddComp;
import com.dz.business.personal.ui.component.UploadPicturesItemComp;
import com.dz.foundation.base.utils.ActivityStack;
import com.dz.foundation.base.utils.PermissionDispatcher;
import com.dz.platform.common.toast.ToastDialog;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import prefs.AppPrefs;
import stubs.server.State;
import stubs.server.StubServer;

/** Reading preference, feedback, about us, online service, the activity centre and the generic dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class PersonalCenterTest {
    /**
     * Counts the tests run in this JVM, so setUp moves the shadow clock on by one hour in the
     * first test, two in the second, and so on; each test then starts past any tap time kept from
     * earlier tests.
     */
    private static int tests;
    /**
     * The current test's stub server; tests look users up in its state() to see what the app sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        // the app's tap throttle keeps the last tap time across tests while the clock starts over
        ShadowSystemClock.advanceBy(Duration.ofHours(++tests));
        // the activity stack registers with the first Application of the JVM only: join this test's one
        java.lang.reflect.Field init = ActivityStack.class.getDeclaredField("initialized");
        init.setAccessible(true);
        init.setBoolean(null, false);
        // Activities left in the static list by earlier tests are dropped, so only this test's
        // pages are on the stack.
        java.lang.reflect.Field list = ActivityStack.class.getDeclaredField("activities");
        list.setAccessible(true);
        ((java.util.List<?>) list.get(null)).clear();
        // Must come after both resets, or init would see the stale flag and list.
        ActivityStack.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the app from its launcher (agreeing to the privacy notice on a first launch): the app's user on the server. */
    private State.User startApp() throws Exception {
        AppDriver.startApp();
        // The user is found by the id the app stored in AppPrefs after launch; assertNotNull fails
        // the test if the server holds no such user.
        State.User u = server.state().user(AppPrefs.INSTANCE.getUserId());
        assertNotNull(u);
        return u;
    }

    private static Activity open(com.dz.foundation.router.RouteIntent route) throws Exception {
        // The route starts its page; AppDriver.run with no activity then waits 800 ms, and callers
        // treat its result as the opened page.
        route.start();
        return AppDriver.run(null, 800);
    }

    /** Lets the looper and the requests run like AppDriver.run, without starting what the app starts. */
    private static void settle(int millis) throws InterruptedException {
        // Each round sleeps 50 ms of real time so requests on other threads can answer, then idles
        // the main looper by 250 ms; the counter steps by 100, so settle(300) makes three rounds:
        // 150 ms real, 750 ms of looper time.
        for (int waited = 0; waited < millis; waited += 100) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** Taps the row or button that shows the text (in the page or its dialog). */
    /** The text of the app's latest toast (a ToastDialog). */
    private static String lastToast() {
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs from the newest back, so the latest toast wins; null when no
        // ToastDialog was shown.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof ToastDialog) {
                // The text view id comes from the app module's R, not the personal module's R
                // imported above.
                return ((TextView) shown.get(i).findViewById(com.dz.business.app.R.id.text)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void personalTabShowsTheUserAndOpensItsRows() throws Exception {
        State.User me = startApp();
        // the main page's "personal" tab is the UserProvider service's fragment (MainActVM); it is hosted here on its own
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = UserProvider.Companion.getProvider().getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The host goes on the freshly reset ActivityStack before the tab is run.
        ActivityStack.Companion.bringToFront(host);
        AppDriver.run(host, 1500);
        List<String> texts = AppDriver.texts(host);
        // a guest: the user's id, a login button, the balance and the rows
        assertTrue(texts.toString(), texts.containsAll(List.of("ID: " + me.userId, "登录", "优惠券", "设置", "关于我们")));
        AppDriver.touch(AppDriver.findById(host, R.id.item_setting_system));
        assertTrue(AppDriver.run(host, 800) instanceof com.dz.business.personal.ui.page.SettingActivity);
        AppDriver.run(host, 300);
        // The about-us row is tapped on the tab itself, not on the settings page opened just
        // before.
        AppDriver.touch(AppDriver.findById(host, R.id.item_setting_about_us));
        assertTrue(AppDriver.run(host, 800) instanceof AboutUsActivity);
    }

    @Test
    public void personalTabsActivityCardOpensTheActivityCentreAndTheWelfareCentre() throws Exception {
        Activity main = TeenagerModeTest.toMain(AppDriver.startApp());
        // The teenager prompt only lies over the main page for some launches, so it is dismissed
        // only when its button text is there.
        if (AppDriver.texts(main).contains("我知道了")) {
            // a new user's teenager prompt lies over the main page
            AppDriver.tapText(main, "我知道了");
            main = AppDriver.run(main, 500);
        }
        AppDriver.tapText(main, "我的");
        main = AppDriver.run(main, 1000);
        // withText finds the view showing the text and clickable gives the view that takes the
        // tap.
        AppDriver.touch(AppDriver.clickable(AppDriver.withText(main.getWindow().getDecorView(), "活动中心")));
        Activity centre = AppDriver.run(main, 1000);
        assertTrue(String.valueOf(centre), centre instanceof ActivityCenterActivity);
        centre.onBackPressed();
        AppDriver.run(main, 500);
        AppDriver.touch(AppDriver.clickable(AppDriver.withText(main.getWindow().getDecorView(), "签到")));
        // the welfare centre starts (not run here: its sign-in button pulses without end)
        settle(300);
        // settle leaves the welfare page unstarted, so its intent is read from the application's
        // queue; the null check keeps the assertion from throwing.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith("WelfareActivity"));
    }

    @Test
    public void firstLaunchPreferenceIsSavedAndLeadsToTheMainPage() throws Exception {
        State.User me = startApp();
        // what the splash opens on a first launch (the route's guide mode)
        Activity prefer = open(PersonalMR.Companion.get().readPrefer());
        assertTrue(prefer instanceof ReadPreferActivity);
        // the page sends only a choice that differs from the one stored
        int want = AppPrefs.INSTANCE.getPreferGender() == 2 ? 1 : 2;
        // want 2 taps the girl card, want 1 the boy card.
        AppDriver.touch(AppDriver.findById(prefer, want == 2 ? R.id.cl_girl : R.id.cl_boy));
        // settle, not run, so MainActivity is only queued and its intent can be checked below.
        settle(800);
        // Both the server's user and the local prefs must hold the new choice.
        assertEquals(want, me.sex);
        assertEquals(want, AppPrefs.INSTANCE.getPreferGender());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next.getComponent().getClassName().endsWith(".MainActivity"));
        assertTrue(prefer.isFinishing());
    }

    @Test
    public void preferenceFromTheSettingsIsSaved() throws Exception {
        State.User me = startApp();
        Activity setting = open(PersonalMR.Companion.get().setting());
        AppDriver.tapText(setting, "我的阅读偏好");
        Activity prefer = AppDriver.run(setting, 800);
        assertTrue(prefer instanceof ReadPreferActivity);
        // Stored 1 gives 2, anything else gives 1.
        int want = AppPrefs.INSTANCE.getPreferGender() == 1 ? 2 : 1;
        AppDriver.touch(AppDriver.findById(prefer, want == 2 ? R.id.cl_girl : R.id.cl_boy));
        AppDriver.run(prefer, 400);
        // Opened from the settings, the page needs its OK button before the choice is sent.
        AppDriver.touch(AppDriver.findById(prefer, R.id.tv_ok));
        AppDriver.run(prefer, 800);
        assertEquals(want, me.sex);
        assertTrue(prefer.isFinishing());
        // back on the settings page, its row shows the new choice
        AppDriver.controller(setting).pause().resume();
        AppDriver.run(setting, 300);
        assertTrue(AppDriver.texts(setting).contains(want == 2 ? "女生" : "男生"));
    }

    @Test
    public void feedbackFromAboutUsReachesTheServer() throws Exception {
        State.User me = startApp();
        Activity about = open(PersonalMR.Companion.get().aboutUs());
        assertTrue(about instanceof AboutUsActivity);
        AppDriver.tapText(about, "意见反馈");
        Activity feedback = AppDriver.run(about, 800);
        assertTrue(feedback instanceof FeedbackActivity);
        // A problem type and a description are given before submitting.
        AppDriver.tapText(feedback, "更新慢");
        ((EditText) AppDriver.findById(feedback, R.id.et_problem_dec)).setText("目录加载太慢");
        AppDriver.run(feedback, 400);
        AppDriver.touch(AppDriver.findById(feedback, R.id.btn_submit));
        AppDriver.run(feedback, 800);
        // When the feedback is missing on the server, the message shows the last toast, which may
        // say why.
        assertEquals(String.valueOf(lastToast()), List.of("目录加载太慢"), me.feedback);
    }

    @Test
    public void feedbackAddsAPictureFromTheGalleryAndSendsIt() throws Exception {
        State.User me = startApp();
        Activity about = open(PersonalMR.Companion.get().aboutUs());
        AppDriver.tapText(about, "意见反馈");
        Activity feedback = AppDriver.run(about, 800);
        // the user has let the app read pictures; the upload tile opens the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionDispatcher.getStoragePermissions());
        AppDriver.touch(AppDriver.find(feedback, UploadPicturesAddComp.class));
        AppDriver.run(feedback, 300);
        // The gallery pick is the next activity started for a result; a null here means no picker
        // was started.
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        assertNotNull("the gallery opens", pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // the gallery answers with a picture file, named by its absolute path
        java.io.File shot = new java.io.File("target/feedback-shot.png").getAbsoluteFile();
        java.nio.file.Files.write(shot.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // The pick is answered with RESULT_OK and a file URI, as a gallery returns one.
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(shot)));
        AppDriver.run(feedback, 1000);
        assertNotNull("the picture shows", AppDriver.find(feedback, UploadPicturesItemComp.class));
        AppDriver.tapText(feedback, "更新慢");
        ((EditText) AppDriver.findById(feedback, R.id.et_problem_dec)).setText("封面看不清");
        AppDriver.run(feedback, 400);
        AppDriver.touch(AppDriver.findById(feedback, R.id.btn_submit));
        AppDriver.run(feedback, 800);
        assertEquals(List.of("封面看不清"), me.feedback);
        // One file reached the server, named after the picture written above.
        assertEquals(1, me.feedbackFiles.size());
        assertTrue(me.feedbackFiles.get(0), me.feedbackFiles.get(0).endsWith("feedback-shot.png"));
    }

    @Test
    public void feedbackNeedsATypeAndAWholePhoneNumber() throws Exception {
        State.User me = startApp();
        // The feedback route is opened with position 0 set.
        com.dz.business.base.personal.intent.FeedbackIntent route = PersonalMR.Companion.get().feedback();
        route.setPosition(0);
        Activity feedback = open(route);
        ((EditText) AppDriver.findById(feedback, R.id.et_problem_dec)).setText("目录加载太慢");
        // Submitting with a description but no problem type gives the type toast and sends
        // nothing.
        AppDriver.touch(AppDriver.findById(feedback, R.id.btn_submit));
        AppDriver.run(feedback, 300);
        assertEquals("请选择问题类型", lastToast());
        // the toast goes away
        AppDriver.run(feedback, 3000);
        AppDriver.tapText(feedback, "更新慢");
        ((EditText) AppDriver.findById(feedback, R.id.et_enter_mobile_number)).setText("1380000000");
        AppDriver.run(feedback, 300);
        AppDriver.touch(AppDriver.findById(feedback, R.id.btn_submit));
        AppDriver.run(feedback, 500);
        assertEquals("请输入正确的手机号", lastToast());
        // Neither failed submit reached the server.
        assertTrue(me.feedback.isEmpty());
    }

    @Test
    public void aboutUsShowsTheCustomerServicePhone() throws Exception {
        startApp();
        Activity about = open(PersonalMR.Companion.get().aboutUs());
        AppDriver.tapText(about, "联系客服");
        AppDriver.run(about, 500);
        List<String> texts = AppDriver.texts(about);
        // The contact row shows the service phone label and its number.
        assertTrue(texts.toString(), texts.contains("客服电话") && texts.contains("400-000-0000"));
    }

    @Test
    public void onlineServiceOpensTheServicePage() throws Exception {
        startApp();
        // The service URL comes from the settings the app keeps after launch.
        String url = AppPrefs.ReadSettings.INSTANCE.getServiceUrl();
        assertTrue(url, url.endsWith("/huodong/client/service.html"));
        // as the personal tab's customer service row opens it
        Activity page = open(PersonalMR.Companion.get().onlineService().setUrl(url));
        assertTrue(page instanceof OnlineServiceActivity);
        WebView web = AppDriver.find(page, WebView.class);
        // The web view loads the service URL with a json query appended.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(url + "?json="));
    }

    @Test
    public void activityCentreListsTheActivitiesAndOpensOne() throws Exception {
        startApp();
        Activity centre = open(PersonalMR.Companion.get().activityCenter());
        assertTrue(centre instanceof ActivityCenterActivity);
        // The list shows each activity's title and its time.
        assertTrue(AppDriver.texts(centre).containsAll(List.of("签到领书币", "活动时间：2027-06-30", "冬季读书月")));
        // an activity opens its link (dz://app.client?action=welfare)
        AppDriver.tapText(centre, "签到领书币");
        // settle keeps the welfare page queued rather than run.
        settle(300);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith("WelfareActivity"));
    }

    @Test
    public void genericTipsAndConfirmDialogs() throws Exception {
        startApp();
        Activity setting = open(PersonalMR.Companion.get().setting());
        // with push on, the push row explains how to turn it off
        AppDriver.tapText(setting, "推送通知");
        AppDriver.run(setting, 500);
        assertTrue(AppDriver.texts(setting).contains("关闭推送"));
        AppDriver.tapText(setting, "我知道了");
        AppDriver.run(setting, 500);
        assertFalse(AppDriver.texts(setting).contains("关闭推送"));
        // the confirm dialog answers its buttons (as the reader's retry prompt uses it)
        boolean[] ok = {false};
        PersonalMR.Companion.get().commonConfirm().setTitle("温馨提示").setContent("因网络不稳定，导致语音朗读中断，请点击重试开启")
                .setPositiveText("重试").setOk(() -> { ok[0] = true; return kotlin.Unit.INSTANCE; }).start();
        AppDriver.run(setting, 500);
        // The cancel button is shown, so the dialog is up before its positive button is tapped.
        assertTrue(AppDriver.texts(setting).contains("取消"));
        AppDriver.tapText(setting, "重试");
        AppDriver.run(setting, 300);
        assertTrue(ok[0]);
    }
}
