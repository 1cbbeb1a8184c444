// Plain ad stand-in for the Google Play services Preconditions.
package l5;

import android.os.Looper;

public class l_2 {
    public static <T> T i(T ref, Object msg) {
        if (ref == null) throw new NullPointerException(String.valueOf(msg));
        return ref;
    }

    public static void d(String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(msg);
    }
}
