package app.ui

import android.view.View
import android.view.animation.Animation

/**
 * Sets the view's visibility around a [slideView] animation: a view being shown is made visible
 * when the slide starts, a view being hidden is made GONE when it ends.
 */
class SlideAnimationListener(private val mode: SlideMode, private val view: View) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        if (mode == SlideMode.SHOW) {
            view.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (mode == SlideMode.HIDE) {
            view.visibility = View.GONE
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
