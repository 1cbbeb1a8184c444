// Stand-in for kotlin.reflect.KProperty (R8 short name).
package ha;

import kotlin.reflect.KProperty;

public interface e_2<V> extends KProperty<V> {
}
