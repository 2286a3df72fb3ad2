package lorrera.start;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;

/** The system's search of a window by view id, which Robolectric leaves to a real connection. */
@Implements(AccessibilityNodeInfo.class)
public class WindowNodeShadow extends ShadowAccessibilityNodeInfo {
    @RealObject private AccessibilityNodeInfo node;

    @Implementation
    protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByViewId(String id) {
        List<AccessibilityNodeInfo> found = new ArrayList<>();
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            if (id.equals(child.getViewIdResourceName())) {
                found.add(child);
            }
            found.addAll(child.findAccessibilityNodeInfosByViewId(id));
        }
        return found;
    }
}
