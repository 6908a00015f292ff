package com.branonex.gina;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program (README): the backend stand-in on loopback, then the app in Robolectric from
 * its Application and launcher activity. Prints the screen it reaches and its visible texts, and
 * draws it to target/app-screen.png. With -Dgina.email=you@example.com it also logs in by email code
 * through the screens, reading the code from the backend's log.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dgina.email=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        try {
            Activity screen = app.next(app.launch());
            String email = System.getProperty("gina.email", "");
            if (!email.isEmpty()) {
                app.click(screen, R.id.cb_agree);
                app.click(screen, R.id.rl_login_sms);
                screen = app.next(screen);
                app.type(screen, R.id.et_email, email);
                app.click(screen, R.id.btn_next);
                screen = app.next(screen);
                app.type(screen, R.id.et_code, app.codeFromLog(email));
                app.click(screen, R.id.btn_login);
                screen = app.next(screen);
            }
            View root = screen.getWindow().getDecorView();
            System.out.println("Screen: " + screen.getClass().getName());
            System.out.println("Texts: " + AppDriver.visibleTexts(root));
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/app-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/app-screen.png");
        } finally {
            app.stop();
        }
    }
}
