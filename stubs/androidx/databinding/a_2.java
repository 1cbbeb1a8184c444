// Stand-in for the Facebook SDK's InstrumentUtility (R8 moved it here): the report directory.
package androidx.databinding;

import android.content.Context;

import java.io.File;

import core.AppState;

public final class a_2 {
    /** getInstrumentReportDir(): <cache dir>/instrument, created if missing; null without a context. */
    public static File h() {
        Context context = AppState.context;
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "instrument");
        return dir.exists() || dir.mkdirs() ? dir : null;
    }
}
