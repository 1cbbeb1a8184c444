// Plain ad stand-in for the Google Mobile Ads app-open load task; no network.
package n4;

import android.content.Context;

public class b_2 implements Runnable {
    private final l4.c_2<a_2> callback;

    public b_2(Context c, String adUnitId, l4.e_2 request, l4.c_2<a_2> callback, int orientation) {
        this.callback = callback;
    }

    @Override public void run() { callback.answer(new a_2()); }
}
