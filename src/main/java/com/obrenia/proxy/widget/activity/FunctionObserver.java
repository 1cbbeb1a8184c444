package com.obrenia.proxy.widget.activity;

import aa.l_2;

import androidx.lifecycle.Observer;

import ba.f_2;
import ba.h_2;

/**
 * Adapts a function to LiveData's Observer. Equality and hash follow the wrapped function, so two
 * wrappers of one function count as equal.
 */
public final class FunctionObserver implements Observer, f_2 {
    public final l_2 function;

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.c(value);
    }

    public FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Only an object that is both an Observer and an f_2 can compare equal.
        if (other instanceof Observer && other instanceof f_2) {
            return h_2.a(this.a(), ((f_2) other).a());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
