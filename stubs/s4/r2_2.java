// Plain ad stand-in for the Google Mobile Ads adapter-init listener.
package s4;

public class r2_2 {
    public r2_2(s2_2 manager) {}
}
