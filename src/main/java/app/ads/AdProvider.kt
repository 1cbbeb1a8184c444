/*
 * Keeps ad settings for each place and a cache of loaded ads, starts loads for a place from the
 * source at its current index, and shows or renders cached ads. loadAd only starts a request;
 * entries in loadedAds are read by showAd and showNativeAd. Each of those removes the entry it
 * uses and at once starts a reset load for the same key. adDataByPlace must be filled before any
 * load or show does anything. advanceSource moves a place on to its next source, so a place works
 * through its adSource list in order.
 */
package app.ads

import android.app.Activity
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bjproxy.uzi.R

import com.facebook.ads.AdOptionsView
import com.facebook.ads.CacheFlag
import com.facebook.ads.InterstitialAd
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeBannerAd
import com.obrenia.proxy.http.AdData
import com.obrenia.proxy.http.BaseBody
import com.obrenia.proxy.http.ValueData

import app.blocklist.PackageBlocklist
import app.http.post.HttpManager
import network.PostScope

import core.AppState
import databinding.NativeAdBinding
import databinding.NativeBannerAdBinding
import listener.NativeAdListener
import logging.AppLog
import util.ValueEncoder

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import s4.b4_2
import s4.c4_2
import s4.k0_2
import s4.r3_2
import s4.t3_2

import t5.ix
import t5.ju
import t5.lk
import t5.p30
import t5.rf
import t5.ul
import t5.w30
import t5.wm

import l4.s_2

import z4.b_2

import java.util.EnumSet
import java.util.LinkedHashMap

object AdProvider {

    /**
     * Keyed by place. Each AdData holds the adClose flag, the adSource list and a mutable index
     * that loadAd and advanceSource read and write.
     */
    val adDataByPlace = LinkedHashMap<String, AdData>()
    /**
     * Cached ads keyed by place. Each entry carries the format, ad object, adId, loadedAt,
     * priority and onDismiss used below; LinkedHashMap keeps insertion order for resolvePlace's
     * tie-breaking.
     */
    val loadedAds = LinkedHashMap<String, CachedAd>()

    /**
     * Each counter is compared with a limit from AdSettings.config, where a limit of 0 means no
     * cap. In this file only intCount is raised, in showAd's int callback.
     */
    var fbIntCount = 0
    var intCount = 0
    var navCount = 0

    var reportListener: ((String) -> Unit)? = null

    /**
     * Returns at once: data is encoded by ValueEncoder into BaseBody.encrypt and posted on the IO
     * dispatcher, and the empty handler swallows any failure, so the caller never sees an error.
     */
    fun reportAd(data: ValueData) {
        PostScope.launch(
            CoroutineExceptionHandler { _, _ -> }
        ) {
            withContext(Dispatchers.IO) {
                val baseBody = BaseBody(
                    encrypt = ValueEncoder.encode(data)
                )
                HttpManager.api.postBody(baseBody)
            }
        }
    }

    /**
     * True only while ProxyProvider.isConnected and "com.android.vending" is absent from the
     * blocklist.
     */
    fun isFromPlayStore(): Boolean =
        ProxyProvider.isConnected && !PackageBlocklist.blockedPackages.contains("com.android.vending")

