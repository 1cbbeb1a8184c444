// Plain ad stand-in for the Google Mobile Ads logger.
package t5;

import android.util.Log;

public class w30 {
    public static void b(String m) { Log.d("Ads", m); }
    public static void h(String m, Throwable t) { Log.w("Ads", m, t); }
    public static void i(String m, Throwable t) { Log.e("Ads", m, t); }
}
