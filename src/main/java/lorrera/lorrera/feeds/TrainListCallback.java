package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import com.b.a.a.h;

import lorrera.lorrera.m.TrainItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps each train in the trains array to a TrainItem and passes the accumulated trainList
 * with the node to pasteTrainList.
 */
final class TrainListCallback
  extends h
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  TrainListCallback(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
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
        // A missing trains key or train field throws JSONException and skips pasteTrainList. Trains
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
          this.service.trainList.add(localTrainItem);
          j = i + 1;
        }
        this.service.pasteTrainList(this.service.trainList, this.node);
        return;
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
        return;
      }
    }
    // A null response still calls pasteTrainList, with whatever the list already holds.
    this.service.pasteTrainList(this.service.trainList, this.node);
  }
  
  @Override
  public final void b(Throwable paramThrowable) {}
}
