// Stand-in for the StartApp ad SDK's StartAppSDK: the ad service is not available, so this is a
// plain stand-in that sets nothing up and shows nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {

    private StartAppSDK() {
    }

    /** Would start the ad SDK with the app id; does nothing. */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
