// Stand-in for androidx.lifecycle.MutableLiveData (R8 short name): d() is getValue().
package androidx.lifecycle;

public class r_2<T> extends MutableLiveData<T> {
    public r_2() {
    }

    public r_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }
}
