// Stand-in for kotlin.jvm.functions.Function0 (R8 short name): g() is invoke().
package aa;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object g();

    @Override
    default Object invoke() {
        return g();
    }
}
