package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import com.b.a.a.h;

import lorrera.lorrera.m.TimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * When status is "OK", builds one TimeItem from the zones array and passes the accumulated
 * list with the node to pasteTimeList.
 */
final class TimeListCallback
  extends h
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  TimeListCallback(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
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
        if (paramJSONObject.getString("status").equals("OK"))
        {
          new StringBuilder().append(paramJSONObject);
          TimeItem localTimeItem = new TimeItem();
          JSONArray localJSONArray = paramJSONObject.getJSONArray("zones");
          int i = 0;
          // Every zone overwrites the same item, so only the last zone's fields are kept. An empty
          // zones array still adds an item with none of them set.
          while (i < localJSONArray.length())
          {
            paramJSONObject = localJSONArray.getJSONObject(i);
            localTimeItem.setCountryCode(paramJSONObject.getString("countryCode"));
            localTimeItem.setCountryName(paramJSONObject.getString("countryName"));
            localTimeItem.setZoneName(paramJSONObject.getString("zoneName"));
            localTimeItem.setTimestamp(paramJSONObject.getString("timestamp"));
            i += 1;
          }
          this.service.timeList.add(localTimeItem);
          this.service.pasteTimeList(this.service.timeList, this.node);
          return;
        }
        // Any other status only shows a short toast and passes nothing on. A duration of 0 is
        // LENGTH_SHORT.
        Toast.makeText(this.service, "Insert Valid Country Code ", 0).show();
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
