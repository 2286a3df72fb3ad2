package lorrera.lorrera.feeds;

import android.content.Intent;
import android.net.Uri;
import android.view.accessibility.AccessibilityNodeInfo;

import com.b.a.a.h;

import java.util.Collections;

import lorrera.lorrera.m.GroupItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores group URLs from the response and opens one of them, picked after a shuffle, in the
 * com.whatsapp package.
 */
final class GroupListCallback
  extends h
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  GroupListCallback(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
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
        JSONArray localJSONArray = paramJSONObject.getJSONArray("data");
        int j;
        for (int i = 0; i < localJSONArray.length(); i = j)
        {
          GroupItem localGroupItem = new GroupItem();
          localGroupItem.setGroup_url(localJSONArray.getJSONObject(i).getString("group_url"));
          this.service.pics_list.add(localGroupItem);
          j = i + 1;
        }
        this.service.pasteText(this.node, "");
        // Open a randomly picked group link in WhatsApp
        Collections.shuffle(this.service.pics_list);
        // pics_list must not be empty here. get(0) on an empty list throws
        // IndexOutOfBoundsException, which the JSONException catch does not handle.
        Intent localIntent = new Intent(Intent.ACTION_VIEW);
        localIntent.setPackage("com.whatsapp");
        localIntent.setData(Uri.parse(this.service.pics_list.get(0).getGroup_url()));
        // Required when starting an activity from a service context.
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.service.startActivity(localIntent);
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
