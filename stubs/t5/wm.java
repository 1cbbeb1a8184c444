// Plain ad stand-in for the Google Mobile Ads native-ad-options parcel.
package t5;

public class wm {
    public wm(int v, boolean a, int b, boolean c, int d, s4.r3_2 video, boolean e, int f, int g, boolean h) {}
}
