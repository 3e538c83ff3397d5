/*
 * Shows a bitmap fitted inside the view under a dimmed overlay with a clear circular or square
 * window, lets the user drag the window, and returns the area under it. onSizeChanged scales the
 * source to fit, sets the window to 4/5 of the bitmap's shorter side, centres it and creates the
 * mask. onDraw rebuilds the mask on every frame, then draws the bitmap centred with the mask on
 * top. onTouchEvent moves cropCenter while keeping the window on the bitmap. croppedBitmap turns
 * cropCenter into bitmap coordinates. All of these assume the bitmap is drawn centred in the view.
 */
package com.zensavio.dope_f.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.AttrIds
import app.ui3.FloatPoint
import com.zensavio.paradoxtribe.R
import geometry.IntSize

/**
 * 크롭 이미지뷰
 */

class CropImageView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
  /**
   * Once the view has a size, this holds the scaled bitmap, so crops are taken at display
   * resolution.
   */
  private var sourceBitmap: Bitmap? = null
  private var maskBitmap: Bitmap? = null
  private var maskCanvas: Canvas? = null
  private val viewSize = IntSize()
  private val cropSize = IntSize()
  private val cropCenter = FloatPoint()
  private val lastTouch = FloatPoint()
  private val bitmapPaint = Paint()
  private val clearPaint = Paint()
  private val borderPaint = Paint()
  private val overlayPaint = Paint()
  private var circleMode = true
  private var borderWidth = 0F

  /**
   * Built with Bitmap.createBitmap from the current source, which may already be scaled.
   */
  val baseBitmap:Bitmap?
    get() {
      if (sourceBitmap == null) return null
      return Bitmap.createBitmap(sourceBitmap!!)
    }
  
  val croppedBitmap: Bitmap?
    get() {
      if (sourceBitmap == null) return null
      // The window's top-left corner in view coordinates, minus half the empty margin around the
      // centred bitmap. For a 1080x540 bitmap in a 1080x1920 view, with a 432 window centred at
      // (540, 960), the corner is (324, 54).
      var cropLeft: Float = (cropCenter.x - cropSize.width / 2) -
          ((viewSize.width - bitmapWidth).toFloat() / 2)
      var cropTop: Float =
        (cropCenter.y - cropSize.height / 2) - ((viewSize.height - bitmapHeight).toFloat() / 2)
      // Negative corners are clamped to 0. The window is then shrunk to fit inside the bitmap, and
      // because this writes to cropSize, the smaller size also shows in later draws.
      if (cropLeft < 0) cropLeft = 0f
      if (cropTop < 0) cropTop = 0f
      if (cropSize.width + cropLeft > bitmapWidth) cropSize.width = (bitmapWidth - cropLeft).toInt()
      if (cropSize.height + cropTop > bitmapHeight) cropSize.height = (bitmapHeight - cropTop).toInt()
      
      val start = Point(
        cropLeft.toInt(),
        cropTop.toInt()
      )
      return Bitmap.createBitmap(
        sourceBitmap!!,
        start.x,
        start.y,
        cropSize.width,
        cropSize.height
      )
    }
  
  /**
   * Both sizes are 0 without a bitmap, so every size derived from them is 0 as well.
   */
  private val bitmapHeight: Int
    get() = if (sourceBitmap != null) sourceBitmap!!.height
    else 0
  
  private val bitmapWidth: Int
    get() = if (sourceBitmap != null) sourceBitmap!!.width
    else 0
  
  init {
    setAttributes(attrs)
  }
  
  private fun setAttributes(attrs: AttributeSet?) {
    // Attributes are read by index: 0 is the border colour, 1 the border width, 2 the circle mode
    // and 3 the overlay colour. The defaults are transparent, 0, true and transparent70_black.
    val array = context.obtainStyledAttributes(attrs, AttrIds.primaryAttrs)
    borderPaint.color = array.getColor(0, Color.TRANSPARENT)
    overlayPaint.color = array.getColor(
      3,
      ContextCompat.getColor(context, R.color.transparent70_black)
    )
    circleMode = array.getBoolean(2, true)
    borderWidth = array.getDimension(1, 0f)
    // A TypedArray has to be recycled once its values have been read.
    array.recycle()
  }
  
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    sourceBitmap = null
  }
  
  public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // Uses the measured size rather than w and h.
    viewSize.width = measuredWidth
    viewSize.height = measuredHeight
    // The window is re-centred on every size change, and on every setBitmap once the view has a
    // size.
    cropCenter.x = (viewSize.width / 2).toFloat()
    cropCenter.y = (viewSize.height / 2).toFloat()
    maskBitmap = Bitmap.createBitmap(
      viewSize.width,
      viewSize.height,
      Bitmap.Config.ARGB_8888
    )
    maskCanvas = Canvas(maskBitmap!!)
    // Scale the source bitmap to fit inside the view, keeping its aspect ratio
    if (sourceBitmap != null) {
      // The bitmap is scaled only here; setBitmap calls this again once the view has a size.
      // For example, 2000x1000 in a 1080x1920 view becomes 1080x540.
      sourceBitmap = if (bitmapWidth > bitmapHeight) {
        // A wide bitmap is fitted to the width unless that would make it too tall. A tall bitmap
        // is fitted to the height unless that would make it too wide. For example, 1000x2000 in a
        // 1080x1920 view becomes 960x1920. Integer division truncates the results.
        if (viewSize.height > viewSize.width * bitmapHeight / bitmapWidth) {
          Bitmap.createScaledBitmap(
            sourceBitmap!!,
            viewSize.width,
            viewSize.width * bitmapHeight / bitmapWidth,
            false
          )
        } else Bitmap.createScaledBitmap(
          sourceBitmap!!,
          viewSize.height * bitmapWidth / bitmapHeight,
          viewSize.height,
          false
        )
      } else {
        if (viewSize.width > viewSize.height * bitmapWidth / bitmapHeight)
          Bitmap.createScaledBitmap(
            sourceBitmap!!,
            viewSize.height * bitmapWidth / bitmapHeight,
            viewSize.height,
            false
          )
        else Bitmap.createScaledBitmap(
          sourceBitmap!!,
          viewSize.width,
          viewSize.width * bitmapHeight / bitmapWidth,
          false
        )
      }
    }
    // DST_OUT erases mask pixels wherever clearPaint draws, which cuts the clear window out of the
    // overlay.
    clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    borderPaint.style = Paint.Style.STROKE
    // The square is 4/5 of the shorter side: a 1080x540 bitmap gives 432. Without a bitmap it is
    // 0.
    if (bitmapWidth > bitmapHeight) {
      cropSize.width = bitmapHeight * 4 / 5
      cropSize.height = bitmapHeight * 4 / 5
    } else {
      cropSize.width = bitmapWidth * 4 / 5
      cropSize.height = bitmapWidth * 4 / 5
    }
  }
  
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Drawing transparent with SRC_OUT clears the whole mask, so the overlay and window are
    // rebuilt on every frame.
    maskCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_OUT)
    maskCanvas?.drawRect(
      0f,
      0f,
      viewSize.width.toFloat(),
      viewSize.height.toFloat(),
      overlayPaint
    )
    // The circle's radius is half the window height. In square mode the window's rectangle is
    // erased instead.
    if (circleMode) {
      maskCanvas?.drawCircle(
        cropCenter.x,
        cropCenter.y,
        (cropSize.height / 2).toFloat(),
        clearPaint
      )
    } else {
      drawCropBorder(clearPaint)
    }
    // The border is stroked onto the mask after the window is cut, so it stays visible over the
    // hole.
    drawCropBorder(borderPaint)
    if (sourceBitmap != null) {
      // A copy is drawn centred: 1080x540 in 1080x1920 lands at (0, 690).
      val copied = sourceBitmap!!.copy(Bitmap.Config.ARGB_8888, false)
      canvas.drawBitmap(
        copied,
        (viewSize.width / 2 - bitmapWidth / 2).toFloat(),
        (viewSize.height / 2 - bitmapHeight / 2).toFloat(),
        bitmapPaint
      )
    }
    if (maskBitmap != null) {
      // The mask is drawn last, over the bitmap.
      canvas.drawBitmap(maskBitmap!!, 0f, 0f, bitmapPaint)
    }
  }
  
  private fun drawCropBorder(paint: Paint) {
    // The halves use integer division, so an odd window size loses a pixel.
    maskCanvas?.drawRect(
      (cropCenter.x - cropSize.width / 2).toFloat(),
      (cropCenter.y - cropSize.height / 2).toFloat(),
      (cropCenter.x + cropSize.width / 2).toFloat(),
      (cropCenter.y + cropSize.height / 2).toFloat(),
      paint
    )
  }
  
  /**
   * Every event is consumed. lastTouch is updated on every action, including down, so the first
   * move is measured from the touch-down point.
   */
  override fun onTouchEvent(e: MotionEvent): Boolean {
    when (e.action) {
      MotionEvent.ACTION_MOVE -> {
        // Move the crop area, keeping it inside the displayed bitmap
        val dx = e.x - lastTouch.x
        val dy = e.y - lastTouch.y
        // If the move would push the left edge past the bitmap's left edge, the window is pinned
        // there. If it would push the right edge past the bitmap's right edge minus borderWidth,
        // it is pinned there instead. Otherwise it moves by dx. Vertical moves below follow the
        // same rule.
        if (cropCenter.x + dx - cropSize.width / 2 < (viewSize.width - bitmapWidth).toFloat() / 2) cropCenter.x =
            cropSize.width / 2 + (viewSize.width - bitmapWidth).toFloat() / 2 else if (cropCenter.x + dx + cropSize.width / 2 > viewSize.width / 2 + bitmapWidth / 2 - borderWidth) cropCenter.x =
            viewSize.width / 2 + bitmapWidth / 2 - borderWidth - cropSize.width / 2 else cropCenter.x += dx
        
        if (cropCenter.y + dy - cropSize.height / 2 < (viewSize.height - bitmapHeight).toFloat() / 2) cropCenter.y =
            cropSize.height / 2 + (viewSize.height - bitmapHeight).toFloat() / 2 else if (cropCenter.y + dy + cropSize.height / 2 > viewSize.height / 2 + bitmapHeight / 2 - borderWidth) cropCenter.y =
            viewSize.height / 2 + bitmapHeight / 2 - borderWidth - cropSize.height / 2 else cropCenter.y += dy
        invalidate()
      }
    }
    
    lastTouch.x = e.x
    lastTouch.y = e.y

    return true
  }
  
  fun setBitmap(_bitmap: Bitmap) {
    // Once the view has a size, setting a bitmap rescales it and resets cropSize.
    sourceBitmap = _bitmap
    // Before layout, width and height are 0, so the bitmap stays unscaled until the system calls
    // onSizeChanged.
    if (width > 0 && height > 0) onSizeChanged(width, height, width, height)
    invalidate()
  }
}
