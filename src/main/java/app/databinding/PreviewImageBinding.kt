/*
 * Binds an image preview layout to a PicturePreviewFragment and a zoom flag. The flag decides
 * whether nextButton is shown, and click listeners on previousButton and nextButton call back into
 * _internalCallbackOnClick with indices 1 and 2. Setters OR a bit into dirtyFlags and request a
 * rebind; executeBindings takes and clears the bits and updates only what they mark. A back click
 * forwards a back press to the fragment's activity. A download click, acted on only with zoom
 * enabled, saves a bitmap to a new timestamped file on the IO dispatcher and then shows a toast on
 * the main thread.
 */
package app.databinding

import app.callback.OnClickListener
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import app.date.showToast
import app.ui.support.DownloadBitmapCoroutine
import app.ui.support.PicturePreviewFragment
import app.util.ResourceHelper
import com.zensavio.dope_f.ui.view.PageControlView
import com.zensavio.dope_f.ui.view.ZoomableImageView
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mapped slots 1, 2, 3, 5 and 6 go to the base class; slot 0, the root layout, is handled in init.
 */
class PreviewImageBinding private constructor(component:DataBindingComponent?, view:View, os:Array<Any?>) : PagerBinding(component, view, os[1] as ImageView?, os[2] as ImageView?, os[5] as ViewPager?, os[6] as PageControlView?, os[3] as ZoomableImageView?), OnClickListener.Listener {
    /**
     * Pending-update bits: 0x1 page data, 0x2 zoom flag, 0x8 full rebind. Bits 0x10 and 0x20 are
     * set only on the local copy in executeBindings.
     */
    var dirtyFlags : Long = 0

    val backListener: OnClickListener;
    val downloadListener: OnClickListener;

    /**
     * Maps the seven views with no includes, using sViewsWithIds for views that have ids but no
     * expressions.
     */
    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds)) {
    }

    init {
        this.dirtyFlags = -1L
        this.previousButton.setTag(null)
        this.nextButton.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        setRootTag(view)
        // The index given to each listener is the value _internalCallbackOnClick switches on.
        backListener = OnClickListener(this, 1);
        downloadListener = OnClickListener(this, 2);
        // Replaces the -1 set above with 0x8, so the first pass attaches listeners and sets the
        // button visibility.
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val zoomEnableJavaLangObjectNull = this.zoomEnabled
        var dirtyFlags_9: Boolean = false
        var zoomEnableViewVISIBLEViewGONE: Int = 0
        // 0xA is the zoom bit plus the full-rebind bit. A page data change (0x1) touches no view,
        // since the fragment is only read on click.
        if (dirtyFlags and 0xAL != 0L) {
            if (dirtyFlags and 0xAL != 0L) {
                if (zoomEnableJavaLangObjectNull) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }


            // Example: zoomEnabled true makes nextButton VISIBLE; false gives 8, View.GONE, which
            // also removes the button from the layout.
            if (zoomEnableJavaLangObjectNull) {
                dirtyFlags_9 = true
            } else {
                zoomEnableViewVISIBLEViewGONE = 8
            }

        }

        // 0x8 is set by invalidateAll, so the listeners are attached on the first pass only
        if (dirtyFlags and 0x8L != 0L) {
            previousButton.setOnClickListener(backListener)
            nextButton.setOnClickListener(downloadListener)
        }
        if (dirtyFlags and 0xAL != 0L) {
            if (dirtyFlags_9) {
                nextButton.setVisibility(View.VISIBLE);
            } else {
                nextButton.setVisibility(zoomEnableViewVISIBLEViewGONE)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x8, which both checks in
     * executeBindings accept.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Returns false for ids this layout does not declare.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> {
                setPageData(variable as PicturePreviewFragment?)
            }
            24 -> {
                setZoomEnabled(variable as Boolean)
            }
            53 -> {
                // The page index is accepted but not bound to any view
                val pageIndex = variable as Int?
            }
            else -> {
                return false;
            }
        }
        return true;
    }

    /**
     * No observable fields are registered here, so no field change can trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            else -> { return false }
        }
    }



    override fun setPageData(pageData: PicturePreviewFragment?) {
        this.pageData = pageData
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }
    override fun setZoomEnabled(zoomEnabled: Boolean) {
        this.zoomEnabled = zoomEnabled
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }


    /**
     * index 1 comes from backListener on previousButton and index 2 from downloadListener on
     * nextButton.
     */
    override fun _internalCallbackOnClick(index: Int, view: View?) {
        when (index) {
            1 -> {
                val pageData: PicturePreviewFragment? = this.pageData;
                if (pageData != null) {
                    pageData.requireActivity().onBackPressed();
                }
            }
            2 -> {
                val zoomEnabled: Boolean = this.zoomEnabled;
                val pageData = this.pageData;
                // Matches the visibility rule: with zoom disabled the button is gone, and a click
                // would be ignored here anyway.
                if (zoomEnabled && pageData != null) {
                    val outputFileUri = Uri.fromFile(pageData.createFile(pageData.getOutputDirectory(), "yyyyMMdd_HHmmss_SSS", ".jpg"));
                    // The context is taken on the main thread before launching, so the coroutine
                    // does not call requireContext from the background.
                    val context = pageData.requireContext();
                    // A new scope is created per click, independent of the fragment's lifecycle.
                    CoroutineScope(Dispatchers.IO).launch {
                        DownloadBitmapCoroutine(pageData, outputFileUri)
                        // The toast is posted on the main dispatcher after the download call
                        // returns.
                        withContext(Dispatchers.Main) {
                            showToast(ResourceHelper.getString(context, R.string.msg_download_finish));
                        }
                    };
                }
            }
        }
    }

    companion object {
        /**
         * Slot numbers for views with ids but no expressions; slots 3, 5 and 6 feed the base
         * constructor.
         */
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.preview_image, 3)
            put(R.id.member_card_images_list, 4)
            put(R.id.image_view_pager, 5)
            put(R.id.page_control_view, 6)
        }
    }
}
