package lorrera.start;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;
import java.util.function.BooleanSupplier;

import lorrera.lorrera.feeds.ScoreBotService;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Joins the bot as the phone does, for the start and the tests: binds ScoreBotService, hands it
 * the service info from the manifest's accessibility-service XML and connects it, then types text
 * into a chat app's message box and reads what the bot wrote back.
 */
public final class BotHarness {
    public static final String CHAT_PACKAGE = "com.whatsapp";

    private BotHarness() {
    }

    /** Binds the service as the system does; needs {@link BotServiceShadow}. */
    public static ScoreBotService connect() {
        ScoreBotService service = Robolectric.setupService(ScoreBotService.class);
        Intent bind = new Intent("android.accessibilityservice.AccessibilityService")
                .setPackage(service.getPackageName());
        List<ResolveInfo> found = service.getPackageManager()
                .queryIntentServices(bind, PackageManager.GET_META_DATA);
        AccessibilityServiceInfo info;
        try {
            info = ReflectionHelpers.callConstructor(AccessibilityServiceInfo.class,
                    ReflectionHelpers.ClassParameter.from(ResolveInfo.class, found.get(0)),
                    ReflectionHelpers.ClassParameter.from(android.content.Context.class, service));
        } catch (RuntimeException e) {
            info = new AccessibilityServiceInfo();
        }
        service.setServiceInfo(info);
        ReflectionHelpers.callInstanceMethod(service, "onServiceConnected");
        return service;
    }

    /**
     * The user opens a WhatsApp chat (WhatsApp is installed, with its launcher entry) whose window
     * shows one quoted message; the window-state event tells the service which app is in front.
     * The window search needs {@link WindowNodeShadow}.
     */
    public static void openChat(ScoreBotService service, String quotedMessage) {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = CHAT_PACKAGE;
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = CHAT_PACKAGE;
        home.activityInfo.name = CHAT_PACKAGE + ".Main";
        shadowOf(service.getPackageManager()).installPackage(whatsapp);
        shadowOf(service.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(CHAT_PACKAGE), home);

        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo quoted = AccessibilityNodeInfo.obtain();
        quoted.setViewIdResourceName(CHAT_PACKAGE + ":id/quoted_text");
        quoted.setText(quotedMessage);
        shadowOf(root).addChild(quoted);
        shadowOf(service).setRootInActiveWindow(root);

        AccessibilityEvent window = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        window.setPackageName(CHAT_PACKAGE);
        window.setClassName(CHAT_PACKAGE + ".Conversation");
        service.onAccessibilityEvent(window);
    }

    /** A chat app's message box holding the given text. */
    public static AccessibilityNodeInfo messageBox(String text) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setClassName("android.widget.EditText");
        node.setPackageName(CHAT_PACKAGE);
        node.setViewIdResourceName(CHAT_PACKAGE + ":id/entry");
        node.setEditable(true);
        node.setText(text);
        // The event hands the service copies of this node; once an action is recorded here, the
        // copies record theirs in the same list.
        node.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
        return node;
    }

    /** Sends the text-changed event of the box to the service and runs what it posted. */
    public static void type(ScoreBotService service, AccessibilityNodeInfo box) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        event.setPackageName(CHAT_PACKAGE);
        event.setClassName("android.widget.EditText");
        shadowOf(event).setSourceNode(box);
        service.onAccessibilityEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text the bot last wrote into the box, or null if it wrote none. */
    public static String pasted(AccessibilityNodeInfo box) {
        String text = null;
        for (Pair<Integer, Bundle> action : shadowOf(box).getPerformedActionsWithArgs()) {
            if (action.first == AccessibilityNodeInfo.ACTION_SET_TEXT) {
                text = String.valueOf(action.second.getCharSequence(
                        AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
            }
        }
        return text;
    }

    /** Runs the main looper, where network answers arrive, until the condition holds. */
    public static boolean await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** True once the bot has written a non-empty text into the box. */
    public static boolean hasPaste(AccessibilityNodeInfo box) {
        String text = pasted(box);
        return text != null && !text.isEmpty();
    }

    /** Waits for the bot to write a non-empty text into the box and returns it (null if none). */
    public static String awaitPaste(AccessibilityNodeInfo box, long millis) {
        await(() -> hasPaste(box), millis);
        return pasted(box);
    }
}
