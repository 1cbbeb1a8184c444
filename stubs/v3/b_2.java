// Stand-in for Google datatransport's com.google.android.datatransport.Encoding (R8 short name).
package v3;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
