// Stand-in for androidx.lifecycle.LifecycleOwnerKt (R8 short name): f is getLifecycleScope.
package c6;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

public final class n0_2 {
    public static CoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
