/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and passes each new value to that
 * function. Equality and hashing go by the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
package com.obrenia.proxy.widget.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Only an object that is both an Observer and a FunctionAdapter can compare equal.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same delegate that equals compares, so equal wrappers always get equal hash
        // codes.
        return this.getFunctionDelegate().hashCode();
    }
}
