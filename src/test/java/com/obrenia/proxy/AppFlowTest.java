/*
 * Robolectric tests that drive the app from its launch: start-up loading, the consent screen, the
 * home screen's VPN button, rows and lead popup, and the return from the background. Setup starts
 * the local API server and waits for the loaded config, IP info and current server. State carries
 * between tests in the static AdSettings, ProxyProvider and AppState, so each test sets the flags
 * it depends on, such as AppState.leadShown or consent. Screens move through Start: run launches
 * an intent and follows every activity it starts until the main looper stays quiet. launch builds
 * one activity, and idle sleeps briefly and then advances the main looper's clock.
 */
package com.obrenia.proxy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ads.AdSettings;
import app.ads.ProxyProvider;
import app.http.post.HttpManager;
import app.blocklist.ConnectionStatus;
import com.obrenia.proxy.http.Config;
import com.obrenia.proxy.http.GlobalData;
import com.obrenia.proxy.widget.activity.*;
import core.AppState;
import databinding.ActivityHomeBinding;
import databinding.ActivityPrivacyBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;
import start.Start;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The app's own flow from its start: the Application, the launcher and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
    /**
     * The Robolectric application, which start-up is expected to store in AppState.context.
     */
    private Application app;

    @Before
    public void up() throws Exception {
        apiserver.ApiServer.start();
        app = RuntimeEnvironment.getApplication();
        // Start-up loads the global config, the IP lookup and a current server in the background;
        // wait up to 50 rounds of Start.idle(100) until all three are present.
        for (int i = 0; i < 50 && (AdSettings.INSTANCE.getGlobalData().getOuterList().isEmpty()
                || AdSettings.INSTANCE.getIpInfo() == null
                || AdSettings.INSTANCE.getCurrentServer().getValue().getServersIp().isEmpty()); i++) Start.idle(100);
    }

    private Activity next(Activity from) throws Exception {
        // from is ignored; the activity opened is whatever was started last, and Start.run then
        // follows any further starts.
        return Start.run(app, shadowOf(app).getNextStartedActivity());
    }

    // start-up: the context, the callbacks, and the background loop's config and server list
    @Test
    public void startUpStoresConfigAndServers() throws Exception {
        assertSame(app, AppState.context);
        // These counts and values are what the local API server serves: four outer-list entries,
        // three servers, de1 current and a Berlin lookup.
        assertEquals(4, AdSettings.INSTANCE.getGlobalData().getOuterList().size());
        assertEquals(3, AdSettings.INSTANCE.getServers().getValue().size());
        assertEquals("de1.vpn.example.com", AdSettings.INSTANCE.getCurrentServer().getValue().getServersIp());
        assertEquals("Berlin", AdSettings.INSTANCE.getIpInfo().getCity());
        // Launching home must register it in AppState.homeActivity.
        Start.launch(new Intent(app, HomeActivity.class));
        assertNotNull(AppState.homeActivity);
    }

    // splash -> privacy without consent; agree -> splash -> start ad -> home
    @Test
    public void consentThenStartAdThenHome() throws Exception {
        // With no stored consent, following the launcher intent ends on the privacy screen.
        Activity top = Start.run(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(top instanceof PrivacyActivity);
        ((ActivityPrivacyBinding) ((PrivacyActivity) top).getBinding()).tvAgree.performClick();
        // Agreeing stores consent; next then follows the splash and the start ad through to home.
        assertTrue(AdSettings.INSTANCE.getAgreed());
        top = next(top);
        assertTrue(top instanceof HomeActivity);
        // The start ad is observed only through the AppLog line its show path writes.
        assertTrue(ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.startsWith("Open show --- place=start")));
    }

    // privacy: the tick box toggles, and agree does nothing while it is off
    @Test
    public void tickBoxGuardsAgree() throws Exception {
        PrivacyActivity privacy = (PrivacyActivity) Start.launch(new Intent(app, PrivacyActivity.class)).get();
        ActivityPrivacyBinding b = (ActivityPrivacyBinding) privacy.getBinding();
        // One click turns the tick box off; idle(600) lets its posted work run before agree is
        // tried.
        b.ivCheck.performClick();
        Start.idle(600);
        b.tvAgree.performClick();
        assertFalse(AdSettings.INSTANCE.getAgreed());
        // Consent stays unset and no activity was started, so the click on agree was ignored.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // home: the VPN button connects then disconnects, the text follows, the report opens
    @Test
    public void vpnButtonConnectsAndDisconnects() throws Exception {
        // Marking the lead popup as already shown keeps it from covering home and connecting on
        // its own.
        AppState.leadShown = true;
        HomeActivity home = (HomeActivity) Start.run(app, new Intent(app, HomeActivity.class));
        TextView vpn = ((ActivityHomeBinding) home.getBinding()).vpnView;
        // A non-null prepare intent makes the button request VPN permission first, so a permission
        // activity is started.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        vpn.performClick();
        Start.idle(100);
        // That permission request is answered by hand with RESULT_OK, because nothing else runs it
        // here.
        shadowOf(home).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, null);
        Start.idle(100);
        assertEquals(ConnectionStatus.Connecting, ProxyProvider.INSTANCE.getStatus().getValue());
        // After one second of looper time the tunnel is up, the button offers Disconnect and a
        // report with status Connected has been started.
        Start.idle(1000);
        assertTrue(ProxyProvider.isConnected);
        assertEquals("Disconnect", vpn.getText().toString());
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(ConnectionStatus.Connected, report.getSerializableExtra("status"));
        // Disconnecting starts a second report, which is checked below by its class name.
        vpn.performClick();
        Start.idle(600);
        assertEquals(ConnectionStatus.Disconnected, ProxyProvider.INSTANCE.getStatus().getValue());
        assertEquals("Connect", vpn.getText().toString());
        assertEquals(ReportActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // a failing request leaves the stored config as it was; a failed IP lookup keeps the loops
    @Test
    public void failedRequestKeepsConfig() throws Exception {
        // A marker config with launch time 7 is stored; after the failed fetch it must still be
        // there.
        AdSettings.INSTANCE.setGlobalData(new GlobalData(7, java.util.Collections.emptyList(), new Config()));
        apiserver.ApiServer.stop();
        // Starts the background request loops by hand so that their survival can be checked while
        // every request fails.
        kotlinx.coroutines.Job loops = BuildersKt.launch(network.PostScope.INSTANCE, new network.PostErrorHandler(), kotlinx.coroutines.CoroutineStart.DEFAULT, new app.http.post.PostCoroutine(null));
        try {
            // runBlocking waits until requestGlobal has returned against the stopped server.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> HttpManager.INSTANCE.requestGlobal(c));
            Thread.sleep(500);
            // Half a second later the loops must still be active, so a failed request does not end
            // them.
            assertTrue(loops.isActive());
        } finally {
            // Cancelling the loops and restarting the server happen even on failure, because later
            // tests need the server.
            loops.cancel(null);
            apiserver.ApiServer.start();
        }
        assertEquals(7, AdSettings.INSTANCE.getGlobalData().getLaunchTime());
    }

    // leaving home while connecting stops the connection
    @Test
    public void leavingHomeWhileConnectingStops() throws Exception {
        AppState.leadShown = true;
        // host alone binds the VPN service and grants permission without following activities, so
        // the test keeps the home controller and can stop it itself.
        Start.host(app);
        ActivityController<? extends Activity> home = Start.launch(new Intent(app, HomeActivity.class));
        ((ActivityHomeBinding) ((HomeActivity) home.get()).getBinding()).vpnView.performClick();
        Start.idle(100);
        assertEquals(ConnectionStatus.Connecting, ProxyProvider.INSTANCE.getStatus().getValue());
        // Stopping home while the status is still Connecting must bring it to Disconnected within
        // one second of looper time.
        home.pause().stop();
        Start.idle(1000);
        assertEquals(ConnectionStatus.Disconnected, ProxyProvider.INSTANCE.getStatus().getValue());
    }

    // home: each row opens its screen, the scene rows with their scene
    @Test
    public void rowsOpenTheirScreens() throws Exception {
        AppState.leadShown = true;
        HomeActivity home = (HomeActivity) Start.run(app, new Intent(app, HomeActivity.class));
        ActivityHomeBinding b = (ActivityHomeBinding) home.getBinding();
        // Each row holds the view to click, the screen it must open and the scene extra expected;
        // 0 means no extra, through the getIntExtra default.
        Object[][] rows = {{b.ivSetting, SetActivity.class, 0}, {b.ivLocation, IpInfoActivity.class, 0},
                {b.serverLayout, ServerListActivity.class, 0}, {b.chatLayout, SceneActivity.class, 1},
                {b.gameLayout, SceneActivity.class, 2}, {b.videoLayout, SceneActivity.class, 3}, {b.surfLayout, SceneActivity.class, 4}};
        for (Object[] row : rows) {
            ((android.view.View) row[0]).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), opened.getComponent().getClassName());
            assertEquals(row[2], opened.getIntExtra("scene", 0));
        }
        // The server row shows the current server's country.
        assertEquals("Germany", b.tvServer.getText().toString());
    }

    // home: the lead popup shows once per process and its dismissal connects
    @Test
    public void leadPopupShowsOnceAndConnects() throws Exception {
        AppState.leadShown = false;
        Start.run(app, new Intent(app, HomeActivity.class));
        Start.idle(1000);
        // The popup appears only after looper time passes, so it is read after idling.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((android.view.View) popup.getContentView().findViewById(com.bjproxy.uzi.R.id.tvLead).getParent()).performClick();
        // Clicking the parent of the lead text dismisses the popup, and that dismissal connects
        // within two seconds.
        Start.idle(2000);
        assertTrue(ProxyProvider.isConnected);
        // The tunnel is stopped so the second home starts disconnected.
        ProxyProvider.stop();
        Start.idle(100);
        Start.launch(new Intent(app, HomeActivity.class));
        Start.idle(1000);
        // The latest popup is still the first one, so the second home did not show it; leadShown
        // stays set in AppState for the process.
        assertSame(popup, shadowOf(app).getLatestPopupWindow());
    }

    // a return from the background shows the start ad and does not open home again
    @Test
    public void returnFromBackgroundShowsStartAd() throws Exception {
        // Consent is stored so that the return from the background goes straight to the start ad.
        AdSettings.INSTANCE.setAgreed(true);
        AppState.leadShown = true;
        ActivityController<? extends Activity> home = Start.launch(new Intent(app, HomeActivity.class));
        home.pause().stop();
        // Going to the background and back must start an activity carrying the boolean extra back.
        home.start().resume();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertTrue(back.getBooleanExtra("back", false));
        Activity top = Start.run(app, back);
        // The ad screen finishes itself and starts nothing, so home is not opened a second time.
        assertTrue(top.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
