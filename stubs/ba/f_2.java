// Stand-in for kotlin.jvm.internal.FunctionAdapter (R8 short name): a() is getFunctionDelegate().
package ba;

public interface f_2 {
    Object a();
}
