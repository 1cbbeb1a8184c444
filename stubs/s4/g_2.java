// Plain ad stand-in for the Google Mobile Ads app-open ad-manager creator; makes no ad manager (loads go through n4.b_2).
package s4;

import android.content.Context;

public class g_2 {
    public g_2(Object clientApi, Context c, c4_2 size, String adUnitId, t5.ju creator) {}
    public Object d(Context c, boolean b) { return null; }
}
