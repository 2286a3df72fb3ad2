package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import com.b.a.a.h;

import lorrera.lorrera.m.NamoTweetItem;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Turns each element's text into a NamoTweetItem and passes the accumulated namoTweetList with
 * the node to pasteNamoTweetList.
 */
final class NamoTweetListCallback
  extends h
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  NamoTweetListCallback(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
  {
    this.service = paramScoreBotService;
    this.node = paramAccessibilityNodeInfo;
  }
  
  @Override
  public final void a(JSONArray paramJSONArray)
  {
    new StringBuilder().append(paramJSONArray);
    if (paramJSONArray != null) {
      int i = 0;
      try
      {
        // Every element must be an object with a text key. Otherwise JSONException ends the call
        // before pasteNamoTweetList.
        while (i < paramJSONArray.length())
        {
          NamoTweetItem localNamoTweetItem = new NamoTweetItem();
          localNamoTweetItem.setText(paramJSONArray.getJSONObject(i).getString("text"));
          this.service.namoTweetList.add(localNamoTweetItem);
          i += 1;
        }
        this.service.pasteNamoTweetList(this.service.namoTweetList, this.node);
        return;
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
        return;
      }
    }
  }
  
  @Override
  public final void b(Throwable paramThrowable) {}
}
