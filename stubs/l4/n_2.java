// Plain ad stand-in for the Google Mobile Ads OnPaidEventListener.
package l4;

public interface n_2 {
    void onPaidEvent(h_2 value);
}
