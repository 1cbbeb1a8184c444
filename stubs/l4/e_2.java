// Plain ad stand-in for the Google Mobile Ads AdRequest and its Builder.
package l4;

public class e_2 {
    public final a_2 a;
    public e_2(a_2 builder) { a = builder; }

    public static class a_2 {}
}
