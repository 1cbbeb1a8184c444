// Stand-in for the Facebook SDK's ThreadCheckHandler (R8 short name).
package r3;

public final class a_2 {
    public static int a;
}
