package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import com.b.a.a.h;

import lorrera.lorrera.m.TrainItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps each train in the trains array to a TrainItem and passes the accumulated trainItems list
 * with the node to access$1400.
 */
final class ScoreBotService$3
  extends h
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  ScoreBotService$3(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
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
        // A missing trains key or train field throws JSONException and skips access$1400. Trains
        // added before it stay in the list.
        JSONArray localJSONArray = paramJSONObject.getJSONArray("trains");
        int j;
        for (int i = 0; i < localJSONArray.length(); i = j)
        {
          TrainItem localTrainItem = new TrainItem();
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          localTrainItem.setTrain_no(localJSONObject.getString("train_no"));
          localTrainItem.setFrom_stn(localJSONObject.getString("from_stn"));
          localTrainItem.setTo_stn(localJSONObject.getString("to_stn"));
          localTrainItem.setTrain_name(localJSONObject.getString("train_name"));
          localTrainItem.setSch_json(localJSONObject.getString("sch_json"));
          this.service.trainItems.add(localTrainItem);
          j = i + 1;
        }
        ScoreBotService.access$1400(this.service, this.service.trainItems, this.node);
        return;
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
        return;
      }
    }
    // A null response still calls access$1400, with whatever the list already holds.
    ScoreBotService.access$1400(this.service, this.service.trainItems, this.node);
  }
  
  @Override
  public final void b(Throwable paramThrowable) {}
}
