// Stand-in for the Facebook SDK's CrashShieldHandler (R8 short name).
package p3;

public final class a_2 {
    public static int a;
}
