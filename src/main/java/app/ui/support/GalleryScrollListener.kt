/*
 * Pages the gallery grid: when scrolling reveals the last picture, galleryPictureLoadJob runs with
 * 20 and false in the view model's scope, reporting through a kind-0 GalleryActionHandler.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.jobs.galleryPictureLoadJob
import kotlinx.coroutines.launch

class GalleryScrollListener(val layoutManager: GridLayoutManager, val fragment: GalleryPictureFragment): RecyclerView.OnScrollListener(){
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With no visible item this is NO_POSITION (-1), which equals lastIndex of an empty list,
        // so an empty grid also starts a load.
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // Load the next page once the last picture becomes visible
        if(lastVisibleItemPosition == fragment.galleryPictureList.lastIndex){
            val viewModel = fragment.viewModel
            val context = fragment.requireContext()
            val onLoaded = GalleryActionHandler(fragment, 0)
            viewModel.viewModelScope.launch {
                galleryPictureLoadJob(viewModel, context, 20, false, onLoaded)
            }
        }
    }
}
