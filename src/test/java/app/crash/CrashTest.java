/*
 * Robolectric tests of crash-report sending, a transport-context query, corner masking on the
 * rounded web view, and a few static mapping rules. The first test needs the application context,
 * so that the report directory can be created, and the local API server running to receive the
 * posted report. It puts back the default uncaught-exception handler afterwards so later tests see
 * the original one. The other three build their own input (an in-memory database, a bitmap, plain
 * integers) and share no state.
 */
package app.crash;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import androidx.recyclerview.widget.b_2;
import apiserver.ApiServer;
import com.obrenia.proxy.widget.view.RoundWebView;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import o3.c_2;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {
    // job: enabling installs the crash handler once and posts stored reports, deleting them
    @Test public void shieldInstallsHandlerAndSendsReports() throws Exception {
        // Saved so that the finally block can restore the runner's handler, because enabling the
        // component replaces the process-wide default.
        Thread.UncaughtExceptionHandler prev = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // a_2.h() returns <cache dir>/instrument, creating it if needed, and returns null
            // while AppState.context is unset.
            File dir = androidx.databinding.a_2.h();
            // Only the analysis_log file is expected to be posted and deleted; other.json in the
            // same directory must survive.
            File rep = new File(dir, "analysis_log_1.json"), other = new File(dir, "other.json");
            Files.write(rep.toPath(), "{\"k\":\"v\"}".getBytes());
            Files.write(other.toPath(), "{\"x\":1}".getBytes());
            ApiServer.start();
            CrashShieldComponent c = new CrashShieldComponent();
            c.onCompleted(true);
            Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
            assertTrue(h instanceof c_2);
            assertSame(c_2.d, h);
            // A second enable must leave the very same handler installed, so installation happens
            // only once.
            c.onCompleted(true);
            assertSame(h, Thread.getDefaultUncaughtExceptionHandler());
            // The raw file text is posted as a JSON string value, so the expected body is
            // {"crash_shield":"{\"k\":\"v\"}"}.
            String want = "POST /instruments " + new JSONObject().put("crash_shield", "{\"k\":\"v\"}");
            // Sending happens off the test thread: poll up to 100 times at 100 ms (about 10 s)
            // until the file is gone and the request has arrived.
            for (int i = 0; i < 100 && (rep.exists() || !ApiServer.received.contains(want)); i++) Thread.sleep(100);
            assertTrue(ApiServer.received.toString(), ApiServer.received.contains(want));
            assertFalse(rep.exists());
            assertTrue(other.exists());
        } finally {
            // Both the default handler and the static c_2.d are reset so the installed instance
            // does not leak into other tests.
            Thread.setDefaultUncaughtExceptionHandler(prev);
            c_2.d = null;
        }
    }

    // job: only transport contexts with events are loaded
    @Test public void contextsWithEvents() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts(_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events(_id INTEGER PRIMARY KEY, context_id INTEGER)");
        // Context 1 has no events and context 2 has two, so exactly one row is expected: eventless
        // contexts are dropped and events do not duplicate a context.
        db.execSQL("INSERT INTO transport_contexts VALUES(1,'a',0,null),(2,'b',1,null)");
        db.execSQL("INSERT INTO events(context_id) VALUES(2),(2)");
        // b_2 reads columns 1 to 3 as backend_name, priority and extras, so the query's column
        // order must match the table's.
        List<b_2.Row> rows = (List<b_2.Row>) new TransportContextQuery().apply(db);
        assertEquals(1, rows.size());
        assertEquals("b", rows.get(0).backendName);
    }

    // job: the web view masks its corners with the back colour
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test public void roundCorners() {
        RoundWebView v = new RoundWebView(RuntimeEnvironment.getApplication(), null);
        // Called directly so the corner path is built for 200x100 without a layout pass.
        v.onSizeChanged(200, 100, 0, 0);
        Bitmap b = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        v.draw(new Canvas(b));
        // The corner pixel must be the opaque mask colour and the centre must not be, so only the
        // corners are painted.
        assertEquals(0xFF161731, b.getPixel(0, 0));
        assertNotEquals(0xFF161731, b.getPixel(100, 50));
    }

    // rules: state names, scaling, value/ordinal mapping
    @Test public void rules() {
        String[] n = {"null", "ATTEMPT_MIGRATION", "NOT_GENERATED", "UNREGISTERED", "REGISTERED", "REGISTER_ERROR", "null"};
        // Indices 0 and 6 lie outside the five named states and give the string "null".
        for (int i = 0; i < 7; i++) assertEquals(n[i], CrashShieldComponent.stateName(i));
        assertEquals(18f, CrashShieldComponent.scaleAndOffset(5, 1, 2, 10), 0);
        // Ordinals 1 to 5 map to the values 2, -2, 1, 3, 4 and back again; for example, ordinal 2
        // is value -2.
        int[] v = {2, -2, 1, 3, 4};
        for (int i = 0; i < 5; i++) {
            assertEquals(i + 1, TransportContextQuery.valueToOrdinal(v[i]));
            assertEquals(v[i], TransportContextQuery.ordinalToValue(i + 1));
        }
        // An unmapped value gives ordinal 0 rather than an error, but ordinals 0 and 6 make
        // ordinalToValue throw NullPointerException.
        assertEquals(0, TransportContextQuery.valueToOrdinal(7));
        for (int o : new int[]{0, 6})
            assertThrows(NullPointerException.class, () -> TransportContextQuery.ordinalToValue(o));
    }
}
