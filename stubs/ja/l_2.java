// Stand-in for kotlin.text.StringsKt (R8 short name): Q is split(delimiters) with the defaults.
package ja;

import java.util.List;

import kotlin.text.StringsKt;

public final class l_2 {
    public static List<String> Q(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
