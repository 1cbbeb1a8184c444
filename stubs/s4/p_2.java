// Plain ad stand-in for the Google Mobile Ads client-API holder.
package s4;

public class p_2 {
    public static final p_2 f = new p_2();
    public Object b;
}
