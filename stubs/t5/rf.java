// Plain ad stand-in for the Google Mobile Ads app-open load-callback wrapper.
package t5;

public class rf {
    public rf(l4.c_2<n4.a_2> callback, String adUnitId) {}
}
