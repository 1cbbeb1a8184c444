// Plain ad stand-in for the Google Mobile Ads AdValue: a blank ad earns 0 micros USD.
package l4;

public class h_2 {
    public final String currencyCode = "USD";
    public final int precisionType = 0;
    public final long valueMicros = 0;
}
