// Stand-in for the Facebook SDK's com.facebook.internal.Utility (R8 short name).
package com.facebook.internal;

public final class y_2 {
    /** isDataProcessingRestricted(): no data-processing options are set here. */
    public static boolean q() {
        return false;
    }
}
