// Stand-in for the StartApp ad SDK's StartAppAd: the ad service is not available, so this is a
// plain stand-in that shows nothing.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;

public final class StartAppAd {

    private StartAppAd() {
    }

    /** Would show an interstitial ad; does nothing. */
    public static void showAd(Context context) {
    }

    /** Would show an ad when leaving the activity; does nothing. */
    public static void onBackPressed(Activity activity) {
    }
}
