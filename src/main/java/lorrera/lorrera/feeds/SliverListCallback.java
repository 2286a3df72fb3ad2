/*
 * Turns a JSON array of objects holding "sl_kg" and "dates" strings into SliverItem entries on the
 * owning ScoreBotService. It then asks the service to paste the whole list into the given
 * accessibility node.
 */
package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import com.b.a.a.h;

import lorrera.lorrera.m.SliverItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SliverListCallback extends h {
    final ScoreBotService service;
    final String text;
    final AccessibilityNodeInfo nodeInfo;

    SliverListCallback(ScoreBotService scoreBotService, String text, AccessibilityNodeInfo accessibilityNodeInfo) {
        super();
        this.service = scoreBotService;
        this.text = text;
        this.nodeInfo = accessibilityNodeInfo;
    }

    @Override
    public final void a(JSONArray jsonArray) {
        // A null array does nothing: no items are added and nothing is pasted.
        if (jsonArray != null) {
            try {
                new StringBuilder().append(jsonArray);
                for (int i = 0; i < jsonArray.length(); i++) {
                    SliverItem silverItem = new SliverItem();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    jsonObject.getString("sl_kg");
                    jsonObject.getString("dates");
                    silverItem.setSl_kg(jsonObject.getString("sl_kg"));
                    silverItem.setDates(jsonObject.getString("dates"));
                    // Items are appended to the service's shared list, and this method does not
                    // clear that list first.
                    service.silverList.add(silverItem);
                }
                // This runs only if every element parsed; a JSONException partway through leaves
                // the earlier items in the list but skips the paste.
                service.pasteSilverList(service.silverList, this.nodeInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void b(Throwable error) {
    }
}
