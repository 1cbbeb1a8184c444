// Plain ad stand-in for the Google Mobile Ads ad-size parcel.
package s4;

public class c4_2 {
    public static c4_2 t() { return new c4_2(); }
}
