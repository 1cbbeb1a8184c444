// Plain ad stand-in for the Google Mobile Ads settings manager (MobileAds init); no network.
package s4;

import android.content.Context;
import android.os.RemoteException;

public class s2_2 {
    private static final s2_2 INSTANCE = new s2_2();
    public final Object a = new Object(), e = new Object();
    public boolean c, d;
    // The settings-manager binder; here the manager itself.
    public s2_2 f;

    public static s2_2 b() { return INSTANCE; }

    public void a(Context context) throws RemoteException { f = this; }

    public void b2(r2_2 listener) throws RemoteException {}

    public void S1(t5.ju creator) throws RemoteException {}

    // Initializes on the calling thread: records the SDK as initialized.
    public void d(Context context) { d = true; c = false; }
}
