// Stand-in for kotlin.Unit (R8 short name): a is Unit.INSTANCE.
package q9;

public final class i_2 {
    public static final Object a = kotlin.Unit.INSTANCE;
}
