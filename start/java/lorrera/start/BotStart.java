package lorrera.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import lorrera.lorrera.MainActivity;
import lorrera.lorrera.feeds.ScoreBotService;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app in Robolectric, its host here. Opens MainActivity as the launcher does,
 * saves a picture of the screen to target/main-screen.png and prints its texts; starts the
 * stand-in server, connects ScoreBotService and opens a WhatsApp chat; then types each line of standard input into a
 * WhatsApp message box and prints what the bot wrote, each toast and each screen or app started.
 */
public final class BotStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Session.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = {BotServiceShadow.class, WindowNodeShadow.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Session {
        @Test
        public void run() throws Exception {
            stubserver.StubServer.start();
            // The news setting's default is a fixed address: point it at this machine.
            RuntimeEnvironment.getApplication().getSharedPreferences("bot_prefs", 0).edit()
                    .putString("namot", "http://127.0.0.1/backend/homefeed/twitter.php").commit();

            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = main.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Main screen (saved to target/main-screen.png):");
            printTexts(screen);

            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            app.clearNextStartedActivities();
            ScoreBotService service = BotHarness.connect();
            BotHarness.openChat(service, "See you at 6");
            System.out.println("Bot connected. Type a message with a keyword, e.g. hi @bold:");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            String line;
            while ((line = in.readLine()) != null) {
                AccessibilityNodeInfo box = BotHarness.messageBox(line);
                int toasts = ShadowToast.shownToastCount();
                BotHarness.type(service, box);
                // Network answers come later: wait for a text, a screen or a toast other than
                // the loading one.
                BotHarness.await(() -> BotHarness.hasPaste(box)
                        || app.peekNextStartedActivity() != null
                        || ShadowToast.shownToastCount() > toasts
                        && !"Loading....".equals(ShadowToast.getTextOfLatestToast()), 8000);
                BotHarness.await(() -> false, 300);
                System.out.println("box: " + BotHarness.pasted(box));
                if (ShadowToast.shownToastCount() > toasts) {
                    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                }
                Intent started;
                while ((started = app.getNextStartedActivity()) != null) {
                    System.out.println("started: " + started.toUri(0));
                }
            }
        }

        private static void printTexts(View view) {
            if (view instanceof CompoundButton) {
                System.out.println("  [" + (((CompoundButton) view).isChecked() ? "on" : "off") + "] "
                        + ((TextView) view).getText());
            } else if (view instanceof TextView) {
                System.out.println("  " + ((TextView) view).getText());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
