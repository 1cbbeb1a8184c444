// Stand-in for the Facebook SDK's com.facebook.internal.Validate (R8 short name).
package com.facebook.internal;

import java.util.Collection;

public final class z {
    /** notEmptyAndContainsNoNulls(requests, "requests"). */
    public static void b(Collection<?> requests) {
        if (requests.isEmpty() || requests.contains(null)) {
            throw new IllegalArgumentException("requests must be non-empty and hold no nulls");
        }
    }
}
