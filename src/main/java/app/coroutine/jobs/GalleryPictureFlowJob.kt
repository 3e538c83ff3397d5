/*
 * Reads images from MediaStore, newest first, and emits one page of their content URIs as a list.
 * The view model's pictureId and pictureIndex hold the start and exclusive end of the next window
 * of cursor positions, and each call advances them so that repeated calls page through the
 * gallery. An initial call resets the window and puts a placeholder item first, and a null cursor
 * emits an empty list.
 */
package app.coroutine.jobs

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import com.zensavio.dope_f.model.entity.GalleryPictureItem
import com.zensavio.dope_f.ui.viewmodel.GalleryPictureViewModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun galleryPictureFlowJob(
    emit:FlowCollector<Any>,
    viewModel: GalleryPictureViewModel,
    context: Context,
    itemNumber: Int,
    isInitial: Boolean
)
{
    val projection =
        arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED)

    val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

    val query = context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        projection,
        null,
        null,
        sortOrder,
    )

    val result = query?.use { cursor ->
        val totalCount = cursor.count
        val pictureList = ArrayList<GalleryPictureItem>(totalCount)
        // Raises the window end to at least itemNumber, so a first non-initial call with both
        // fields at 0 reads positions 0 to itemNumber-1.
        if (viewModel.pictureIndex < itemNumber) {
            viewModel.pictureIndex = itemNumber
        }
        // Add empty item if isInitial is true
        if (isInitial) {
            // With itemNumber 30, an initial call reads positions 0 to 30, giving 31 images after
            // the placeholder.
            viewModel.pictureId = 0
            viewModel.pictureIndex = itemNumber + 1
            pictureList.add(GalleryPictureItem(""))
        }
        // Loop through the cursor to retrieve data within the specified range
        for (position in viewModel.pictureId until viewModel.pictureIndex) {
            // Stops when the cursor has no more rows, so a window that reaches past the last image
            // is cut short.
            if (position == totalCount) {
                break
            }
            cursor.moveToPosition(position)
            val id = cursor.getColumnIndex(MediaStore.Images.Media._ID)
            val imgUri: Uri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                cursor.getLong(id)
            )
            val uriString = imgUri.toString()
            pictureList.add(GalleryPictureItem(uriString))
        }
        // Update indexes
        viewModel.pictureId = viewModel.pictureIndex
        // Example with 100 images and itemNumber 30: an end of 31 leaves 69 images, more than 30,
        // so the end becomes 61. An end of 91 leaves 9, so the end is clamped to 100.
        if (itemNumber <= totalCount && viewModel.pictureIndex < totalCount) {
            if (totalCount - viewModel.pictureIndex <= itemNumber) {
                viewModel.pictureIndex = totalCount
            } else {
                viewModel.pictureIndex += itemNumber
            }
        } else {
            viewModel.pictureIndex =totalCount
        }
        cursor.close()
        pictureList
    } ?: emptyList()
    emit.emit(result)
}
