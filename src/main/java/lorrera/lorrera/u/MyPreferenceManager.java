/*
 * Opens a private "bot_prefs" SharedPreferences file when the application is created and exposes
 * it through static accessors. Getters return endpoint URLs, a user message and a switch flag by
 * short key, falling back to built-in defaults for keys never written. Setters write through one
 * shared editor and commit at once. The static fields are assigned only in onCreate, so every
 * accessor depends on the application having been created first.
 */
package lorrera.lorrera.u;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;

/**
 * Suppresses the lint warning about an edit that is never committed: the editor is created once in
 * onCreate, and each setter commits its own change.
 */
@SuppressLint("CommitPrefEdits")
public class MyPreferenceManager extends Application {


    /**
     * All setters share this one editor; each put is followed by commit, so no change waits on a
     * later call.
     */
    static SharedPreferences.Editor editor;
    static SharedPreferences pref;

    public static String getUserMessage() {
        // Returns the stored value for the key, or the default when the key is absent; every
        // getter below follows the same pattern.
        return pref.getString("umsg", "Zamkudi Bot");
    }


    public static String getMatchUrl() {
        return pref.getString("aisha", "http://www.cricbuzz.com/api/match/current");
    }

    public static String getIpUrl() {
        return pref.getString("ip", "http://ip-api.com/json");
    }

    public static String getFunnyImageUrl() {
        return pref.getString("fimage", "http://funny-images.example/App/funny/funny.php");
    }

    public static String getStatusListUrl() {
        return pref.getString("dp", "http://status-list.example/services/all_apps_services/statuslist.php?catid=");
    }

    public static String getTextStatusUrl() {
        return pref.getString("txtstatus", "http://text-status.example/api/api.php?req=popularstatus&statustype=textstatus&page=");
    }

    public static String getMovieUrl() {
        return pref.getString("movie", "http://movies.example/movies/language/?slug=");
    }

    public static String getNewsUrl() {
        return pref.getString("namot", "http://203.0.113.10/backend/homefeed/twitter.php");
    }

    public static String getTrainUrl() {
        return pref.getString("train", "http://rail-api.example/railapi/v1/trains");
    }

    public static String getGoldUrl() {
        return pref.getString("gold", "http://gold-rates.example/goldrate/allgoldrate.php");
    }

    public static String getSilverUrl() {
        return pref.getString("silver", "http://gold-rates.example/goldrate/citydata.php?city=insilver");
    }

    public static String getPnrUrl() {
        return pref.getString("pnr", "http://rail-api.example/railapi/v1/pnr");
    }

    public static String getPetrolUrl() {
        return pref.getString("petrol", "http://petrol-prices.example/price/history/?district=");
    }

    public static String getCurrencyUrl() {
        return pref.getString("currency", "http://api.fixer.io/latest?base=");
    }

    public static String getTimestampUrl() {
        return pref.getString("timestamp", "http://api.timezonedb.com/v2/list-time-zone?key=YOUR_TIMEZONEDB_API_KEY&format=json&country=");
    }

    public static String getWhatsGroupUrl() {
        return pref.getString("wg", "http://groups.example/whatsup_group/index.php/GroupController/get_latest_add_groups2");
    }

    public static void setUserMessage(String msg) {
        // commit writes synchronously and returns a success flag, which is discarded here.
        editor.putString("umsg", msg).commit();
    }

    public static void setSwitchOne(Boolean switchOne) {
        editor.putBoolean("switchOne", switchOne).commit();
    }

    public static Boolean getSwitchTwo() {
        return pref.getBoolean("switchTwo", true); // here we set default value is true
    }

    public static void setSwitchTwo(Boolean switchOTwo) {
        editor.putBoolean("switchTwo", switchOTwo).commit();
    }


    /**
     * pref and editor are null until this runs, so calling any static accessor before the
     * application is created throws NullPointerException.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // MODE_PRIVATE limits the file to this app's user ID.
        pref = getSharedPreferences("bot_prefs", MODE_PRIVATE);
        editor = pref.edit();
    }


}
