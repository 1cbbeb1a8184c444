// Stand-in for Firebase Analytics: records event names locally; no network.
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    /** Names of the events logged so far, in order. */
    public static final List<String> events = new CopyOnWriteArrayList<>();
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** logEvent(name, null). */
    public void a(String name) {
        events.add(name);
        Log.d("FirebaseAnalytics", "event " + name);
    }
}
