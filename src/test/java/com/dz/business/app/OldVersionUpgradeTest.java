package com.dz.business.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import prefs.AppPrefs;
import stubs.server.State;
import stubs.server.StubServer;

/** The first start of this version over an older one: its signed-in user and its shelf come over. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OldVersionUpgradeTest {

    @Test
    public void firstStartAfterAnOlderInstallSignsItsUserInAndSendsItsTwoBooks() throws Exception {
        // what the older version left in the app's data folder before this version's first start: its session
        // (a preferences file) and its shelf (a table in its database file)
        File data = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.dz.business.app-dataDir").toFile();
        File prefs = new File(data, "shared_prefs/user_session.xml");
        prefs.getParentFile().mkdirs();
        Files.writeString(prefs.toPath(), "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                + "    <string name=\"user_id\">90000001</string>\n    <int name=\"code\" value=\"1\" />\n</map>\n");
        File db = new File(data, "databases/books.db");
        db.getParentFile().mkdirs();
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(db, null)) {
            old.execSQL("CREATE TABLE book_info (bookid TEXT, bookname TEXT, currentCatelogId TEXT, time TEXT, payRemind INTEGER, isMarketBook INTEGER)");
            old.execSQL("INSERT INTO book_info VALUES (?, ?, ?, ?, ?, ?)", new Object[] {"11000002", "星海旅人", "11000002003", "1700000000000", 2, 0});
            old.execSQL("INSERT INTO book_info VALUES (?, ?, ?, ?, ?, ?)", new Object[] {"11000003", "长安夜雨", "11000003002", "1700000100000", 0, 0});
        }
        assertEquals(db, RuntimeEnvironment.getApplication().getDatabasePath("books.db"));
        StubServer server = AppDriver.startServer();
        // the older version signed this user in on the device
        server.state().signInOnOldVersion("90000001");
        try {
            Activity top = AppDriver.startApp();
            View skip = top.findViewById(com.dz.business.personal.R.id.tv_jump);
            if (skip != null) {
                AppDriver.touch(skip);
                top = AppDriver.run(top, 2000);
            }
            if (AppDriver.texts(top).contains("我知道了")) {
                // the teenager prompt that a user never shown it gets lies over the main page
                AppDriver.tapText(top, "我知道了");
                top = AppDriver.run(top, 500);
            }
            // signed in as that user, with a session of this version
            assertEquals("90000001", AppPrefs.INSTANCE.getUserId());
            State.User user = server.state().user("90000001");
            assertFalse(user.token.isEmpty());
            // the shelf tab's request sends the older version's two books: they join the user's shelf, at its chapters
            AppDriver.touch(AppDriver.clickable(AppDriver.withText(AppDriver.findById(top, R.id.bottom_bar), "书架")));
            top = AppDriver.run(top, 2000);
            assertEquals(List.of("11000002", "11000003"), new ArrayList<>(user.shelf.keySet()));
            assertEquals("11000002003", user.progress.get("11000002").chapterId);
            List<String> texts = AppDriver.texts(top);
            assertTrue(texts.toString(), texts.contains("星海旅人") && texts.contains("长安夜雨"));
        } finally {
            server.stop();
        }
    }
}
