package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import com.b.a.a.h;

import java.util.Collections;

import lorrera.lorrera.m.TxtStatusItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects text statuses from the response, shuffles them, and passes the whole list with the node
 * to pasteTxtStatusList.
 */
final class TxtStatusListCallback
  extends h
{
  final ScoreBotService service;
  final String query;
  final AccessibilityNodeInfo node;
  
  TxtStatusListCallback(ScoreBotService paramScoreBotService, String paramString, AccessibilityNodeInfo paramAccessibilityNodeInfo)
  {
    this.service = paramScoreBotService;
    this.query = paramString;
    this.node = paramAccessibilityNodeInfo;
  }
  
  @Override
  public final void a(JSONObject paramJSONObject)
  {
    if (paramJSONObject != null) {
      try
      {
        // The success field is compared as a string to exactly "1". Any other value ends the call
        // with nothing passed on.
        if (paramJSONObject.getString("success").equals("1"))
        {
          JSONArray localJSONArray = paramJSONObject.getJSONArray("data");
          new StringBuilder().append(paramJSONObject);
          int j;
          for (int i = 0; i < localJSONArray.length(); i = j)
          {
            TxtStatusItem localTxtStatusItem = new TxtStatusItem();
            localTxtStatusItem.setTextstatus(localJSONArray.getJSONObject(i).getString("textstatus"));
            this.service.txtStatusList.add(localTxtStatusItem);
            j = i + 1;
          }
          // Shuffles every stored item, including any added by earlier responses.
          Collections.shuffle(this.service.txtStatusList);
          this.service.pasteTxtStatusList(this.service.txtStatusList, this.node);
        }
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
