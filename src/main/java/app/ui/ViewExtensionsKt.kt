/*
 * Java callers reach these functions through the class ViewExtensions. The file holds independent
 * UI helpers: fade in and out, debounced and press-scaled clicks, blur and refresh-indicator
 * styling, slide translations, and compressing a bitmap to Base64 text. The fades and slides run
 * on the view's own animation system. encodeBitmap moves its work to Dispatchers.Default, so
 * callers may suspend on it from the main thread.
 */
@file:JvmName("ViewExtensions")

package app.ui

import android.graphics.Bitmap
import android.util.Base64
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zensavio.blurview.BlurView
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlin.math.max
import blur.BlurActivityHook
import java.io.ByteArrayOutputStream

/**
 * [View]'s extension functions.
 */
fun View.fadeIn(startDelay: Long = 0L) {
    val anim = AlphaAnimation(0.0f, 1.0f)
    anim.duration = 3000
    anim.fillAfter = true
    // Views that are already visible are left unchanged. Alpha drops to 0 before the view is made
    // visible, so it does not flash at full opacity, then rises over 400 ms after startDelay.
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
        animate()
            .setStartDelay(startDelay)
            .alpha(1.0f)
            .withEndAction {
                visibility = View.VISIBLE
            }
            .setDuration(400)
            .setListener(null)
            .setInterpolator(AccelerateInterpolator())
    }
}

fun View.fadeOut() {
    val anim = AlphaAnimation(1.0f, 0.0f)
    anim.duration = 3000
    anim.fillAfter = true
    // Skipped when the view is already invisible or gone. At the end the view becomes GONE rather
    // than just transparent, so it stops taking layout space.
    if (visibility != View.INVISIBLE && visibility != View.GONE) {
        alpha = 1f
        animate()
            .alpha(0.0f)
            .setStartDelay(0)
            .withEndAction {
                visibility = View.GONE
            }
            .setDuration(400)
            .setListener(null)
            .setInterpolator(AccelerateInterpolator())
    }
}

/**
 * Applies a debounced click listener with a 1000ms debounce interval to a [View].
 * @param clickAction Function invoked on a click that passes the debounce check
 */
fun View.setDebouncedClickListener(clickAction : (View) -> Unit) {
    // Each call gets its own time holder, so the debounce is per listener. Calling again replaces
    // the listener and starts with a fresh timer.
    val lastClickTime = Ref.LongRef()
    this.setOnClickListener(DebouncedClickListener(lastClickTime, 1000, clickAction))
}

/**
 * Same as [setDebouncedClickListener], with the interval given in milliseconds.
 */
fun View.setDebouncedClickListener(minIntervalMillis: Long, clickAction: (View) -> Unit) {
    val lastClickTime = Ref.LongRef()
    this.setOnClickListener(DebouncedClickListener(lastClickTime, minIntervalMillis, clickAction))
}

/**
 * Shrinks the view while it is pressed and restores it on release. The touch is not consumed, so
 * the view's click listener still runs.
 */
@JvmOverloads
fun View.addPressEffect(pressedScale: Float = 0.95f, durationMillis: Long = 100L) {
    // This replaces any touch listener already on the view. CANCEL also restores full scale, so a
    // gesture taken over by a parent does not leave the view shrunk.
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN ->
                v.animate().scaleX(pressedScale).scaleY(pressedScale).setDuration(durationMillis).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                v.animate().scaleX(1f).scaleY(1f).setDuration(durationMillis).start()
        }
        false
    }
}

fun BlurView.applyBlur(activity: FragmentActivity){
    val decorView = activity.window.decorView

    // The activity's content root is the area blurred behind this view. The window background is
    // drawn under each frame before blurring.
    val rootView =decorView.findViewById<View>(android.R.id.content) as ViewGroup
    val windowBackground = decorView.background

    val controller = this.setupWith(rootView)
    controller.frameClearDrawable = windowBackground
    controller.blurAlgorithm = BlurActivityHook(activity, 0)
    // A radius of 4 with auto-update makes the blur redraw as the content under it changes.
    controller.blurRadius = 4.0f
    controller.setAutoUpdate(true)
    controller.hasFixedTransform = true
}

