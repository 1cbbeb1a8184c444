package ui

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import com.obrenia.proxy.widget.activity.StartActivity

/** Keeps the splash animation cycling over frames 0..50 (or up to the composition's end if shorter). */
class LottieFrameListener(private val view: LottieAnimationView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (view.frame < minOf(50f, view.maxFrame)) return
        view.frame = 0
        // if this frame also ends the run (repeatCount 0), start it again from frame 0
        view.post { if (!view.isAnimating) view.playAnimation() }
    }
}

/** At the end of the 0..1000 progress it calls [StartActivity.jump], once. */
class ProgressUpdateListener(private val activity: StartActivity) : ValueAnimator.AnimatorUpdateListener {
    private var jumped = false

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (!jumped && animation.animatedValue as Int >= 1000) {
            jumped = true
            activity.jump()
        }
    }
}
