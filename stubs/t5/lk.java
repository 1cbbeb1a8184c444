// Plain ad stand-in for the Google Mobile Ads client flags: J8 (init on a background thread) false, K8 (app-open load on the executor) true.
package t5;

import android.content.Context;

public class lk {
    public static final ul J8 = new ul(false), K8 = new ul(true);
    public static void a(Context c) {}
}
