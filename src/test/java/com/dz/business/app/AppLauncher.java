package com.dz.business.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StubServer;

/**
 * The README's start command: starts the server stand-in, points the app at it, starts the launcher activity of the
 * manifest, runs the main looper, prints the activity on top and the texts on screen, and saves target/screen.png.
 * Surefire leaves it out of `mvn test`; it runs only as `-Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        StubServer server = AppDriver.startServer();
        try {
            Activity top = AppDriver.run(AppDriver.start(AppDriver.launcherIntent()), 4000);
            System.out.println("Activity on top: " + top.getClass().getName());
            System.out.println("Texts on screen:");
            for (String t : AppDriver.texts(top)) {
                System.out.println("  " + t);
            }
            View root = top.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved to " + file.getPath());
        } finally {
            server.stop();
        }
    }
}
