// Plain ad stand-in for the Google Mobile Ads ad-listener wrapper.
package s4;

public class t3_2 {
    public final l4.b_2 a;
    public t3_2(l4.b_2 a) { this.a = a; }
}
