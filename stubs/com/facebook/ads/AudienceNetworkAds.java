// Plain ad stand-in for Facebook Audience Network's AudienceNetworkAds; also the switch and main-looper post of every ad stand-in.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    // Set by a test: every stand-in ad load (Google and Facebook) then answers with its failure callback.
    public static boolean failLoads;

    public static void initialize(Context context) {}

    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public static void answer(Runnable loaded, Runnable failed) { post(failLoads ? failed : loaded); }
}
