// Stand-in for the Facebook SDK's CodelessManager (R8 short name): e is isCodelessEnabled.
package b3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class d_2 {
    public static final AtomicBoolean e = new AtomicBoolean();
}
