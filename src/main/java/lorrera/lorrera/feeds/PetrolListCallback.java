package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import com.b.a.a.h;

import java.util.Iterator;

import lorrera.lorrera.m.PetrolItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one PetrolItem from the history object and passes the text of the first stored item to
 * pasteText.
 */
final class PetrolListCallback
  extends h
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  PetrolListCallback(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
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
        PetrolItem localPetrolItem = new PetrolItem();
        paramJSONObject = paramJSONObject.getJSONObject("history");
        Iterator<String> localIterator = paramJSONObject.keys();
        while (localIterator.hasNext())
        {
          JSONObject localJSONObject = paramJSONObject.getJSONObject(localIterator.next());
          // Each key overwrites the history text, so only the last key the iterator yields is
          // kept. For p "96.72" and d "89.62" the text is "Petrol Price: 96.72\nDiesel Price:
          // 89.62".
          localPetrolItem.setHistory("Petrol Price: " + localJSONObject.getString("p") + "\n" + "Diesel Price: " + localJSONObject.getString("d"));
        }
        this.service.petrolList.add(localPetrolItem);
        this.service.pasteText(this.node, this.service.petrolList.get(0).getHistory());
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
