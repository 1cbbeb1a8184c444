// Plain ad stand-in for the Google Mobile Ads flags: a and b false (MobileAds init runs on the calling thread),
// d true (an app-open load runs n4.b_2 on p30.b).
package t5;

public class ul {
    public static final ul a = new ul(false), b = new ul(false), d = new ul(true);
    private final Boolean v;
    ul(boolean v) { this.v = v; }
    public Object g() { return v; }
}
