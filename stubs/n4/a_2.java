// Plain ad stand-in for the Google Mobile Ads AppOpenAd (a blank ad).
package n4;

import android.app.Activity;

public class a_2 extends l4.f_2 {
    public void e(Activity activity) { show(); }
}
