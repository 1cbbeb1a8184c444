// Plain ad stand-in for the Google Mobile Ads VideoOptions and its Builder.
package l4;

public class s_2 {
    public s_2(a_2 builder) {}

    public static class a_2 {
        public boolean a;
    }
}
