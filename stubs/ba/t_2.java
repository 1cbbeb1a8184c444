// Stand-in for kotlin.jvm.internal.Reflection (R8 short name): a is its factory.
package ba;

import kotlin.jvm.internal.ReflectionFactory;

public final class t_2 {
    public static final Object a = new ReflectionFactory();
}
