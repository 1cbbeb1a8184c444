// Stand-in for the Facebook SDK's ExceptionAnalyzer (R8 short name): c is "enabled".
package c6;

public final class i0_2 {
    public static boolean c;
}
