// Plain ad stand-in for the Google Mobile Ads AdLoader (native ads) and its Builder; no network.
package l4;

import android.content.Context;
import com.facebook.ads.AudienceNetworkAds;

public class d_2 {
    private final a_2 builder;
    d_2(a_2 builder) { this.builder = builder; }

    public void a(e_2 request) {
        z4.b_2 ad = new z4.b_2();
        ad.listener = builder.listener;
        AudienceNetworkAds.answer(() -> builder.loaded.onNativeAdLoaded(ad), () -> builder.listener.onAdFailedToLoad("No fill"));
    }

    public static class a_2 {
        // The builder binder; here the builder itself.
        public final a_2 b = this;
        z4.b_2.c_2 loaded;
        b_2 listener;

        public a_2(Context context, String adUnitId) {}
        public void v2(t5.wm options) {}
        public void z1(t5.ix l) { loaded = l.a; }
        public void T0(s4.t3_2 l) { listener = l.a; }
        public d_2 a() { return new d_2(this); }
    }
}
