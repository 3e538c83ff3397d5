/*
 * Binds the image-crop screen: two views get click callbacks that save or go back, and the crop
 * frame gets a touch-target setup tied to the rotate view. The fragment is stored as the viewModel
 * variable and is read only when a click arrives. Going back copies the profile from the
 * fragment's navigation arguments, together with the current cropped bitmap, into the previous
 * back-stack entry's saved state under returnOfCroppedImageView, then pops. executeBindings does
 * its work only on a full invalidation, since no bound view depends on the variable.
 */
package app.databinding

import app.callback.OnClickListener
import app.binding.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.ui.support.CropImageFragment
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.ui.view.CropImageView
import com.zensavio.paradoxtribe.R

class CropImageBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    CropImageBinding(
        bindingComponent,
        root,
        bindings[1] as ImageView,
        bindings[2] as TextView,
        bindings[4] as CropImageView,
        bindings[5] as ImageView
    ),
    OnClickListener.Listener {

    /**
     * mapBindings fills six slots; the crop view and the rotate view are found by id through
     * sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    companion object{
        /**
         * Maps view ids to their index in the bindings array
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? =
            SparseIntArray().apply {
                put(R.id.crop_image_view, 4)
                put(R.id.rotate, 5)
            }
    }

    // Bit set of the bindings that still have to be evaluated
    var mDirtyFlags: Long = -0x1

    val cropFrame: FrameLayout

    val saveCallback: OnClickListener

    val backCallback: OnClickListener

    /**
     * Clears the mapping tags, keeps the frame from slot 3, and creates both click callbacks
     * before the first bind attaches them.
     */
    init {
        cropLabelView.setTag(null)
        cropTitleView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        cropFrame = bindings[3] as FrameLayout
        cropFrame.setTag(null)
        setRootTag(root)
        // Ids 1 and 2 are the click ids that _internalCallbackOnClick dispatches on: 1 saves, 2 goes back.
        saveCallback = OnClickListener(this, 1)
        backCallback = OnClickListener(this, 2)
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll()
    }

    /**
     * Sets bit 0x1, which executeBindings never tests; the click handler reads the fragment at
     * click time, so replacing it needs no view update.
     */
    override fun setViewModel(value: CropImageFragment?) {
            this.viewModel = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(9)
            super.requestRebind()
        }

    /**
     * While no fragment is set, a click does nothing for either id.
     */
    override fun _internalCallbackOnClick(clickId: Int, view: View) {
        when (clickId) {
            1 -> {
                viewModel?.returnCroppedImage();
            }
            2 -> {
                val fragment = viewModel
                if (fragment != null) {
                    val navController = fragment.findNavController()
                    // The result is written only when a previous entry exists; the pop below runs
                    // either way.
                    navController.previousBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                        val userId = fragment.args.profile?.userId ?: ""
                        val nickname = fragment.args.profile?.nickname ?: ""
                        val twitterAccount = fragment.args.profile?.twitterAccount ?: ""
                        val description = fragment.args.profile?.description ?: ""
                        val titleId = fragment.args.profile?.titleId ?: ""
                        val titleName = fragment.args.profile?.titleName ?: ""
                        val favArtistId = fragment.args.profile?.favArtistId ?: ""
                        val favArtistName = fragment.args.profile?.favArtistName ?: ""
                        val bgId = fragment.args.profile?.bgId ?: ""
                        val bgUrl = fragment.args.profile?.bgUrl ?: ""
                        val iconId = fragment.args.profile?.iconId ?: ""
                        val iconUrl = fragment.args.profile?.iconUrl ?: ""
                        val photoUri = fragment.binding.cropView.croppedBitmap
                        // The previous destination can read this key from its own savedStateHandle
                        // once it is back on top.
                        savedStateHandle["returnOfCroppedImageView"] = ProfileItem(
                            userId = userId,
                            nickname = nickname,
                            description = description,
                            twitterAccount = twitterAccount,
                            iconUrl = iconUrl,
                            iconId = iconId,
                            iconBitmap = photoUri,
                            bgUrl = bgUrl,
                            bgId = bgId,
                            titleId = titleId,
                            titleName = titleName,
                            favArtistId = favArtistId,
                            favArtistName = favArtistName,
                            isSelectedIcon = true
                        )
                    }
                    // The pop comes after the write, so the result is already stored when the
                    // previous entry returns to the screen.
                    navController.popBackStack()
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Click listeners, text size and touch target do not depend on any variable, so they are
        // set once for each full invalidation.
        if ((dirtyFlags and 0x2L) != 0L) {
            cropLabelView.setOnClickListener(saveCallback)
            cropTitleView.setOnClickListener(backCallback)
            BindingAdapters.setTextSizeDp(cropLabelView, 14.0f)
            BindingAdapters.setTouchTarget(cropFrame, R.id.rotate)
        }
    }

    override fun onFieldChange(
        mLocalFieldId: Int,
        `object`: Any?,
        mFieldId: Int
    ): Boolean {
        // No observables are registered, so there is never a field change to handle.
        return false
    }
    // Marks every binding as dirty and schedules a rebind
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        super.requestRebind()
    }
    // True if any binding is still waiting to run
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    // 9 is the fragment variable
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            9 ->
                setViewModel(variable as CropImageFragment?)
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }


}
