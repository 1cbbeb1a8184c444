// Plain ad stand-in for the Google Mobile Ads ad-manager binder.
package s4;

public interface k0_2 {
    void V2(t5.rf callback);
    void c3(b4_2 request);
}
