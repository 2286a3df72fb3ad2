package lorrera.start;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccessibilityService;

/**
 * Does the system's part of the service connection under Robolectric, which has no
 * accessibility manager: the service info that the system hands the service, and takes back from
 * setServiceInfo, is kept here.
 */
@Implements(AccessibilityService.class)
public class BotServiceShadow extends ShadowAccessibilityService {
    private AccessibilityServiceInfo info;

    @Implementation
    protected AccessibilityServiceInfo getServiceInfo() {
        return info;
    }

    @Implementation
    protected void setServiceInfo(AccessibilityServiceInfo info) {
        this.info = info;
    }
}
