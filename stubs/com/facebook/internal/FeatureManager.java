// Stand-in for the Facebook SDK's com.facebook.internal.FeatureManager; features come from a local switch.
package com.facebook.internal;

import java.util.EnumSet;
import java.util.Set;

public final class FeatureManager {
    /** The features that are on; all by default. */
    public static final Set<Feature> enabled = EnumSet.allOf(Feature.class);

    public static boolean isEnabled(Feature feature) {
        return enabled.contains(feature);
    }

    public enum Feature { CrashShield }

    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
