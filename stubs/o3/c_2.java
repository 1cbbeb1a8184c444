// Stand-in for the Facebook SDK's crash handler (CrashHandler): hands every uncaught exception on.
package o3;

import android.util.Log;

public final class c_2 implements Thread.UncaughtExceptionHandler {
    public static final Object b = new Object();
    public static final String c = "CrashHandler";
    public static c_2 d;
    private final Thread.UncaughtExceptionHandler previous;

    public c_2(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }

    public static final class a_2 {
        /** sendExceptionReports(): this handler stores no crash reports, so there is none to send. */
        public static void a() {
            Log.d(c, "No stored crash reports to send");
        }
    }
}