    /**
     * Does nothing unless the place is known, adClose is true and adSource is non-empty.
     */
    fun loadAd(place: String, isReset: Boolean) {
        val adData = adDataByPlace[place] ?: return
        if (!adData.adClose || adData.adSource.isEmpty()) return
        // An ad loaded less than an hour ago is kept
        val cached = loadedAds[place]
        // 60 * 60 * 1000 = 3,600,000 ms, so an entry loaded 59 minutes ago returns here, while one
        // loaded 61 minutes ago is reloaded.
        if (cached != null && (System.currentTimeMillis() - cached.loadedAt) < 60 * 60 * 1000L) return
        // A reset writes 0 back into the AdData so later advanceSource calls count from the first
        // source. The index is not range-checked here; advanceSource keeps it below adSource.size.
        val index = if (isReset) {
            adDataByPlace[place]!!.index = 0
            0
        } else {
            adDataByPlace[place]!!.index
        }
        // Handles the formats nav, int, open, fb_int and fb_nav; any other advFormat starts no
        // load.
        when (adData.adSource[index].advFormat) {
            "nav" -> {
                val value = adData.adSource[index]
                // With navLimit 3 and navCount 3 the load is skipped; with navLimit 0 it never is.
                if (navCount >= AdSettings.config.navLimit && AdSettings.config.navLimit != 0) {
                    AppLog.instance.log("navLimit")
                    return
                }
                // Google-style ids are the prefix string resource followed by adNumber; the fb
                // formats pass adNumber alone.
                val fullId = AppState.context.getString(R.string.prefix) + value.adNumber
                val builder = l4.d_2.a_2(AppState.context, fullId)
                val videoOptionsBuilder = s_2.a_2()
                videoOptionsBuilder.a = true
                val videoOptions = s_2(videoOptionsBuilder)
                // Each builder step catches its own RemoteException and only logs, so a failing
                // step does not stop the later ones or the load.
                try {
                    builder.b.v2(wm(4, false, -1, false, 1, r3_2(videoOptions), false, 0, 0, false))
                } catch (e: RemoteException) {
                    w30.h("Failed to specify native ad options", e)
                }
                val nativeAdListener = NativeAdListener(place, value, fullId)
                try {
                    builder.b.z1(ix(nativeAdListener))
                } catch (e: RemoteException) {
                    w30.h("Failed to add google native ad listener", e)
                }
                val navListener = NavListener(place, fullId)
                try {
                    builder.b.T0(t3_2(navListener))
                } catch (e: RemoteException) {
                    w30.h("Failed to set AdListener.", e)
                }
                // The loader is built only after the options and both listeners are attached, and
                // then started with a new request.
                val adLoader = builder.a()
                adLoader.a(l4.e_2(l4.e_2.a_2()))
                AppLog.instance.log("Nav loading begins --- place=$place, id=$fullId")
            }
            "int" -> {
                val value = adData.adSource[index]
                if (intCount >= AdSettings.config.intLimit && AdSettings.config.intLimit != 0) {
                    AppLog.instance.log("intLimit")
                    return
                }
                val fullId = AppState.context.getString(R.string.prefix) + value.adNumber
                // The call returns before any ad arrives; the result goes to IntListener with the
                // place, source and id.
                v4.a_2.b(
                    AppState.context,
                    fullId,
                    l4.e_2(l4.e_2.a_2()),
                    IntListener(place, value, fullId)
                )
                AppLog.instance.log("Int loading begins --- place=$place, id=$fullId")
            }
            "open" -> {
                // Unlike the other ad formats, open has no count limit.
                val value = adData.adSource[index]
                val fullId = AppState.context.getString(R.string.prefix) + value.adNumber
                val context = AppState.context
                val adRequest = l4.e_2(l4.e_2.a_2())
                val openListener = OpenListener(place, value, fullId)
                l5.l_2.i(fullId, "adUnitId cannot be null.")
                l5.l_2.d("#008 Must be called on the main UI thread.")
                lk.a(context)
                // Loads on the SDK's executor when both flags allow it, otherwise loads directly
                if ((ul.d.g() as Boolean) && (s4.r_2.d.c.a(lk.K8) as Boolean)) {
                    p30.b.execute(n4.b_2(context, fullId, adRequest, openListener, 0))
                } else {
                    val requestParcel = adRequest.a
                    val adapterCreator = ju()
                    // If the manager comes back null, this branch sends no request and no callback
                    // reaches openListener.
                    try {
                        val sizeParcel = c4_2.t()
                        val clientApi = s4.p_2.f.b
                        val adManager = s4.g_2(clientApi, context, sizeParcel, fullId, adapterCreator)
                            .d(context, false) as k0_2?
                        if (adManager != null) {
                            adManager.V2(rf(openListener, fullId))
                            adManager.c3(b4_2.a(context, requestParcel))
                        }
                    } catch (e: RemoteException) {
                        w30.i("#007 Could not call remote method.", e)
                    }
                }
                AppLog.instance.log("Open loading begins --- place=$place, id=$fullId")
            }
            "fb_int" -> {
                val value = adData.adSource[index]
                if (fbIntCount >= AdSettings.config.fbIntLimit && AdSettings.config.fbIntLimit != 0) {
                    AppLog.instance.log("fbIntLimit")
                    return
                }
                // fb_int asks for video to be cached; the listener gets the place and source.
                val fbInterstitialAd = InterstitialAd(AppState.context, value.adNumber)
                fbInterstitialAd.loadAd(
                    fbInterstitialAd.buildLoadAdConfig()
                        .withAdListener(FbInterstitialListener(place, value))
                        .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                        .build()
                )
                AppLog.instance.log("FbInt loading begins --- place=$place, id=${value.adNumber}")
            }
            "fb_nav" -> {
                val value = adData.adSource[index]
                // The listener is also given the ad object itself along with place and source.
                val fbNativeBannerAd = NativeBannerAd(AppState.context, value.adNumber)
                fbNativeBannerAd.loadAd(
                    fbNativeBannerAd.buildLoadAdConfig()
                        .withAdListener(FbNativeBannerListener(place, value, fbNativeBannerAd))
                        .build()
                )
                AppLog.instance.log("FbNav loading begins --- place=$place, id=${value.adNumber}")
            }
        }
    }

