package tms.tankbang.driver;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (see README): the host's part and no more. Starts the backend replacement, points the
 * app at it, launches the launcher activity and prints the visible screen; with native graphics
 * (x86) it also saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + TestSupport.backend().baseUrl());
        Activity activity = TestSupport.launch();
        System.out.println("---- screen of " + activity.getClass().getSimpleName() + " ----");
        System.out.print(TestSupport.screen(activity));
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("---- saved target/screen.png ----");
        }
    }
}
