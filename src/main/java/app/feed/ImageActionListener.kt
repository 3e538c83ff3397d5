package app.feed

import android.view.View

/**
 * Listener for the picture strips inside a row: a tapped picture, the gallery opener, a removed
 * picture. Implementers override only what they handle.
 */
interface ImageActionListener {
    fun onImageClick(view: View?, position: Int, postList: ArrayList<*>, srcView: ImageGalleryOpener?) {}
    fun onItemClicked(view: View?, position: Int, pictureList: ArrayList<Any>?, opener: ImageGalleryOpener?): Any? = null
    suspend fun openGallery(view: View, position: Int, list: ArrayList<String>) {}
    fun onDelete(url: String) {}
    fun onTextChanged(text: String?) {}
    fun onWarning(s: String?) {}
}

/** A listener whose tapped picture runs [onClick] with the view, the pictures and the position. */
fun ImageActionListener(onClick: (View, ArrayList<String>, Int) -> Unit): ImageActionListener =
    object : ImageActionListener {
        override fun onImageClick(view: View?, position: Int, postList: ArrayList<*>, srcView: ImageGalleryOpener?) {
            if (view != null) onClick(view, ArrayList(postList.map { it.toString() }), position)
        }
    }