    /**
     * An exact key wins. Otherwise the wanted format is fb_nav for "report" and "home" and fb_int
     * for any other place. Example: "settings" is not loaded, and loadedAds holds "a" (fb_int,
     * priority 2) and "b" (fb_int, priority 5), so "b" is returned. On equal priority the earliest
     * inserted entry wins. If nothing matches, the place itself is returned, which callers then
     * fail to find. A nav, int or open ad is only used through its own key.
     */
    fun resolvePlace(place: String): String {
        if (loadedAds.containsKey(place)) return place
        val slotFormat = loadedAds[place]?.format ?: when (place) {
            "report", "home" -> "fb_nav"
            else -> "fb_int"
        }
        // Falls back to the highest-priority loaded ad of the same format
        return loadedAds.entries
            .filter { it.value.format == slotFormat }
            .maxByOrNull { it.value.priority }
            ?.key
            ?: place
    }

    /**
     * onDismiss is invoked at once when the place is unknown, adClose is false, no ad resolves, an
     * fb_int ad is no longer loaded, or the format is not handled.
     */
    fun showAd(place: String, activity: Activity, onDismiss: () -> Unit) {
        val adData = adDataByPlace[place]
        if (adData == null || !adData.adClose) {
            onDismiss.invoke()
            return
        }
        // The ad may belong to a different place; all removal and reloading use loadedKey, not
        // place.
        val loadedKey = resolvePlace(place)
        val cached = loadedAds[loadedKey]
        val format = cached?.format
        if (cached == null || format == null) { onDismiss.invoke(); return }
        when (format) {
            "int" -> {
                // The override of i raises intCount, j runs onDismiss, and n logs, removes the
                // entry and starts a reset load. The callbacks are attached before f is called
                // with the activity.
                val interstitial = cached.ad as v4.a_2
                interstitial.c(object : ab.c_2() {
                    override fun i() { intCount++ }
                    override fun j() { onDismiss.invoke() }
                    override fun n() {
                        AppLog.instance.log("Int show --- place=$place, id=${cached.adId}")
                        loadedAds.remove(loadedKey)
                        loadAd(loadedKey, true)
                    }
                })
                interstitial.f(activity)
            }
            "open" -> {
                // Same pattern as int, but no counter is raised.
                val openAd = cached.ad as n4.a_2
                openAd.c(object : ab.c_2() {
                    override fun j() { onDismiss.invoke() }
                    override fun n() {
                        AppLog.instance.log("Open show --- place=$place, id=${cached.adId}")
                        loadedAds.remove(loadedKey)
                        loadAd(loadedKey, true)
                    }
                })
                openAd.e(activity)
            }
            "fb_int" -> {
                val fbInterstitial = cached.ad as InterstitialAd
                if (fbInterstitial.isAdLoaded) {
                    // The caller's callback is stored on the cache entry, not run here; when it
                    // runs it also removes and reloads the key.
                    cached.onDismiss = {
                        onDismiss.invoke()
                        loadedAds.remove(loadedKey)
                        loadAd(loadedKey, true)
                    }
                    fbInterstitial.show()
                } else {
                    // An entry whose ad is no longer loaded is dropped and reloaded, and the
                    // caller goes on at once.
                    loadedAds.remove(loadedKey)
                    loadAd(loadedKey, true)
                    onDismiss.invoke()
                }
            }
            else -> onDismiss.invoke()
        }
    }

