// Plain ad stand-in for the Google Mobile Ads request-parcel factory.
package s4;

import android.content.Context;

public class b4_2 {
    public static b4_2 a(Context c, l4.e_2.a_2 request) { return new b4_2(); }
}
