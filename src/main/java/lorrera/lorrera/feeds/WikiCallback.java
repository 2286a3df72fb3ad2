package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import com.b.a.a.h;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes the extract text of a page from the query.pages object, with the node, to pasteText.
 */
final class WikiCallback
  extends h
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  WikiCallback(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
  {
    this.service = paramScoreBotService;
    this.node = paramAccessibilityNodeInfo;
  }
  
  @Override
  public final void a(JSONObject paramJSONObject)
  {
    if (paramJSONObject != null) {
      try
      {
        // An empty pages object makes next() throw NoSuchElementException. A page without extract
        // yields an empty string through optString.
        JSONObject localJSONObject = paramJSONObject.getJSONObject("query").getJSONObject("pages");
        // The extract of the first returned page
        String str = localJSONObject.getJSONObject(localJSONObject.keys().next()).optString("extract");
        this.service.pasteText(this.node, str);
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
