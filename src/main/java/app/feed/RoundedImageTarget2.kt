package app.feed

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView

import app.image.BitmapViewTarget

class RoundedImageTarget2(private val owner: ImageListAdapter, private val holder: RecyclerView.ViewHolder,
                          view: ImageView) : BitmapViewTarget(view, 0) {
    override fun setBitmap(resource: Bitmap?) {
        // Corners get a 40 px radius rather than a full circle; antialiasing smooths the curved
        // edges.
        val circularBitmapDrawable: RoundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(owner.context.resources, resource)
        circularBitmapDrawable.setCornerRadius(40.0f)
        circularBitmapDrawable.setAntiAlias(true)
        (holder as ImageListViewHolder).binding.image.setImageDrawable(circularBitmapDrawable)
    }

    override fun setResource(resource: Any?) {
        // A non-Bitmap resource makes this cast throw ClassCastException.
        setBitmap(resource as Bitmap?)
    }
}
