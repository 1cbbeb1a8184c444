// Plain ad stand-in for the Google Mobile Ads init-on-background task (second executor).
package s4;

import android.content.Context;

public class q2_2 extends p2_2 {
    public q2_2(s2_2 m, Context c) { super(m, c); }
}
