// Stand-in for the Facebook SDK's com.facebook.FacebookSdk (R8 short name).
package x2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class s_2 {
    private static final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "fb-sdk");
        t.setDaemon(true);
        return t;
    });

    /** Base URL the crash reports are posted to (setting "fb.graph.url"). */
    public static String b() {
        return System.getProperty("fb.graph.url", "http://127.0.0.1:8731");
    }

    public static Executor c() {
        return executor;
    }
}