    @JvmStatic
    fun showNativeAd(place: String, container: FrameLayout) {
        val adData = adDataByPlace[place]
        if (adData == null || !adData.adClose) return
        // Throttle: the container's tag holds the last render time. Example: rendered at t, called
        // at t+2000 ms with a child present, so it returns. At t+4000 ms the view is replaced. A
        // tag that is not a Long counts as 0, which always allows a refresh.
        if (container.childCount > 0 && System.currentTimeMillis() - (container.tag as? Long ?: 0L) < 3000L) return
        // The container is cleared before a cached ad is looked up, so with no ad it is left
        // empty.
        container.removeAllViews()
        val loadedKey = resolvePlace(place)
        val cached = loadedAds[loadedKey]
        val format = cached?.format
        // A missing entry or any other format returns without starting a load.
        when (format) {
            "nav" -> {
                val nativeAd = cached!!.ad as b_2
                // "report" gets the full layout with media; all other places get the banner layout
                // without media.
                val adView = if (place == "report") {
                    val binding = NativeAdBinding.inflate(LayoutInflater.from(AppState.context))
                    binding.root.setMediaView(binding.media)
                    binding.root.setIconView(binding.icon)
                    binding.root.setHeadlineView(binding.headline)
                    binding.root.setBodyView(binding.body)
                    binding.root.setCallToActionView(binding.callToAction)
                    val mediaContent = nativeAd.e()
                    // Media is set only when the ad supplies content; icon, headline, body and
                    // call-to-action are set in both layouts.
                    if (mediaContent != null) {
                        binding.media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                        binding.media.setMediaContent(mediaContent)
                    }
                    (binding.root.iconView as ImageView).setImageDrawable(nativeAd.d()?.b)
                    (binding.root.headlineView as TextView).text = nativeAd.c()
                    (binding.root.bodyView as TextView).text = nativeAd.a()
                    (binding.root.callToActionView as TextView).text = nativeAd.b()
                    binding.root.setNativeAd(nativeAd)
                    binding.root
                } else {
                    val binding = NativeBannerAdBinding.inflate(LayoutInflater.from(AppState.context))
                    binding.root.setIconView(binding.icon)
                    binding.root.setHeadlineView(binding.headline)
                    binding.root.setBodyView(binding.body)
                    binding.root.setCallToActionView(binding.callToAction)
                    (binding.root.iconView as ImageView).setImageDrawable(nativeAd.d()?.b)
                    (binding.root.headlineView as TextView).text = nativeAd.c()
                    (binding.root.bodyView as TextView).text = nativeAd.a()
                    (binding.root.callToActionView as TextView).text = nativeAd.b()
                    binding.root.setNativeAd(nativeAd)
                    binding.root
                }
                container.addView(adView)
                container.tag = System.currentTimeMillis()
                AppLog.instance.log("Nav show --- place=$place, id=${cached.adId}")
            }
            "fb_nav" -> {
                val nativeBannerAd = cached!!.ad as NativeBannerAd
                // Detaches views the ad was registered with before, before it is bound to the new
                // layout.
                nativeBannerAd.unregisterView()
                val adUnitView = LayoutInflater.from(AppState.context).inflate(R.layout.native_banner_ad_unit, null, false) as NativeAdLayout

                val adChoicesContainer = adUnitView.findViewById<FrameLayout>(R.id.ad_choices_container)
                val adChoicesView = AdOptionsView(AppState.context, nativeBannerAd, adUnitView)
                adChoicesContainer.removeAllViews()
                // The ad choices view goes in at index 0 after the holder is emptied.
                adChoicesContainer.addView(adChoicesView, 0)

                val adTitle = adUnitView.findViewById<TextView>(R.id.native_ad_title)
                val adSocialContext = adUnitView.findViewById<TextView>(R.id.native_ad_social_context)
                val adSponsoredLabel = adUnitView.findViewById<TextView>(R.id.native_ad_sponsored_label)
                val adCallToAction = adUnitView.findViewById<Button>(R.id.native_ad_call_to_action)
                val adIcon = adUnitView.findViewById<MediaView>(R.id.native_icon_view)

                adTitle.text = nativeBannerAd.advertiserName
                adSocialContext.text = nativeBannerAd.adSocialContext
                // INVISIBLE keeps the button's space in the layout when there is no call to
                // action.
                adCallToAction.visibility = if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                adCallToAction.text = nativeBannerAd.adCallToAction
                adSponsoredLabel.text = nativeBannerAd.sponsoredTranslation

                // Registers the whole unit for interaction, with adIcon as the icon view.
                nativeBannerAd.registerViewForInteraction(adUnitView, adIcon)
                container.addView(adUnitView)
                container.tag = System.currentTimeMillis()
                AppLog.instance.log("FbNav show --- place=$place, id=${cached.adId}")
            }
            else -> return
        }
        // Reached only after one of the two native branches rendered: the used entry is consumed
        // and a reset load starts for the same key.
        loadedAds.remove(loadedKey)
        loadAd(loadedKey, true)
    }

    /**
     * Moves on only while a later source exists. With three sources the index goes 0, 1, 2, and
     * then further calls do nothing. The place must be in adDataByPlace, or !! throws. loadAd then
     * uses the new index, but still returns early if a fresh cached ad exists.
     */
    fun advanceSource(place: String) {
        if (adDataByPlace[place]!!.index < adDataByPlace[place]!!.adSource.size - 1) {
            adDataByPlace[place]!!.index++
            loadAd(place, false)
        }
    }
}
