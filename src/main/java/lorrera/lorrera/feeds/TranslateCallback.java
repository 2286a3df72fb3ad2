package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import d.d_2;

/**
 * Passes a received String with the node to pasteText. The other two callbacks do nothing.
 */
final class TranslateCallback
  implements d_2
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  TranslateCallback(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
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
    this.service.pasteText(this.node, str);
  }
  
  @Override
  public final void a(Throwable paramThrowable) {}
}
