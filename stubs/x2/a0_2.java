// Stand-in for the Facebook SDK's com.facebook.GraphRequestBatch (R8 short name).
package x2;

import java.util.ArrayList;
import java.util.Collection;

public final class a0_2 extends ArrayList<v_2> {
    public a0_2(Collection<? extends v_2> requests) {
        super(requests);
    }
}
