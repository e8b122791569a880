package app.dft.vanchuyen;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not part of the test run): starts the stand-in server, opens the app from its
 * launcher intent under Robolectric, lets the clock run and prints each screen that shows and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Activity screen = AppDriver.launch();
        print(screen);
        AppDriver.idle(3000);
        print(AppDriver.next());
    }

    private static void print(Activity screen) {
        AppDriver.idle(500);
        System.out.println("== screen: " + screen.getClass().getSimpleName());
        for (String text : AppDriver.texts(screen)) System.out.println("   " + text);
    }
}
