package lorrera.lorrera.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import lorrera.lorrera.a.ImageActivity;
import lorrera.lorrera.a.SpeechtoTextActivity;
import lorrera.lorrera.u.MyPreferenceManager;
import lorrera.start.BotHarness;
import lorrera.start.BotServiceShadow;
import lorrera.start.WindowNodeShadow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BotServiceShadow.class, WindowNodeShadow.class})
public class LocalKeywordsTest {
    private ScoreBotService service;
    private ShadowApplication app;

    @Before
    public void connect() {
        service = BotHarness.connect();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Types the text into a fresh message box and returns what the bot wrote there. */
    private String type(String text) {
        AccessibilityNodeInfo box = BotHarness.messageBox(text);
        BotHarness.type(service, box);
        return BotHarness.pasted(box);
    }

    /**
     * Types the text (the bot clears the box) and returns the screen or app it started, which a
     * service can only start in a new task.
     */
    private Intent started(String text) {
        assertEquals("", type(text));
        Intent intent = app.getNextStartedActivity();
        assertTrue(intent == null || (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent;
    }

    private void setClipboard(String text) {
        ((ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("label", text));
    }

    @Test
    public void formatKeywordsWrapTheText() {
        assertEquals("*hi*", type("hi @bold"));
        assertEquals("_hi_", type("hi @itly"));
        assertEquals("~hi~", type("hi @uline"));
    }

    @Test
    public void repeatPastesTheText30Times() {
        String pasted = type("hi @repet");
        assertEquals("hi \n".repeat(30), pasted);
        assertFalse(pasted.contains("\0"));
    }

    @Test
    public void fancyStylesMapEveryLetter() {
        Set<String> styles = new HashSet<>();
        for (int i = 0; i < 400; i++) {
            String styled = type("abcdefghijklmnopqrstuvwxyz @fancy").trim();
            assertEquals(styled, 26, styled.length());
            assertFalse(styled, styled.matches(".*[A-Za-z].*"));
            styles.add(styled);
        }
        // nextInt(25) picks styles 1 to 25, each its own
        assertEquals(25, styles.size());
    }

    @Test
    public void myPastesTheStoredMessage() {
        MyPreferenceManager.setUserMessage("Call me after 5");
        assertEquals("Call me after 5", type("@my"));
    }

    @Test
    public void clipboardIsPastedClearedAndShared() {
        setClipboard("copied text");
        assertEquals("copied text", type("@paste"));
        assertEquals("", type("some words @clear"));

        Intent chooser = started("@share");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("copied text", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void wshareSharesTheQuotedMessage() {
        BotHarness.openChat(service, "see you at 6");

        Intent send = started("@wshare");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("see you at 6", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void browOpensTheAddress() {
        Intent view = started("google.com @brow");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString(), view.getDataString().startsWith("http://google.com"));
    }

    @Test
    public void smsOpensMessagingWithNumberAndText() {
        Intent sms = started("9876543210, hello @sms");
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("9876543210", sms.getStringExtra("address"));
        assertEquals("hello", sms.getStringExtra("sms_body"));
    }

    @Test
    public void callOpensTheDialer() {
        Intent dial = started("9876543210 @call");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getDataString(), dial.getDataString().startsWith("tel:9876543210"));
    }

    @Test
    public void launchStartsAKnownAppAndSaysSorryOtherwise() {
        BotHarness.openChat(service, "");

        Intent launch = started("wa @launch");
        assertEquals("com.whatsapp", launch.getComponent().getPackageName());
        assertEquals("com.whatsapp.Main", launch.getComponent().getClassName());

        assertNull(started("xyz @launch"));
        assertEquals("Sorry", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openStartsAWhatsAppChatOrSaysItIsMissing() {
        Intent chat = started("919876543210 @open");
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("whatsapp://send?text=hello&phone=919876543210"));

        app.checkActivities(true);
        assertNull(started("919876543210 @open"));
        assertEquals("Sorry, this app is not supported on your phone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speechTextComesBackIntoTheBox() {
        AccessibilityNodeInfo earlier = BotHarness.messageBox("hi");
        BotHarness.type(service, earlier);
        AccessibilityNodeInfo box = BotHarness.messageBox("@speech");
        BotHarness.type(service, box);
        assertEquals("", BotHarness.pasted(box));
        Intent speech = app.getNextStartedActivity();
        assertEquals(SpeechtoTextActivity.class.getName(), speech.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(SpeechtoTextActivity.class, speech).setup().get();
        Intent recognizer = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        shadowOf(activity).receiveResult(recognizer, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("hello there"))));
        assertEquals("hello there", BotHarness.awaitPaste(box, 1000));
        assertNull(BotHarness.pasted(earlier));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void imageAndDpOpenTheImageScreenForTheChatApp() {
        BotHarness.openChat(service, "");

        for (String text : new String[] {"Love @image", "Love @dp"}) {
            Intent image = started(text);
            assertEquals(ImageActivity.class.getName(), image.getComponent().getClassName());
            assertEquals("com.whatsapp", image.getStringExtra("pkg"));
            assertEquals("love", image.getStringExtra("lng"));
        }
    }

    @Test
    public void switchOffIgnoresKeywords() {
        MyPreferenceManager.setSwitchTwo(false);
        assertNull(type("hi @bold"));
        assertNull(type("@speech"));
        assertNull(app.getNextStartedActivity());
    }
}
