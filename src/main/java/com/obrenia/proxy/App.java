/*
 * Runs once when the process starts, before any activity, to set up shared state and outside
 * services. In order it stores the application context, starts Adjust, opens an Install Referrer
 * connection, registers activity lifecycle callbacks, runs the ads setup block, initialises
 * Audience Network and launches a background coroutine. None of these is awaited, so onCreate can
 * return while the referrer connection and the coroutine are still running.
 */
package com.obrenia.proxy;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.android.installreferrer.api.InstallReferrerClient;
import com.facebook.ads.AudienceNetworkAds;

import core.ActivityCallbacks;
import core.AppState;
import core.ReferrerListener;

import app.http.post.HttpManager;
import app.http.post.PostCoroutine;
import network.PostErrorHandler;
import network.PostScope;

import s4.p2_2;
import s4.q2_2;
import s4.r2_2;
import s4.s2_2;

import t5.ju;
import t5.lk;
import t5.p30;
import t5.ul;
import t5.w30;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        final Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // The application context, not this object, goes into the static field, so anything
        // reading it gets a context that lasts as long as the process.
        AppState.context = applicationContext;

        final AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        Adjust.onCreate(config);

        final InstallReferrerClient client = InstallReferrerClient.newBuilder(this).build();
        // The listener is handed its own client, and the connection finishes asynchronously, after
        // onCreate has returned.
        client.startConnection(new ReferrerListener(client));

        final Ref.ObjectRef helper = new Ref.ObjectRef();
        registerActivityLifecycleCallbacks(new ActivityCallbacks(helper, this));

        // Mobile Ads initialization, skipped when it already started or finished
        final s2_2 adsManager = s2_2.b();
        init:
        {
            // Both fields are tested and c is set under the same lock. If two callers race, only
            // the first one continues, and any later call leaves through break init.
            synchronized (adsManager.a) {
                if (adsManager.c || adsManager.d) {
                    break init;
                }
                adsManager.c = true;
            }
            synchronized (adsManager.e) {
                try {
                    adsManager.a(this);
                    adsManager.f.b2(new r2_2(adsManager));
                    adsManager.f.S1(new ju());
                } catch (RemoteException e) {
                    w30.h("MobileAdsSettingManager initialization failed", e);
                }
                lk.a(this);
                if ((Boolean) ul.a.g() && (Boolean) s4.r_2.d.c.a(lk.J8)) {
                    w30.b("Initializing on bg thread");
                    p30.a.execute(new p2_2(adsManager, this));
                } else if ((Boolean) ul.b.g() && (Boolean) s4.r_2.d.c.a(lk.J8)) {
                    p30.b.execute(new q2_2(adsManager, this));
                } else {
                    w30.b("Initializing on calling thread");
                    adsManager.d(this);
                }
            }
        }

        AudienceNetworkAds.initialize(this);
        HttpManager manager = HttpManager.INSTANCE;
        // The returned Job is not kept. Uncaught failures inside the coroutine go to
        // PostErrorHandler.
        BuildersKt.launch(PostScope.INSTANCE, new PostErrorHandler(), CoroutineStart.DEFAULT, new PostCoroutine(null));

    }


}
