/*
 * Runs galleryPictureFlowJob inside a cold flow and collects it here. Each list it emits is passed
 * to onResult before this suspend call returns.
 */
package app.coroutine.jobs

import android.content.Context

import com.zensavio.dope_f.ui.viewmodel.GalleryPictureViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

internal suspend fun galleryPictureLoadJob(
    viewModel: GalleryPictureViewModel,
    context: Context,
    itemNumber: Int,
    isInitial: Boolean,
    onResult: (Any) -> Unit
)
{
    val gridItemsFlow: Flow<Any> = flow {
        galleryPictureFlowJob(this,viewModel,context,itemNumber,isInitial)
    }.onCompletion { }
    gridItemsFlow
        .collect { onResult(it) }
}
