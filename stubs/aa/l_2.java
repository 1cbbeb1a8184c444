// Stand-in for kotlin.jvm.functions.Function1 (R8 short name): c(p) is invoke(p).
package aa;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object c(Object p);

    @Override
    default Object invoke(Object p) {
        return c(p);
    }
}
