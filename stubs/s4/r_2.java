// Plain ad stand-in for the Google Mobile Ads flag registry; a flag reads as its fixed value.
package s4;

public class r_2 {
    public static final r_2 d = new r_2();
    public final r_2 c = this;
    public Object a(t5.ul flag) { return flag.g(); }
}
