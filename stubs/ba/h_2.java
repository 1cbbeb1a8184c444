// Stand-in for kotlin.jvm.internal.Intrinsics (R8 short name); hands on to the real one.
package ba;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String param) {
        Intrinsics.checkNotNullParameter(value, param);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
