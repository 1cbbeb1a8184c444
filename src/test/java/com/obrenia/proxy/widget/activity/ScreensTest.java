/*
 * Robolectric tests of the secondary screens: the server list, scene, report, IP info, settings
 * and about. Each screen is launched on its own with Start.launch and checked through its view
 * binding. Tests that expect a connection first call home(i), which grants VPN permission, makes
 * served server i current and stops the tunnel. connected() then checks the chosen server, the
 * Connected status and that the screen finished itself. The server data comes from the local API
 * server, started once for the class, and setup waits until the server list has loaded.
 */
package com.obrenia.proxy.widget.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import app.ads.AdSettings;
import app.ads.ProxyProvider;
import app.blocklist.ConnectionStatus;
import com.bjproxy.uzi.R;
import com.obrenia.proxy.http.IpInfoResponse;
import core.AppState;
import databinding.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;
import start.Start;
import ui.BaseActivity;
import static android.view.View.*;
import static app.blocklist.ConnectionStatus.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    Application app = RuntimeEnvironment.getApplication();
    AdSettings s = AdSettings.INSTANCE;

    /**
     * Started once for the whole class; no test here stops it.
     */
    @BeforeClass public static void api() throws Exception { ApiServer.start(); }

    @Before public void up() throws Exception {
        // Consent is stored before each test, then setup waits up to 99 rounds of Start.idle(100)
        // for the server list.
        s.setAgreed(true);
        for (int i = 0; i < 99 && s.getServers().getValue() == null; i++) Start.idle(100);
    }

    Intent in(Class<?> c) { return new Intent(app, c); }
    Activity go(Intent i) throws Exception { return Start.launch(i).get(); }
    /**
     * The cast is unchecked, so a wrong binding type only fails where the caller assigns the
     * result.
     */
    @SuppressWarnings("unchecked") <B> B b(Activity a) { return (B) ((BaseActivity<?>) a).getBinding(); }
    String t(View v) { return ((TextView) v).getText().toString(); }
    String next() { return shadowOf(app).getNextStartedActivity().getComponent().getClassName(); }
    /**
     * Reads view id in the i-th attached child of r, so only rows that are laid out can be read.
     */
    String row(RecyclerView r, int i, int id) { return t(r.getChildAt(i).findViewById(id)); }

    // home under the screen (VPN permission granted), current server i, tunnel down
    void home(int i) throws Exception {
        AppState.leadShown = true;
        // A null prepare result means permission is already granted, so connecting needs no result
        // round trip.
        ShadowVpnService.setPrepareResult(null);
        Start.run(app, in(HomeActivity.class));
        // The current server is set after home is up, then any tunnel is stopped so each
        // connecting test starts disconnected.
        s.getCurrentServer().setValue(s.getServers().getValue().get(i));
        ProxyProvider.stop();
        Start.idle(100);
        assertNotEquals(Connected, ProxyProvider.INSTANCE.getStatus().getValue());
    }

    void connected(Activity a, String ip) throws Exception {
        // Connecting gets one second of looper time before the checks.
        Start.idle(1000);
        assertEquals(ip, s.getCurrentServer().getValue().getServersIp());
        assertEquals(Connected, ProxyProvider.INSTANCE.getStatus().getValue());
        assertTrue(a.isFinishing());
    }

    // job: the server list shows every served server with its latency
    @Test public void serverRows() throws Exception {
        RecyclerView r = ((ServerListBinding) b(go(in(ServerListActivity.class)))).recyclerView;
        // There is one row per served server; row 0 shows 120 ms and row 2 is Japan.
        assertEquals(3, r.getChildCount());
        assertEquals("120 ms", row(r, 0, R.id.tvDelay));
        assertEquals("Japan", row(r, 2, R.id.tvName));
    }

    // job: a row tap makes that server current, connects and closes the list
    @Test public void serverRowConnects() throws Exception {
        // Server 1 is made current first, so the switch to row 0's server, us1, is visible.
        home(1);
        Activity a = go(in(ServerListActivity.class));
        ((ServerListBinding) b(a)).recyclerView.getChildAt(0).performClick();
        connected(a, "us1.vpn.example.com");
    }

    // job: the top row picks the fastest server and connects
    @Test public void fastestRow() throws Exception {
        // Starting from server 0, the top row must switch to de1, the server expected as fastest.
        home(0);
        Activity a = go(in(ServerListActivity.class));
        ((ServerListBinding) b(a)).serverLayout.root.performClick();
        connected(a, "de1.vpn.example.com");
    }

    // job: the scene extra picks title and server; no extra is chat
    @Test public void scene() throws Exception {
        // Scene 2 is the game scene, listing one server, Japan; without the extra the screen falls
        // back to chat.
        SceneBinding g = b(go(in(SceneActivity.class).putExtra("scene", 2)));
        assertEquals("For Game", t(g.tvTitle));
        assertEquals(1, g.recyclerView.getChildCount());
        assertEquals("Japan", row(g.recyclerView, 0, R.id.tvName));
        assertEquals("For Chat", t(((SceneBinding) b(go(in(SceneActivity.class)))).tvTitle));
    }

    ActivityReportBinding rep(ConnectionStatus st) throws Exception {
        return b(go(in(ReportActivity.class).putExtra("status", st)));
    }

    // rule: the status extra picks the report layout; others keep it as inflated
    @Test public void reportLayout() throws Exception {
        // The status-to-layout mapping array is pinned exactly.
        assertArrayEquals(new int[]{2, 0, 3, 1}, ReportActivity.StatusMapping.INDEX);
        // Disconnecting gets the failure layout: try and list shown, report text hidden, failed
        // icon.
        ActivityReportBinding r = rep(Disconnecting);
        assertEquals(VISIBLE, r.tvTry.getVisibility());
        assertEquals(VISIBLE, r.tvList.getVisibility());
        assertEquals(GONE, r.tvReport.getVisibility());
        assertEquals(R.drawable.icon_failed, shadowOf(r.ivStatus.getDrawable()).getCreatedFromResId());
        assertEquals("Disconnected", t(rep(Disconnected).tvReport));
        assertEquals("Succeed connect", t(rep(Connected).tvReport));
        // Null and Connecting leave the layout as inflated, with the report text reading Connected
        // and try hidden.
        for (ConnectionStatus st : new ConnectionStatus[]{null, Connecting}) {
            r = rep(st);
            assertEquals("Connected", t(r.tvReport));
            assertEquals(GONE, r.tvTry.getVisibility());
        }
    }

    // job: "try" reconnects and closes the report
    @Test public void reportTry() throws Exception {
        // With server 0 current and a failure report, try must reconnect on us1.
        home(0);
        Activity a = go(in(ReportActivity.class).putExtra("status", Disconnecting));
        ((ActivityReportBinding) b(a)).tvTry.performClick();
        connected(a, "us1.vpn.example.com");
    }

    // job: "server list" opens the list and closes the report
    @Test public void reportList() throws Exception {
        Activity a = go(in(ReportActivity.class).putExtra("status", Disconnecting));
        ((ActivityReportBinding) b(a)).tvList.performClick();
        // List opens the server list and finishes the report.
        assertEquals(ServerListActivity.class.getName(), next());
        assertTrue(a.isFinishing());
    }

    // job: a scene row of the report makes that scene's server current and closes the report
    @Test public void reportScene() throws Exception {
        // Server 2 is made current first; the chat row must switch to de1, the chat scene's
        // server.
        home(2);
        Activity a = go(in(ReportActivity.class));
        ((ActivityReportBinding) b(a)).chatLayout.performClick();
        connected(a, "de1.vpn.example.com");
    }

    // job: IP info shows the stored lookup and loads the map; lat/lng only for a two-part loc
    @Test public void ipInfo() throws Exception {
        for (int i = 0; i < 20 && s.getIpInfo() == null; i++) Start.idle(10); // app lookup first
        // Stored after the app's lookup has landed so it is not overwritten; loc "52.5,13.4"
        // splits into lat 52.5 and lng 13.4.
        s.setIpInfo(new IpInfoResponse("1.2.3.4", "52.5,13.4", "Berlin", "DE", "Berlin"));
        IpInfoActivity a = (IpInfoActivity) go(in(IpInfoActivity.class));
        ActivityIpInfoBinding b = b(a);
        assertEquals("Lat: 52.5", t(b.tvLat));
        assertEquals("Lng: 13.4", t(b.tvLng));
        assertEquals("City: Berlin", t(b.tvCity));
        assertEquals("Country: DE", t(b.tvCountry));
        assertEquals("Region: Berlin", t(b.tvRegion));
        // The web view must have loaded exactly the map URL the activity built.
        assertEquals(a.mapUrl, shadowOf(b.webView).getLastLoadedUrl());
        // A loc with only one part leaves both labels bare, while the other fields still fill.
        s.setIpInfo(new IpInfoResponse("1.2.3.4", "52.5", "Paris", "FR", "IDF"));
        b = b(go(in(IpInfoActivity.class)));
        assertEquals("Lat:", t(b.tvLat));
        assertEquals("Lng:", t(b.tvLng));
        assertEquals("City: Paris", t(b.tvCity));
    }

    // job: share opens the chooser with the store link; about opens AboutActivity
    @Test public void settings() throws Exception {
        SetBinding b = b(go(in(SetActivity.class)));
        // Share wraps an ACTION_SEND text intent in a chooser; the text ends with a store link
        // built from this package name.
        b.shareLayout.performClick();
        Intent c = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        Intent send = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Share app with friends\n https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        b.aboutLayout.performClick();
        assertEquals(AboutActivity.class.getName(), next());
    }

    // job: about shows name and version; the privacy row opens the policy URL
    @Test public void about() throws Exception {
        ActivityAboutBinding b = b(go(in(AboutActivity.class)));
        // The version label joins the app name and its version.
        assertEquals("Proxy v1.0.7", t(b.tvVersion));
        // The privacy row opens the policy URL with ACTION_VIEW.
        b.privacyLayout.performClick();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://example.com/privacy-policy", i.getDataString());
    }
}
