package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import com.b.a.a.h;

import lorrera.lorrera.m.IpItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles an IP lookup response and passes a formatted summary, with the node, to pasteText.
 */
final class IpListCallback
  extends h
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  IpListCallback(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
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
        new StringBuilder().append(paramJSONObject);
        IpItem localIpItem = new IpItem();
        // A missing status key throws JSONException. Any status other than "success", in any case,
        // adds nothing and passes nothing on.
        if (paramJSONObject.getString("status").equalsIgnoreCase("success"))
        {
          localIpItem.setCountry(paramJSONObject.getString("country"));
          localIpItem.setIsp(paramJSONObject.getString("isp"));
          localIpItem.setQuery(paramJSONObject.getString("query"));
          localIpItem.setRegionName(paramJSONObject.getString("regionName"));
          this.service.ipList.add(localIpItem);
          // The text is built from get(0), the first stored item, not necessarily the one just
          // added.
          this.service.pasteText(this.node, "Country: " + this.service.ipList.get(0).getCountry() + "\n ISP: " + this.service.ipList.get(0).getIsp() + "\n IP: " + this.service.ipList.get(0).getQuery() + "\n Region Name: " + this.service.ipList.get(0).getRegionName() + "\n");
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
