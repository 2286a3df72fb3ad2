package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import com.b.a.a.h;

import java.util.Iterator;

import lorrera.lorrera.m.CurrencyItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one CurrencyItem with base, date and a rate list, then passes the accumulated
 * currencyItems with the node to access$1600.
 */
final class ScoreBotService$6
  extends h
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  ScoreBotService$6(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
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
        CurrencyItem localCurrencyItem = new CurrencyItem();
        localCurrencyItem.setBase(paramJSONObject.getString("base"));
        localCurrencyItem.setDate(paramJSONObject.getString("date"));
        JSONObject localJSONObject = paramJSONObject.getJSONObject("rates");
        Iterator<String> localIterator = localJSONObject.keys();
        String rates = "";
        while (localIterator.hasNext())
        {
          String str = localIterator.next();
          // Adds one line per rate key, so {"USD":"0.012","EUR":"0.011"} becomes "USD: 0.012\nEUR:
          // 0.011\n". An empty rates object leaves the string empty.
          rates = rates + str + ": " + localJSONObject.getString(str) + "\n";
        }
        localCurrencyItem.setRates(rates);
        this.service.currencyItems.add(localCurrencyItem);
        ScoreBotService.access$1600(this.service, this.service.currencyItems, this.node);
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
