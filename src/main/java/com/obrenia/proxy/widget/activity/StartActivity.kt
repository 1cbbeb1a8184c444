/*
 * Runs the splash screen. If the user has agreed, it preloads four ad placements and plays a
 * progress animation whose length depends on whether the start ad is cached; otherwise it opens
 * PrivacyActivity. jump() shows the start ad, then opens HomeActivity unless the back extra is
 * set.
 */
package com.obrenia.proxy.widget.activity

import app.ads.AdProvider
import app.ads.AdSettings
import ads.AdSourceComparator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import databinding.ActivityStartBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.BaseActivity
import ui.LottieFrameListener
import ui.ProgressUpdateListener
import ui.StartAdListener

class StartActivity : BaseActivity<ActivityStartBinding>() {

    /**
     * When the back extra is true, jump only finishes and does not open HomeActivity.
     */
    private val backFlag by lazy { intent.getBooleanExtra("back", false) }

    var animator: ValueAnimator? = null

    override fun setupSplash() {
        with(AdSettings) {
            if (agreed) {
                // If the start ad is already cached, the wait is a flat 2 s; otherwise it is
                // launchTime seconds, so a launchTime of 5 gives 5000 ms.
                val delay = if (AdProvider.loadedAds["start"] != null) {
                    2000L
                } else {
                    AdProvider.reportListener = StartAdListener(this@StartActivity)
                    globalData.launchTime * 1000L
                }
                globalData.outerList.forEach {
                    // Stores a copy of each placement with its sources sorted by
                    // AdSourceComparator; a repeated advName overwrites the earlier entry.
                    AdProvider.adDataByPlace[it.advName] = it.copy(adSource = it.adSource.sortedWith(AdSourceComparator()))
                }
                AdProvider.run {
                    loadAd("start", true)
                    loadAd("home", true)
                    loadAd("finish", true)
                    loadAd("report", true)
                }


                val baseAnimationView = binding.animationView
                baseAnimationView.setMinAndMaxFrame(START_FRAME, 50)
                baseAnimationView.repeatCount = 0
                baseAnimationView.addAnimatorUpdateListener(LottieFrameListener(baseAnimationView))
                baseAnimationView.playAnimation()
                // Counts from 0 to 1000 over the chosen delay, so with a 5000 ms delay the value
                // rises by 1 every 5 ms.
                ValueAnimator.ofInt(0, 1000).apply {
                    duration = delay
                    interpolator = LinearInterpolator()
                    addUpdateListener(ProgressUpdateListener(this@StartActivity))
                    start()
                    animator = this
                }
            } else {
                startActivity(Intent(this@StartActivity, PrivacyActivity::class.java))
                finish()
            }
        }
    }

    fun jump() {
        binding.run {
            // Stop the loading animation before the start ad is shown
            animationView.cancelAnimation()
            AdProvider.showAd("start", this@StartActivity) {
                lifecycleScope.launch {
                    // Runs in lifecycleScope, so the navigation is dropped if the activity is
                    // destroyed during the 100 ms wait.
                    delay(100)
                    if (!backFlag) startActivity(Intent(this@StartActivity, HomeActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * Left empty so the back button does nothing on this screen.
     */
    override fun onBackPressed() {}

    companion object {
        const val START_FRAME = 0
    }
}
