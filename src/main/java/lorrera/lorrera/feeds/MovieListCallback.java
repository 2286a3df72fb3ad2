package lorrera.lorrera.feeds;

import android.view.accessibility.AccessibilityNodeInfo;

import com.b.a.a.h;

import lorrera.lorrera.m.MovieItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps each element of the data array to a MovieItem and passes the accumulated movieList
 * with the node to pasteMovieList.
 */
final class MovieListCallback
  extends h
{
  final ScoreBotService service;
  final AccessibilityNodeInfo node;
  
  MovieListCallback(ScoreBotService paramScoreBotService, AccessibilityNodeInfo paramAccessibilityNodeInfo)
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
          MovieItem localMovieItem = new MovieItem();
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          // All five keys must be present. A missing one throws JSONException and skips
          // pasteMovieList, while items already added from this response stay.
          localMovieItem.setRelease_date(localJSONObject.getString("release_date"));
          localMovieItem.setDuration(localJSONObject.getString("duration"));
          localMovieItem.setLanguage(localJSONObject.getString("language"));
          localMovieItem.setName(localJSONObject.getString("name"));
          localMovieItem.setCast(localJSONObject.getString("cast"));
          this.service.movieList.add(localMovieItem);
          j = i + 1;
        }
        this.service.pasteMovieList(this.service.movieList, this.node);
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
