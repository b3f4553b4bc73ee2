package com.dz.business.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import com.dz.business.reader.audio.TtsPlayer;
import com.dz.business.reader.ui.component.menu.MenuMainComp;
import com.dz.business.reader.ui.component.menu.MenuTtsMainComp;
import com.dz.business.reader.ui.component.menu.MenuTtsMoreDialog;
import com.dz.business.reader.ui.component.menu.MenuTtsTimbreItemComp;
import com.dz.business.reader.ui.component.menu.MenuTtsTimbreDialogComp;
import com.dz.business.reader.ui.component.menu.MenuSpeechRateDialog;
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp;
import com.dz.business.reader.ui.notification.AudioPlayUtilService;
import com.dz.business.reader.ui.component.menu.MenuTtsTimerItemComp;
import com.dz.business.reader.ui.view.SpeedGearView;
import com.dz.business.reader.ui.page.AudioActivity;
import com.dz.business.reader.ui.page.AudioOpener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.ui.click.ThrottledClickListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;
import reader.ReaderKv;
import reader.xo.widgets.XoReader;
import stubs.server.StubServer;

/** Listening: the reader menu's listen button opens the audio page, the device engine reads the chapter aloud, the voice, timer and speed dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTtsTest {
    private static final String BOOK = "11000001";
    private StubServer server;
    private final Map<String, ServiceController<?>> services = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.freshActivityStack();
        // the service's reports go through the process's LocalBroadcastManager: the one of this test's Application,
        // not the last test's with its receivers
        java.lang.reflect.Field local = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        local.setAccessible(true);
        local.set(null, null);
    }

    @After
    public void tearDown() {
        // listening ends with the test (the player is one per process)
        AudioOpener.Companion.getInstance().exit(false);
        TtsPlayer.Companion.getInstance().exit(false);
        server.stop();
        // the next test's app starts with no click time from this test's clock
        ThrottledClickListener.Companion.setLastClickTime(0);
    }

    @Test
    public void listenAndChangeVoiceTimerSpeed() throws Exception {
        // the app's start (the main page hears the player's reports), the reading preference skipped, the book's chapter 1
        Activity audio = openAudio(1);
        List<String> texts = AppDriver.texts(audio);
        assertTrue(texts.toString(), texts.contains("第1章") && texts.contains("标准女声") && texts.contains("语速1.0x"));

        // the speech service speaks the chapter paragraph by paragraph once the engine is up
        runServices(audio);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull("the service made a TextToSpeech", tts);
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // a device's engine takes its time to read a paragraph (Robolectric's, none)
        long[] paragraphMillis = {1000};
        readingTakes(tts, paragraphMillis);
        for (int i = 0; i < 20 && shadowOf(tts).getSpokenTextList().size() <= 2; i++) {
            runServices(audio);
            AppDriver.run(audio, 200);
        }
        List<String> spoken = new ArrayList<>(shadowOf(tts).getSpokenTextList());
        assertTrue(spoken.toString(), spoken.size() > 2);
        assertEquals("第1章", spoken.get(0));
        assertEquals("街角的灯一盏一盏亮起来，人们的脚步声渐渐稀了。", spoken.get(1));
        // from here a paragraph takes longer than the taps below
        paragraphMillis[0] = 20000;
        AppDriver.run(audio, 1000);
        spoken = new ArrayList<>(shadowOf(tts).getSpokenTextList());

        // the audio page's voice row opens the voice dialog; it switches to the other voice,
        // which is kept for next time, and reading goes on in it
        MenuTtsMainComp menu = AppDriver.find(audio, MenuTtsMainComp.class);
        AppDriver.touch(menu.getMViewBinding().compTimbre.getMViewBinding().getRoot());
        AppDriver.run(audio, 1000);
        MenuTtsTimbreItemComp male = null;
        for (MenuTtsTimbreItemComp item : findAll(audio, MenuTtsTimbreItemComp.class)) {
            if (item.getMData() != null && "标准男声".equals(item.getMData().getTitle())) {
                male = item;
            }
        }
        assertNotNull("the voice list", male);
        AppDriver.touch(male);
        AppDriver.run(audio, 500);
        assertEquals("102", ReaderKv.INSTANCE.getTtsVoiceId());
        assertEquals("标准男声", TtsPlayer.Companion.getInstance().getVoicePresenter().getCurrentVoice().getTitle());
        runServices(audio);
        assertTrue(shadowOf(tts).getSpokenTextList().size() > spoken.size());
        AppDriver.touch(AppDriver.find(audio, MenuTtsTimbreDialogComp.class).getMViewBinding().ivClose);
        AppDriver.run(audio, 500);

        // the timer button's dialog: a gear of minutes starts the sleep timer
        AppDriver.touch(menu.getMViewBinding().vTime);
        AppDriver.run(audio, 1000);
        MenuTtsTimerItemComp gear = null;
        for (MenuTtsTimerItemComp item : findAll(audio, MenuTtsTimerItemComp.class)) {
            if (gear == null && item.getMData() != null && item.getMData().getTimer() > 0) {
                gear = item;
            }
        }
        assertNotNull("the timer gears", gear);
        int minutes = gear.getMData().getTimer();
        AppDriver.touch(gear);
        AppDriver.run(audio, 500);
        assertEquals(minutes, TtsPlayer.Companion.getInstance().getControlPresenter().getMinutes());
        assertEquals(minutes, TtsPlayer.Companion.getInstance().getControlPresenter().getMode());

        // the speed button's dialog: the fastest gear, at the gears' right end
        AppDriver.touch(menu.getMViewBinding().vSpeed);
        AppDriver.run(audio, 1000);
        View speed = AppDriver.find(audio, SpeedGearView.class);
        assertNotNull("the speed gears", speed);
        // its switch turned on: the speed chosen is kept when the dialog closes
        AppDriver.touch(AppDriver.find(audio, MenuSpeechRateDialog.class).getMViewBinding().switchView);
        AppDriver.run(audio, 500);
        AppDriver.touchAt(speed, 0.99f, 0.5f);
        AppDriver.run(audio, 300);
        // applied: kept for next time and shown on the audio page
        float fastest = TtsPlayer.Companion.getInstance().getProgressPresenter().getSpeed();
        assertTrue(fastest > 1.0f);
        assertEquals(fastest, ReaderKv.INSTANCE.getTtsSpeed(), 0.001f);
        assertEquals("语速" + fastest + "x", AppDriver.find(audio, MenuTtsMainComp.class).getMViewBinding().tvSpeed.getText().toString());
        AppDriver.touch(AppDriver.find(audio, MenuSpeechRateDialog.class).getMViewBinding().ivClose);
        AppDriver.run(audio, 500);
        assertEquals(fastest, ReaderKv.INSTANCE.getTtsSpeed(), 0.001f);

        // the page's catalog button opens the listening catalog, which lists the chapters
        AppDriver.touch(menu.getMViewBinding().vCatalog);
        Activity catalog = AppDriver.run(audio, 1500);
        assertEquals("ReaderTTSCatalogActivity", catalog.getClass().getSimpleName());
        texts = AppDriver.texts(catalog);
        assertTrue(texts.toString(), texts.contains("第1章") && texts.contains("第6章"));
    }

    @Test
    public void pauseResumeInTheNotificationServiceAndListenOnToAPaidChapter() throws Exception {
        // the app's start: the reading preference skipped, the main page (which hears the player's reports); then the
        // book's page, its catalogue and chapter 1 (the book reopens where the last listening stopped)
        Activity audio = openAudio(1);
        runServices(audio);
        // the speech runs in the foreground service, with its notification
        Service service = (Service) services.get(AudioPlayUtilService.class.getName()).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // a device's engine takes seconds to read a paragraph (Robolectric's, none)
        long[] paragraphMillis = {20000};
        readingTakes(tts, paragraphMillis);
        // the chapter's text may reach the service a few moments after its engine is up (it comes over the network)
        for (int i = 0; i < 60 && shadowOf(tts).getLastSpokenText() == null; i++) {
            runServices(audio);
            AppDriver.run(audio, 100);
        }
        assertEquals("第1章", shadowOf(tts).getLastSpokenText());
        // the first paragraph is being read: the player says it is playing
        TtsPlayer player = TtsPlayer.Companion.getInstance();
        for (int i = 0; i < 200 && player.getPlayState() != 3; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(3, player.getPlayState());

        // the audio page's button pauses there
        View button = AppDriver.find(audio, MenuTtsMainComp.class).getMViewBinding().ivSwitch;
        AppDriver.touch(button);
        runServices(audio);
        assertEquals(4, player.getPlayState());
        assertEquals(1, shadowOf(tts).getSpokenTextList().size());
        paragraphMillis[0] = 0;

        // the page's more button opens the more dialog with the book's name; its switch turns playing on off and on
        AppDriver.run(audio, 300);
        AppDriver.touch(AppDriver.find(audio, MenuTtsMainComp.class).getMViewBinding().vMore);
        AppDriver.run(audio, 1000);
        MenuTtsMoreDialog more = AppDriver.find(audio, MenuTtsMoreDialog.class);
        assertNotNull("the more dialog", more);
        assertEquals("山间小记", more.getMViewBinding().tvTitle.getText().toString());
        AppDriver.touch(more.getMViewBinding().switchView);
        AppDriver.run(audio, 500);
        assertFalse(ReaderKv.INSTANCE.getAudioAutoPlayNext());
        AppDriver.touch(more.getMViewBinding().switchView);
        AppDriver.run(audio, 500);
        assertTrue(ReaderKv.INSTANCE.getAudioAutoPlayNext());
        AppDriver.touch(more.getMViewBinding().ivClose);

        // and resumes: the chapter is read to its end and listening goes on into the next chapters, up to a paid one,
        // whose order shows; listening stops there, locked, and the chapter (1303) is not asked for again and again
        List<String> loads = new ArrayList<>();
        java.util.logging.Logger.getLogger("okhttp3.OkHttpClient").addHandler(new java.util.logging.Handler() {
            @Override public void publish(java.util.logging.LogRecord r) {
                if (r.getMessage().startsWith("--> POST") && r.getMessage().endsWith("/1303")) loads.add(r.getMessage());
            }
            @Override public void flush() { }
            @Override public void close() { }
        });
        AppDriver.run(audio, 1000);
        AppDriver.touch(button);
        for (int i = 0; i < 40 && (i < 20 || player.getPlayState() != 5); i++) {
            runServices(audio);
            AppDriver.run(audio, 300);
        }
        assertTrue(player.getPlayState() + " " + shadowOf(tts).getSpokenTextList(), shadowOf(tts).getSpokenTextList().contains("第3章"));
        assertTrue(AppDriver.texts(audio).toString(), AppDriver.texts(audio).contains("本章需解锁后阅读"));
        assertEquals(5, player.getPlayState());
        assertTrue(String.valueOf(loads.size()), !loads.isEmpty() && loads.size() < 10);
        // no loading is left over: the order page's close, then the audio page's more button opens its dialog again
        AppDriver.touch(AppDriver.find(audio, SingleOrderDialogComp.class).getMViewBinding().ivClose);
        AppDriver.run(audio, 500);
        AppDriver.touch(AppDriver.find(audio, MenuTtsMainComp.class).getMViewBinding().vMore);
        AppDriver.run(audio, 1000);
        assertNotNull("the more dialog after the order", AppDriver.find(audio, MenuTtsMoreDialog.class));
    }

    @Test
    public void theAudioPagesChapterButtonsListenToTheNextAndPreviousChapters() throws Exception {
        // the app's start, the book's chapter 3 (the next one is paid), its listen button
        Activity audio = openAudio(3);
        runServices(audio);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // a paragraph takes longer than the taps below
        readingTakes(tts, new long[] {20000});
        speaks(audio, tts, "第3章");

        // 上一章 opens and speaks chapter 2, 下一章 chapter 3 again
        MenuTtsMainComp menu = AppDriver.find(audio, MenuTtsMainComp.class);
        AppDriver.touch(menu.getMViewBinding().ivPreChapter);
        speaks(audio, tts, "第2章");
        AppDriver.touch(menu.getMViewBinding().ivNextChapter);
        speaks(audio, tts, "第3章");
        // into the paid chapter 4, its order asks first
        AppDriver.touch(menu.getMViewBinding().ivNextChapter);
        AppDriver.run(audio, 2000);
        assertNotNull("the order", AppDriver.find(audio, SingleOrderDialogComp.class));
        assertTrue(AppDriver.texts(audio).toString(), AppDriver.texts(audio).contains("本章需解锁后阅读"));
    }

    /** The engine is given the text (a chapter's title, as a chapter starts) within a few seconds. */
    private void speaks(Activity audio, TextToSpeech tts, String text) throws Exception {
        for (int i = 0; i < 20 && !text.equals(shadowOf(tts).getLastSpokenText()); i++) {
            runServices(audio);
            AppDriver.run(audio, 300);
        }
        assertEquals(shadowOf(tts).getSpokenTextList().toString(), text, shadowOf(tts).getLastSpokenText());
    }

    /** From the app's start: the book's chapter, the page's menu and its listen button open the audio page. */
    private static Activity openAudio(int chapter) throws Exception {
        Activity top = ReaderOrderTest.openBookAt(startApp(), BOOK, chapter);
        AppDriver.tap(ReaderReadTest.page(AppDriver.find(top, XoReader.class)), 0.5f);
        AppDriver.run(top, 300);
        AppDriver.touch(AppDriver.find(top, MenuMainComp.class).getMViewBinding().vTtsBg);
        Activity audio = AppDriver.run(top, 3000);
        assertTrue(String.valueOf(audio), audio instanceof AudioActivity);
        return audio;
    }

    /** The app's start; a new user's reading preference page is skipped. */
    private static Activity startApp() throws Exception {
        Activity main = AppDriver.startApp();
        View jump = AppDriver.findById(main, R.id.tv_jump);
        if (jump != null) {
            AppDriver.touch(jump);
        }
        return AppDriver.run(main, 3000);
    }

    /** The engine's "done" for each paragraph comes the given looper time after its start, as a device's engine reads it. */
    private static void readingTakes(TextToSpeech tts, long[] millis) {
        UtteranceProgressListener service = shadowOf(tts).getUtteranceProgressListener();
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override public void onStart(String id) { service.onStart(id); }
            @Override public void onDone(String id) { new Handler(Looper.getMainLooper()).postDelayed(() -> service.onDone(id), millis[0]); }
            @Override public void onError(String id) { service.onError(id); }
        });
    }

    /** Delivers the service starts the app made, each service created once, as the system does. */
    private void runServices(Activity top) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 30 && shadowOf(app).peekNextStartedService() != null; round++) {
            // the starts made so far reach the service before the looper goes on
            Intent si;
            while ((si = shadowOf(app).getNextStartedService()) != null) {
                String name = si.getComponent().getClassName();
                ServiceController<?> c = services.get(name);
                if (c == null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> cls = (Class<? extends Service>) Class.forName(name);
                    c = Robolectric.buildService(cls, si).create();
                    services.put(name, c);
                }
                c.withIntent(si).startCommand(0, 1);
            }
            AppDriver.run(top, 200);
        }
    }


    private static <T extends View> List<T> findAll(Activity activity, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
