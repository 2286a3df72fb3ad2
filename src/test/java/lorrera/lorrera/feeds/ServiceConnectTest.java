package lorrera.lorrera.feeds;

import static org.junit.Assert.assertEquals;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import lorrera.start.BotHarness;
import lorrera.start.BotServiceShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BotServiceShadow.class)
public class ServiceConnectTest {

    @Test
    public void connectedServiceWatchesChatAppsAndAnswersBold() {
        ScoreBotService service = BotHarness.connect();
        assertEquals(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED | AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED,
                service.getServiceInfo().eventTypes);
        assertEquals(true, java.util.Arrays.asList(service.getServiceInfo().packageNames).contains("com.whatsapp"));

        AccessibilityNodeInfo box = BotHarness.messageBox("hi @bold");
        BotHarness.type(service, box);
        assertEquals("*hi*", BotHarness.pasted(box));
    }
}
