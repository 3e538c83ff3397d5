/*
 * Shows a swipeable preview of the image URLs from the navigation arguments, starting at the
 * selected position, with a dot indicator for several images. onViewChanged is reached from
 * onViewCreated through this fragment's notifier. It copies the URLs into pictureUrls, attaches
 * the pager adapter and sets the current page, then configures the page control. The control is
 * hidden for an empty list and left visible without dots for one image. For two or more images it
 * shows dots kept in step by a page listener.
 */
package com.zensavio.dope_f.ui.fragments

import app.date.ActionLambda
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import app.ui3.PageControlPageListener
import app.ui.support.ImagePreviewPagerAdapter
import app.ui.support.PicturePreviewFragment

class PicturePreviewFragment_ : PicturePreviewFragment(),
    HasViews,OnViewChangedListener {
    val picturePreviewInjector = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged(hasViews: HasViews) {
        binding.pageData = this
        val loadBitmapCallback = ActionLambda(this,23)
        binding.image.initialValue = loadBitmapCallback
        binding.zoomEnabled = navArgs.enableDownload
        previewIndex = navArgs.selectedPosition

        // URLs are appended to pictureUrls in their given order, and any entries already in the
        // list are kept ahead of them.
        val listIterator: Iterator<String> = navArgs.imageUrlList.iterator()
        while (listIterator.hasNext()) {
            pictureUrls.add(listIterator.next())
        }

        val requireContext = requireContext()
        val adapter = ImagePreviewPagerAdapter(this, requireContext, pictureUrls)
        binding.imageViewPager.adapter = adapter
        // The current item is set after the adapter is attached, and ViewPager clamps a
        // selectedPosition past the last page to the last page.
        binding.imageViewPager.currentItem = previewIndex
        if (pictureUrls.isEmpty()) {
            binding.pageControl.visibility = View.GONE
            return
        }
        val pager = binding.imageViewPager
        val pageControl = binding.pageControl
        val viewPager: ViewPager = pager
        val adapter2 = viewPager.adapter
        // The count is read back from the adapter attached above, and is 0 if none is set.
        val count = adapter2?.count ?: 0
        // For example, three URLs give count 3, so initDots receives 3 and previewIndex. One URL
        // gives an empty dot array, while the control still ends up visible.
        if (count < 2) {
            pageControl.imageViews = arrayOfNulls<ImageView?>(0)
        } else {
            pageControl.initDots(count, previewIndex)
            // The listener gets the same count that was used to draw the dots.
            viewPager.addOnPageChangeListener(PageControlPageListener(pageControl, count))
        }
        binding.pageControl.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The notifier swap makes the registration on the next line land on
        // picturePreviewInjector, and the previous notifier is restored afterwards.
        val oldInjector = OnViewChangedNotifier.replaceNotifier(picturePreviewInjector)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(oldInjector)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This runs onViewChanged after super.onViewCreated.
        picturePreviewInjector.notifyViewChanged(this)
    }

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
