package image

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

/** Loads drawables as bitmaps for views that draw them straight onto a canvas. */
object BitmapLoader {
    /** The drawable [resId] at its own size, vector drawables included; null if it can't be had. */
    fun loadBitmap(context: Context, @DrawableRes resId: Int): Bitmap? =
        AppCompatResources.getDrawable(context, resId)?.toBitmap()
}
