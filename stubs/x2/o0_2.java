// Stand-in for the Facebook SDK's com.facebook.UserSettingsManager (R8 short name).
package x2;

public final class o0_2 {
    /** getAutoLogAppEventsEnabled(): on, the SDK default. */
    public static boolean a() {
        return true;
    }
}
