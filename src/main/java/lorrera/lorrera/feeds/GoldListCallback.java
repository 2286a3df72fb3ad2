package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import com.b.a.a.h;

import java.util.Iterator;

import lorrera.lorrera.m.GoldItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds the entry whose key matches the requested city, ignoring case, and passes gold prices from
 * it to pasteText.
 */
final class GoldListCallback
  extends h
{
  final ScoreBotService service;
  final String city;
  final AccessibilityNodeInfo node;
  
  GoldListCallback(ScoreBotService paramScoreBotService, String paramString, AccessibilityNodeInfo paramAccessibilityNodeInfo)
  {
    this.service = paramScoreBotService;
    this.city = paramString;
    this.node = paramAccessibilityNodeInfo;
  }
  
  @Override
  public final void a(JSONObject paramJSONObject)
  {
    if (paramJSONObject != null) {
      try
      {
        new StringBuilder().append(paramJSONObject);
        GoldItem localGoldItem = new GoldItem();
        Iterator<String> localIterator = paramJSONObject.keys();
        while (localIterator.hasNext())
        {
          String str = localIterator.next();
          // Only the entry of the requested city is reported
          if (str.equalsIgnoreCase(this.city))
          {
            new StringBuilder().append(str);
            JSONArray localJSONArray = paramJSONObject.getJSONArray(str);
            int i = 0;
            // The same GoldItem object is added once per array element, and pasteText is called
            // each time with text from get(0), the first stored item.
            while (i < localJSONArray.length())
            {
              JSONObject localJSONObject = localJSONArray.getJSONObject(i);
              // These reads throw JSONException before any setter runs if r24, r22 or dates is
              // missing.
              localJSONObject.getString("r24");
              localJSONObject.getString("r22");
              localJSONObject.getString("dates");
              localGoldItem.setCity_name(this.city);
              localGoldItem.setCarat_24(localJSONObject.getString("r24"));
              // r22 is stored through setCarat_23 and later read back as the 22 carat price.
              localGoldItem.setCarat_23(localJSONObject.getString("r22"));
              localGoldItem.setGod_date(localJSONObject.getString("dates"));
              this.service.goldList.add(localGoldItem);
              this.service.pasteText(this.node, "City Name: " + this.service.goldList.get(0).getCity_name() + "\n" + "Gold 24 Carat Price: " + this.service.goldList.get(0).getCarat_24() + "\n" + "Gold 22 Carat Price: " + this.service.goldList.get(0).getCarat_23() + "\n" + "Date: " + this.service.goldList.get(0).getGod_date() + "\n");
              i += 1;
            }
          }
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
