package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import com.b.a.a.h;

import java.util.Iterator;

import lorrera.lorrera.m.CurrencyItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one CurrencyItem with base, date and a rate list, then passes the accumulated
 * list with the node to pasteCurrencyList.
 */
final class CurrencyListCallback
  extends h
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  CurrencyListCallback(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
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
        this.service.currencyList.add(localCurrencyItem);
        this.service.pasteCurrencyList(this.service.currencyList, this.node);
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
