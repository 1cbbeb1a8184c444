// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (R8 short name): a captured-variable box.
package ba;

public final class r_2 {
    public Object a;
}
