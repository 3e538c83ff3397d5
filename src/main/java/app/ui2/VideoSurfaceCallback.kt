/*
 * Once the video surface exists, makes a tap on its icon close the viewer and draws the scan
 * overlay onto the surface.
 */
package app.ui2

import android.view.SurfaceHolder
import android.view.SurfaceView

class VideoSurfaceCallback(private val surfaceView: SurfaceView, private val theActivity: ViewerActivity) :
	SurfaceHolder.Callback {
	override fun surfaceCreated(holder: SurfaceHolder) {
		surfaceView.setOnTouchListener(TouchDispatchListener(theActivity, 0))
		theActivity.drawScanOverlay(holder, 93, 45)
	}

	override fun surfaceChanged(
		holder: SurfaceHolder,
		format: Int,
		width: Int,
		height: Int
	) {
	}

	override fun surfaceDestroyed(holder: SurfaceHolder) {
	}
}
