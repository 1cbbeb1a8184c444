// Stand-in for kotlin.jvm.internal.Lambda (R8 short name).
package ba;

import kotlin.jvm.internal.Lambda;

public abstract class i_2 extends Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
