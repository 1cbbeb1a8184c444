// Plain ad stand-in for the Google Mobile Ads native-ad-loaded listener wrapper.
package t5;

public class ix {
    public final z4.b_2.c_2 a;
    public ix(z4.b_2.c_2 a) { this.a = a; }
}
