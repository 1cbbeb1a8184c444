// Plain ad stand-in for the Google Mobile Ads video-options parcel.
package s4;

public class r3_2 {
    public r3_2(l4.s_2 options) {}
}
