// Plain ad stand-in for the Google Mobile Ads InterstitialAd (a blank ad); no network.
package v4;

import android.app.Activity;
import android.content.Context;

public class a_2 extends l4.f_2 {
    public static void b(Context c, String adUnitId, l4.e_2 request, l4.c_2<a_2> callback) {
        callback.answer(new a_2());
    }

    public void f(Activity activity) { show(); }
}
