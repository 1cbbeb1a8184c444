// Stand-in for kotlin.properties.ObservableProperty (R8 short name): a is the backing value.
package da;

public class a_2<T> {
    public Object a;
}
