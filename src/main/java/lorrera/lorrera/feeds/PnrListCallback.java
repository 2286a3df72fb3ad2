package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import com.b.a.a.h;

import lorrera.lorrera.m.PnrItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds one PnrItem per successful response and passes the accumulated pnrStatusList with the node
 * to pastePnrList.
 */
final class PnrListCallback
  extends h
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  PnrListCallback(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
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
        // response_code is compared as the string "200". Any other value adds no item but still
        // calls pastePnrList with the existing list.
        if (paramJSONObject.getString("response_code").equals("200"))
        {
          PnrItem localPnrItem = new PnrItem();
          localPnrItem.setTrain_num(paramJSONObject.getString("train_num"));
          localPnrItem.setTrain_name(paramJSONObject.getString("train_name"));
          localPnrItem.setDoj(paramJSONObject.getString("doj"));
          // Each station field needs an object with a name key. A missing one throws
          // JSONException.
          localPnrItem.setFrom_station(paramJSONObject.getJSONObject("from_station").get("name").toString());
          localPnrItem.setTo_station(paramJSONObject.getJSONObject("to_station").get("name").toString());
          localPnrItem.setBoarding_point(paramJSONObject.getJSONObject("boarding_point").get("name").toString());
          localPnrItem.setClass_train(paramJSONObject.getString("class"));
          this.service.pnrStatusList.add(localPnrItem);
          this.service.pastePnrList(this.service.pnrStatusList, this.node);
          return;
        }
        this.service.pastePnrList(this.service.pnrStatusList, this.node);
        return;
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
        return;
      }
    }
    // A null response also calls pastePnrList. Only a JSONException skips it.
    this.service.pastePnrList(this.service.pnrStatusList, this.node);
  }
  
  @Override
  public final void b(Throwable paramThrowable) {}
}
