// Plain ad stand-in for the Google Mobile Ads FullScreenContentCallback: i() impression, j() dismissed, n() shown.
package ab;

public class c_2 {
    public void i() {}
    public void j() {}
    public void n() {}
}
