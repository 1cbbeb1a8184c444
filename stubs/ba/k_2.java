// Stand-in for kotlin.jvm.internal.MutablePropertyReference1Impl (R8 short name).
package ba;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class k_2 extends MutablePropertyReference1Impl implements ha.e_2 {
    public k_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
