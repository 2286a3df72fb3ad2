package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import rx.Observer;

/**
 * Passes a received String with the node to pasteText. The other two callbacks do nothing.
 */
final class TranslateCallbackB
  implements Observer
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  TranslateCallbackB(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
  {
    this.service = paramScoreBotService;
    this.node = paramAccessibilityNodeInfo;
  }
  
  @Override
  public final void onCompleted() {}
  
  @Override
  public final void onNext(Object paramObject)
  {
    // A non-String value throws ClassCastException here.
    String str = (String)paramObject;
    this.service.pasteText(this.node, str);
  }
  
  @Override
  public final void onError(Throwable paramThrowable) {}
}
