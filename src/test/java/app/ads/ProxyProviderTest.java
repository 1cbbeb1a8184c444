/*
 * Robolectric tests of ProxyProvider against a local ApiServer: connecting and status reports, ad
 * revenue reports, stopping, the zh-CN limit popup, fetching servers when none is set, the
 * connection-time timer, and port choice. Each test launches HomeActivity, waits for global data,
 * sets a server and records every status change seen by a LiveData observer; teardown stops the
 * provider and cancels PostScope jobs.
 */
package app.ads;

import android.app.Application;
import android.content.Intent;
import androidx.lifecycle.Observer;
import apiserver.ApiServer;
import app.blocklist.*;
import app.http.post.HttpManager;
import com.obrenia.proxy.http.*;
import com.obrenia.proxy.widget.activity.HomeActivity;
import core.AppState;
import java.util.*;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.JobKt;
import network.PostScope;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import start.Start;
import static app.blocklist.ConnectionStatus.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProxyProviderTest {
    static final AdSettings S = AdSettings.INSTANCE;
    final List<ConnectionStatus> seen = new ArrayList<>();
    final Observer<ConnectionStatus> o = seen::add;
    final Locale locale = Locale.getDefault();
    Application app;

    /**
     * One local server for the whole class; tests read the requests it received through
     * ApiServer.received.
     */
    @BeforeClass public static void up() throws Exception { ApiServer.start(); }

    @Before public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        S.setAgreed(true);
        AppState.leadShown = true;
        Start.run(app, new Intent(app, HomeActivity.class));
        // Waits until the outer list of the global data is filled, so every test starts after the
        // startup fetch has answered.
        assertTrue(until(() -> !S.getGlobalData().getOuterList().isEmpty()));
        server("tcp:8443,udp:1194");
        ProxyProvider.INSTANCE.getStatus().observeForever(o);
        // observeForever delivers the current value at once; clearing drops it, so seen holds only
        // changes from the test body.
        seen.clear();
    }

    @After public void tearDown() throws Exception {
        Locale.setDefault(locale);
        // Lets pending work finish before stop, then idles again so the Disconnected status
        // arrives before the observer is removed.
        Start.idle(1000);
        ProxyProvider.stop();
        Start.idle(100);
        ProxyProvider.INSTANCE.getStatus().removeObserver(o);
        JobKt.cancelChildren(PostScope.INSTANCE.getCoroutineContext(), null);
    }

    static void server(String ports) {
        // Ports given as protocol:port pairs; the privatePorts test expects tcp 8443 and udp 1194
        // from this value.
        S.getCurrentServer().setValue(new ServerData("us1.vpn", 120, "US", "US", "us1", "pw", ports));
    }

    static void cnctTime(int min) {
        // The fifth Config argument is the connection time in minutes; the two ConnConfig entries
        // give two connection items.
        S.setGlobalData(new GlobalData(3, asList(), new Config(0, 0, 0, 5, min, false,
                asList(new Connect(asList(new ConnConfig(1), new ConnConfig(2)))))));
    }

    static boolean until(BooleanSupplier c) throws Exception {
        // Polls up to 100 times, idling 100 ms each, so about 10 s of looper time, then returns
        // the last check.
        for (int i = 0; i < 100 && !c.getAsBoolean(); i++) Start.idle(100);
        return c.getAsBoolean();
    }

    static String request(String p) throws Exception {
        String[] r = {null};
        // Iterates over a copy because the server may add requests meanwhile; the last match wins,
        // and the one-element array lets the lambda set the result. Returns null if none matched
        // in time.
        until(() -> { for (String s : new ArrayList<>(ApiServer.received)) if (s.startsWith(p)) r[0] = s; return r[0] != null; });
        return r[0];
    }

    static void connect() throws Exception {
        ProxyProvider.start();
        Start.idle(1000);
    }

    // job: start() connects, the status report reaches the server
    @Test public void startConnectsAndReports() throws Exception {
        ApiServer.received.clear();
        connect();
        assertEquals(asList(Connecting, Connected), seen);
        assertTrue(ProxyProvider.isConnected);
        assertTrue(request("POST /report/status ").contains("us1.vpn"));
    }

    // job: an ad's paid event posts the encoded report
    @Test public void paidEventReports() throws Exception {
        AdProvider.INSTANCE.reportAd(new ValueData("u1", "int", "USD", 0, 5L, "admob", ""));
        // Splitting on quotes makes the first string value index 3: a body of {"k":"v"} gives {,
        // k, :, v, }.
        String enc = request("POST /report/ad ").split("\"")[3];
        assertTrue(new String(Base64.getDecoder().decode(enc)).contains("\"adunit\":\"u1\""));
    }

    // job: stop() disconnects
    @Test public void stopDisconnects() throws Exception {
        connect();
        ProxyProvider.stop();
        Start.idle(100);
        assertEquals(Disconnected, ProxyProvider.INSTANCE.getStatus().getValue());
        assertFalse(ProxyProvider.isConnected);
    }

    // job: in region cn start() shows the limit popup, no connection
    @Test public void chinaShowsLimit() throws Exception {
        Locale.setDefault(new Locale("zh", "CN"));
        connect();
        // No status change is recorded, so start() stopped before Connecting.
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        assertTrue(seen.isEmpty());
    }

    // job: with no server address start() toasts and fetches servers
    @Test public void emptyServerFetches() throws Exception {
        S.getCurrentServer().setValue(new ServerData());
        // Clears the reported flag so the provider posts to /server again and fills in the current
        // server.
        HttpManager.INSTANCE.setServerReported(false);
        ApiServer.received.clear();
        connect();
        assertEquals("The server is responding, please wait.", ShadowToast.getTextOfLatestToast());
        assertNotNull(request("POST /server "));
        assertTrue(until(() -> !S.getCurrentServer().getValue().getServersIp().isEmpty()));
    }

    // job: the timer disconnects after cnctTime minutes
    @Test public void timerDisconnects() throws Exception {
        cnctTime(0);
        connect();
        assertTrue(until(() -> !ProxyProvider.isConnected));
        assertEquals(asList(Connecting, Connected, Disconnected), seen);
    }

    // rule: a Connected while the timer runs starts no second one; a disconnect ends the timer
    @Test public void timerRunsOnce() throws Exception {
        cnctTime(30);
        connect();
        // The timer started at 30 minutes; a second Connected with time 0 must not start a new
        // timer, so the connection stays. After stop and reconnect, the new timer uses 0 and
        // disconnects.
        cnctTime(0);
        VpnState.INSTANCE.getOnStatus().invoke(Connected);
        Start.idle(100);
        assertTrue(ProxyProvider.isConnected);
        ProxyProvider.stop();
        Start.idle(100);
        connect();
        assertTrue(until(() -> !ProxyProvider.isConnected));
    }

    // rule: ports come from privatePort, else 443 (tcp) and 107 (udp)
    @Test public void privatePorts() {
        cnctTime(30);
        assertEquals(asList("8443", "1194"), ports());
        server("");
        // An empty port string falls back to 443 for tcp and 107 for udp.
        assertEquals(asList("443", "107"), ports());
    }

    static List<String> ports() {
        ProxyProvider.start();
        List<String> l = new ArrayList<>();
        for (ConnectionItem i : ServerListFragment.Companion.getAdapter().getItems()) {
            // Only the second item is udp, so the list reads tcp then udp.
            assertEquals(l.size() == 1, i.isUdp());
            l.add(i.getProxyPort());
        }
        return l;
    }
}
