// Plain ad stand-in for the Google Mobile Ads init-on-background task.
package s4;

import android.content.Context;

public class p2_2 implements Runnable {
    private final s2_2 m; private final Context c;
    public p2_2(s2_2 m, Context c) { this.m = m; this.c = c; }
    @Override public void run() { m.d(c); }
}
