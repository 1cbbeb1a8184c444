/*
 * Robolectric tests of AdProvider: loading each ad format into the loaded-ad cache, showing and
 * reloading, moving through an ad place's sources, freshness and native-show limits, and resolving
 * a place to a cached ad. Helpers register an AdData place, load it and idle the main looper, and
 * each test starts and ends with PostScope jobs cancelled and every cache and counter cleared.
 */
package app.ads;

import android.widget.FrameLayout;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.obrenia.proxy.http.*;
import com.obrenia.proxy.widget.activity.AboutActivity;
import java.util.*;
import kotlin.Unit;
import kotlinx.coroutines.JobKt;
import network.PostScope;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import start.Start;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AdProviderTest {
    static final AdProvider P = AdProvider.INSTANCE;
    final Map<String, CachedAd> ads = P.getLoadedAds();
    int dismissed;

    /**
     * Runs before and after each test: cancels the children of PostScope so background work from
     * one test cannot write into the next, then clears the shared singleton's caches and counters.
     */
    @Before @After public void reset() {
        JobKt.cancelChildren(PostScope.INSTANCE.getCoroutineContext(), null);
        ads.clear(); P.getAdDataByPlace().clear();
        P.setNavCount(0); P.setIntCount(0); P.setFbIntCount(0);
        AudienceNetworkAds.failLoads = false;
    }

    /**
     * One AdSourceItem per format, all with id "1", in the given order, which is the order the
     * sources are tried.
     */
    static AdData put(String place, String... formats) {
        List<AdSourceItem> l = new ArrayList<>();
        for (String f : formats) l.add(new AdSourceItem(f, "1", 1));
        AdData d = new AdData(place, true, l);
        P.getAdDataByPlace().put(place, d);
        return d;
    }

    /**
     * Returns the cached format for the place after the looper idles, or null if nothing was
     * loaded, for example when every source failed.
     */
    String load(String place, String... formats) throws Exception {
        put(place, formats);
        P.loadAd(place, true);
        Start.idle(0);
        return ads.containsKey(place) ? ads.get(place).getFormat() : null;
    }

    /**
     * A cached ad with a placeholder object, priority p and a load time age milliseconds in the
     * past.
     */
    static CachedAd ad(String f, int p, long age) {
        return new CachedAd(new Object(), f, "x", p, System.currentTimeMillis() - age);
    }

    static FrameLayout frame() { return new FrameLayout(RuntimeEnvironment.getApplication()); }

    static void limits(int nav) {
        // The first Config argument is the native-show limit that navLimit checks.
        AdSettings.INSTANCE.setGlobalData(new GlobalData(3, List.of(), new Config(nav, 0, 0, 5, 30, false, List.of())));
    }

    void show(String format) throws Exception {
        load("p", format);
        // The dismiss lambda only counts calls, so a test can check that onDismiss ran exactly
        // once per show.
        P.showAd("p", Robolectric.buildActivity(AboutActivity.class).setup().get(), () -> { dismissed++; return Unit.INSTANCE; });
        Start.idle(0);
    }

    // job: each format loads into loadedAds
    @Test public void loadsEachFormat() throws Exception {
        for (String f : new String[]{"nav", "int", "open", "fb_int", "fb_nav"}) assertEquals(f, load(f, f));
    }

    // job: an int ad shows, counts, calls onDismiss, reloads
    @Test public void showAdInt() throws Exception {
        show("int");
        assertEquals(1, dismissed);
        assertEquals(1, P.getIntCount());
        assertEquals("int", ads.get("p").getFormat());
    }

    // job: fb_int runs onDismiss through its listener; one no longer loaded goes on at once, dropped
    @Test public void showAdFbInt() throws Exception {
        show("fb_int");
        assertEquals(1, dismissed);
        // An InterstitialAd built with a null context and never loaded stands for an fb_int ad
        // that is no longer loaded.
        CachedAd stale = new CachedAd(new InterstitialAd(null, "1"), "fb_int", "x", 0, System.currentTimeMillis());
        ads.put("p", stale);
        P.showAd("p", Robolectric.buildActivity(AboutActivity.class).setup().get(), () -> { dismissed++; return Unit.INSTANCE; });
        // No idle comes before this assert, so onDismiss must run during showAd itself.
        assertEquals(2, dismissed);
        assertNotSame(stale, ads.get("p"));
    }

    // job: a nav or fb_nav ad fills the container
    @Test public void showNativeAdFills() throws Exception {
        for (String f : new String[]{"nav", "fb_nav"}) {
            load(f, f);
            FrameLayout c = frame();
            AdProvider.showNativeAd(f, c);
            assertEquals(1, c.getChildCount());
        }
    }

    // job: a failed source advances to the next
    @Test public void failedSourceAdvances() throws Exception {
        AudienceNetworkAds.failLoads = true;
        // The flag is on while loadAd starts and off before the queued work runs, so the first
        // source, int, fails and the second, fb_int, loads: the index ends at 1.
        AdData d = put("p", "int", "fb_int");
        P.loadAd("p", true);
        AudienceNetworkAds.failLoads = false;
        Start.idle(0);
        assertEquals(1, d.getIndex());
        assertEquals("fb_int", ads.get("p").getFormat());
    }

    // rule: at the last source the index stays
    @Test public void lastSourceKeepsIndex() throws Exception {
        AudienceNetworkAds.failLoads = true;
        assertNull(load("p", "int", "fb_int"));
        assertEquals(1, P.getAdDataByPlace().get("p").getIndex());
    }

    // rule: an ad under 1 h old blocks a load, an older one is replaced
    @Test public void freshness() throws Exception {
        // 59 minutes old sits just under the hour, so the load keeps this ad; at 61 minutes it is
        // replaced by the fb_nav load.
        CachedAd young = ad("int", 0, 59 * 60_000L);
        ads.put("p", young);
        load("p", "fb_nav");
        assertSame(young, ads.get("p"));
        ads.put("p", ad("int", 0, 61 * 60_000L));
        assertEquals("fb_nav", load("p", "fb_nav"));
    }

    // rule: navLimit N blocks loads after N shows, 0 = unlimited
    @Test public void navLimit() throws Exception {
        load("home", "nav");
        limits(1);
        // With limit 1, one show reaches the limit: the count becomes 1 and the place is not
        // reloaded; limit 0 then lets it load again.
        AdProvider.showNativeAd("home", frame());
        Start.idle(0);
        assertEquals(1, P.getNavCount());
        assertFalse(ads.containsKey("home"));
        limits(0);
        assertEquals("nav", load("home", "nav"));
    }

    // rule: resolvePlace takes the top priority of the slot format, first on a tie
    @Test public void resolvePlace() {
        ads.put("a", ad("fb_nav", 2, 0));
        ads.put("b", ad("fb_nav", 5, 0));
        ads.put("c", ad("fb_nav", 5, 0));
        ads.put("i", ad("fb_int", 1, 0));
        // Expects home to pick among fb_nav ads, where b and c tie at priority 5 above a's 2, and
        // finish to pick fb_int ad i; a plain place name resolves to itself, and with i gone,
        // finish falls back to itself.
        assertEquals("b", P.resolvePlace("home"));
        assertEquals("i", P.resolvePlace("finish"));
        assertEquals("a", P.resolvePlace("a"));
        ads.remove("i");
        assertEquals("finish", P.resolvePlace("finish"));
    }
}
