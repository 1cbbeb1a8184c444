// Plain ad stand-in for the Google Mobile Ads NativeAd (a blank ad); no network.
package z4;

public class b_2 {
    public l4.b_2 listener;
    private l4.n_2 paid;

    public String a() { return "Ad"; }
    public String b() { return "Open"; }
    public String c() { return "Ad"; }
    public a_2 d() { return new a_2(); }
    public a_2 e() { return new a_2(); }
    public void setOnPaidEventListener(l4.n_2 l) { paid = l; }

    // Called when the ad is put into its view.
    public void impression() {
        if (listener != null) listener.onAdImpression();
        if (paid != null) paid.onPaidEvent(new l4.h_2());
    }

    public interface c_2 {
        void onNativeAdLoaded(b_2 ad);
    }
}
