package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import d.d_2;

/**
 * Passes a received String with the node to access$900. The other two callbacks do nothing.
 */
final class ScoreBotService$16
  implements d_2
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  ScoreBotService$16(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
  {
    this.service = paramScoreBotService;
    this.node = paramAccessibilityNodeInfo;
  }
  
  @Override
  public final void a() {}
  
  @Override
  public final void a(Object paramObject)
  {
    // A non-String value throws ClassCastException here.
    String str = (String)paramObject;
    ScoreBotService.access$900(this.service, this.node, str);
  }
  
  @Override
  public final void a(Throwable paramThrowable) {}
}
