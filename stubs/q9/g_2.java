// Stand-in for kotlin.SynchronizedLazyImpl (R8 short name); hands on to kotlin.LazyKt.lazy.
package q9;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class g_2<T> {
    private final Lazy<T> lazy;

    public g_2(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public T a() {
        return lazy.getValue();
    }
}
