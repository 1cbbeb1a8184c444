// Plain ad stand-in for the Google Mobile Ads AdListener.
package l4;

public abstract class b_2 {
    public void onAdFailedToLoad(String error) {}
    public void onAdImpression() {}
}
