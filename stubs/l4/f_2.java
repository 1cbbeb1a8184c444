// Plain ad stand-in for the Google Mobile Ads full-screen ad (interstitial, app-open base); no network.
package l4;

import com.facebook.ads.AudienceNetworkAds;

public class f_2 {
    private ab.c_2 callback = new ab.c_2();
    private n_2 paid;

    public void c(ab.c_2 c) { callback = c; }
    public void setOnPaidEventListener(n_2 l) { paid = l; }

    // Shown, impression (with its paid event), then dismissed, on the main looper.
    protected void show() {
        AudienceNetworkAds.post(() -> {
            callback.n();
            callback.i();
            if (paid != null) paid.onPaidEvent(new h_2());
            callback.j();
        });
    }
}