fun SwipeRefreshLayout.applyRefreshStyle(){
    setProgressBackgroundColorSchemeResource(R.color.main1)
    setColorSchemeResources(R.color.purple)
}

@Suppress("CyclomaticComplexMethod")
fun View.slideView(activity: FragmentActivity, direction: SlideDirection, mode: SlideMode) {

    // Arrays to get the view's location
    val locationScreen = IntArray(2)

    // Position within the window. For hide-right, hide-down, show-left and show-up, it is replaced
    // below by the full display size.
    getLocationInWindow(locationScreen)

    // Translation params
    val fromX: Float
    val fromY: Float
    val toX: Float
    val toY: Float

    val isHidden: Boolean = mode == SlideMode.HIDE

    // For these four cases, the travel distance is the display dimension plus the view size. For
    // hide-left, hide-up, show-right and show-down, it is the view's window position plus its
    // size.
    if ((isHidden && (direction == SlideDirection.RIGHT || direction == SlideDirection.DOWN)) ||
        (mode == SlideMode.SHOW && (direction == SlideDirection.LEFT || direction== SlideDirection.UP))) {

        // Fetch the display dimensions
        val displayYDimensions = DisplayMetrics()
        // If the activity has no display, the metrics stay at zero and the slide distance is only
        // the view's own size.
        activity.display?.getRealMetrics(displayYDimensions)

        locationScreen[0] = displayYDimensions.widthPixels
        locationScreen[1] = displayYDimensions.heightPixels
    }

    when(direction) {
        SlideDirection.DOWN -> {
            fromX = 0F
            toX = 0F
            // Example: hide DOWN with display height 2000 and view height 100 translates from 0 to
            // 2100.
            fromY = if (isHidden) 0F else -1 * (locationScreen[1] + height.toFloat())
            toY = if (isHidden) 1 * (locationScreen[1] + height.toFloat()) else 0F
        }
        SlideDirection.UP -> {
            fromX = 0F
            toX = 0F
            // Example: show UP on a 2000-pixel display with a 100-pixel view starts at 2100 below
            // and ends at 0.
            fromY = if (isHidden) 0F else locationScreen[1] + height.toFloat()
            toY = if (isHidden) -1 * (locationScreen[1] + height.toFloat()) else 0F
        }
        SlideDirection.LEFT -> {
            // Example: hide LEFT for a view at x = 200 with width 100 moves from 0 to -300, just
            // past the left edge.
            fromX = if (isHidden) 0F else 1 * (locationScreen[0] + width.toFloat())
            toX = if (isHidden) -1 * (locationScreen[0] + width.toFloat()) else 0F
            fromY = 0F
            toY = 0F
        }
        SlideDirection.RIGHT -> {
            fromX = if (isHidden) 0F else -1 * (locationScreen[0] + width.toFloat())
            toX = if (isHidden) 1 * (locationScreen[0] + width.toFloat()) else 0F
            fromY = 0F
            toY = 0F
        }
    }

    // Play Animation
    val animation = TranslateAnimation(fromX, toX, fromY, toY)
    // Each slide lasts 300 ms. SlideAnimationListener receives the mode and this view.
    animation.duration = 300
    animation.setAnimationListener(SlideAnimationListener(mode, this))
    startAnimation(animation)
}
/**
 * Longest side allowed before encodeBitmap scales the image down.
 */
private const val TARGET_IMAGE_DIMENSION = 2048

suspend fun encodeBitmap(bitmap: Bitmap): String = withContext(Dispatchers.Default) {
    var image = bitmap
    if (image.width > TARGET_IMAGE_DIMENSION || image.height > TARGET_IMAGE_DIMENSION) {
        // Only oversized images are scaled, keeping the aspect ratio. Example: 4096x3072 gives a
        // factor of 0.5, so 2048x1536.
        val factor = TARGET_IMAGE_DIMENSION / max(image.width, image.height).toFloat()
        val w = (image.width * factor).toInt()
        val h = (image.height * factor).toInt()
        image = Bitmap.createScaledBitmap(image, w, h, true)
    }
    // JPEG at quality 85, encoded as single-line Base64. The string from the use block is what
    // withContext returns, and use closes the stream.
    ByteArrayOutputStream().use { stream ->
        image.compress(Bitmap.CompressFormat.JPEG, 85, stream)
        Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }
}
