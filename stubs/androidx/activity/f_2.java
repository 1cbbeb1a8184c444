// Stand-in for an R8 string-concat outline: a(s) is new StringBuilder(s).
package androidx.activity;

public final class f_2 {
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
