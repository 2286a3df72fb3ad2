package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import com.b.a.a.h;

import lorrera.lorrera.m.MatchData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds MatchData entries from a JSON array of matches and passes the accumulated matchList with
 * the node to pasteMatchList.
 */
final class MatchListCallback
  extends h
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  MatchListCallback(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
  {
    this.service = paramScoreBotService;
    this.node = paramAccessibilityNodeInfo;
  }
  
  @Override
  public final void a(JSONArray paramJSONArray)
  {
    // A null array returns without calling pasteMatchList.
    if (paramJSONArray != null) {
      paramJSONArray.length();
      int i = 0;
      try
      {
        // A missing key such as series.name or score.batting.score throws JSONException, which
        // ends the loop and skips pasteMatchList. Matches added before it stay in the list.
        while (i < paramJSONArray.length())
        {
          MatchData localMatchData = new MatchData();
          JSONObject localJSONObject = paramJSONArray.getJSONObject(i);
          localMatchData.setName(localJSONObject.getJSONObject("series").getString("name"));
          localMatchData.setStatus(localJSONObject.getString("status"));
          // Only matches that already have a score are reported
          if (!localJSONObject.isNull("score"))
          {
            localMatchData.setScore(localJSONObject.getJSONObject("score").getJSONObject("batting").getString("score"));
            localMatchData.setTeam1(localJSONObject.getJSONObject("team1").getString("name"));
            localMatchData.setTeam2(localJSONObject.getJSONObject("team2").getString("name"));
            this.service.matchDataList.add(localMatchData);
          }
          i += 1;
        }
        this.service.pasteMatchList(this.service.matchDataList, this.node);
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
