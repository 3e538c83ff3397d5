/*
 * Shows one news item, locks a NewsActivity_ host's drawer closed from view creation until detach,
 * and hides its content bottom sheet again on every resume. On each resume, settingViewModel also
 * observes the view model's LiveData through callback objects given this fragment, and marks the
 * item read. The text helpers share formats: replace makes image tags end in .jpg"/> or .png"/>,
 * formatHtml puts the title first and records image paths in imageMap, and setDetectableImageTag
 * wraps those same tag endings in numbered text markers. Once that text is a Spanned,
 * detectImageTagAndSetExtraSpan matches the markers in order with entries from
 * makeClickListenerList, hides each marked image region, and enlarges the title.
 */
package com.zensavio.dope_f.ui.fragments.news

import app.databinding.NewsDetailsBinding
import news.ImageClickListener
import app.news.markNewsRead
import app.news.NewsDetailsCallback
import app.news.NewsDetailsFragmentArgs
import app.news.NewsSheetSlideListener
import app.news.NewsSheetStateAndTagsAction
import app.news.PlaceholderImageGetter
import app.news.SpanClickListener
import app.news.ui.YoutubeListAdapter
import app.ui.setDebouncedClickListener
import app.ui.support.BaseBindingFragment
import app.ui.support.GestureHandler
import app.ui2.LiveDataObserver
import util.formatHtmlTag
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.text.toSpanned
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.YoutubeResponseItemData
import com.zensavio.dope_f.ui.activities.NewsActivity_
import com.zensavio.dope_f.ui.activities.PicturePreviewActivity_
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.dope_f.ui.viewmodel.news.NewsDetailsViewModel
import com.zensavio.paradoxtribe.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.regex.Pattern
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class NewsDetailsFragment :
    BaseBindingFragment(R.layout.fragment_news_details) {

    /**
     * Arguments from the navigation action; newsItem may be null, and every title and date use
     * below is skipped in that case.
     */
    val safeArgs: NewsDetailsFragmentArgs by navArgs()

    /**
     * Keys are image paths found by detectImagePathFromImageTag, each stored with a null drawable;
     * a path seen again is put again and set back to null.
     */
    val imageMap = mutableMapOf<String, Drawable?>()
    var html = ""

    val imageGetter = PlaceholderImageGetter(this)

    /**
     * Assigned in onCreateView; because it is lateinit, any use before that throws.
     */
    lateinit var binding: NewsDetailsBinding

    /**
     * Created by settingGestureBack during onCreateView, so handleGestureTouch must not run before
     * the view exists.
     */
    private lateinit var gestureDetector: GestureDetector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NewsDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // settingGestureBack reads binding.root, so it has to come after the inflate.
        settingGestureBack()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops coroutines still running in the view's lifecycle scope once the view is gone.
        viewLifecycleOwner.lifecycleScope.cancel()
    }

    override fun onDetach() {
        super.onDetach()
        // The drawer lock set in onViewCreated is released only here, on detach, not when only the
        // view is destroyed.
        val _activity = activity
        if (_activity is NewsActivity_) {
            _activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so the header is faded out and the sheet hidden again
        // each time the fragment returns.
        settingView()
        settingViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps the host's drawer closed and unopenable while this page is shown; nothing happens
        // when the host is not NewsActivity_.
        super.onViewCreated(view, savedInstanceState)

        (activity as? NewsActivity_)?.binding?.drawerLayout?.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Walks clickListenerList in order; for each entry it finds the next start marker after the
     * previous match and then the end marker after that, and covers the start marker through the
     * end of the end marker with a click span carrying the entry and its index, a transparent
     * color and 0.4 relative size. Entries must follow the order of the markers in the text; an
     * empty list adds only the title span.
     */
    fun detectImageTagAndSetExtraSpan(
        spanned: Spanned,
        clickListenerList: List<Pair<Pair<String, String>, ImageClickListener>>
    ): Spanned {

        val builder = SpannableStringBuilder(spanned)

        var lastImageTagEndIndex = 0

        clickListenerList.withIndex().forEach { indexedPair ->
            val pair = indexedPair.value
            val start = pair.first.first
            val end = pair.first.second

            // Searching from the last end keeps each entry on its own marker pair: for text
            // "(image_index_start)=0\n...(image_index_end)", the span runs from the first "(" to
            // just past the end marker.
            val startIndex = builder.indexOf(start, lastImageTagEndIndex)
            val endIndex = builder.indexOf(end, startIndex)
            lastImageTagEndIndex = endIndex + end.length

            if (startIndex != -1 && lastImageTagEndIndex != -1) {

                builder.setSpan(
                    SpanClickListener(indexedPair),
                    startIndex,
                    lastImageTagEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(Color.TRANSPARENT), startIndex, lastImageTagEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    RelativeSizeSpan(0.4f),
                    startIndex,
                    lastImageTagEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }

        }

        // Enlarges as many leading characters as the formatted title has, which relies on the text
        // beginning with the title, as formatHtml places it.
        safeArgs.newsItem?.newsTitle?.let {
            builder.setSpan(
                RelativeSizeSpan(TITLE_PROPORTION), 0, it.formatHtmlTag().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return builder
    }

    /**
     * Builds the page HTML as the formatted title, two line breaks, then the normalized content,
     * and scans each "<img" to record its image path in imageMap. Tags that end in .jpg"/> or
     * .png"/> are read as they stand; other tags are cut down to the part through the extension
     * and closed with "/>. If "/>" or a .jpg/.png is missing after a tag, the text built so far is
     * returned at once, without the final normalization pass.
     */
    fun formatHtml(content: String): String {
        val tag2 = "<br/><br/>"
        var newContent =
            (safeArgs.newsItem?.newsTitle ?: "").formatHtmlTag() + tag2 + replace(content)

        val builder = SpannableStringBuilder(newContent)

        var startIndex = 0
        do {
            startIndex = builder.indexOf("<img", startIndex)
            if (startIndex != -1) {

                // Normalized tags end in exactly these seven characters, which is why the tag text
                // runs to endIndex + 7.
                var endIndex = builder.indexOf(".jpg\"/>", startIndex)
                if (endIndex == -1) {
                    endIndex = builder.indexOf(".png\"/>", startIndex)
                }

                if (endIndex == -1) {
                    endIndex = builder.indexOf("/>", startIndex)
                    val end2Index1 = builder.indexOf(".jpg", startIndex)
                    val end2Index2 = builder.indexOf(".png", startIndex)
                    var end2Index = end2Index1
                    if (end2Index == -1) {
                        end2Index = end2Index2
                    }
                    if (endIndex == -1 || end2Index == -1) {
                        return newContent
                    }
                    // Example: <img src="a.jpg" width="5"/> becomes <img src="a.jpg"/>, dropping
                    // the width attribute; the swap is made in newContent while the scan keeps
                    // using the unchanged builder's indexes.
                    val target = builder.subSequence(startIndex, endIndex + 2).toString()
                    val origin = builder.subSequence(startIndex, end2Index + 4).toString() + "\"/>"
                    newContent = newContent.replace(target, origin)
                    detectImagePathFromImageTag(origin)
                } else {
                    detectImagePathFromImageTag(
                        builder.subSequence(startIndex,
                            endIndex + 7).toString())
                }
                // The next search for "<img" starts from the end found for this tag.
                startIndex = endIndex
            }
        } while (startIndex != -1)

        // Normalization runs a second time, over the whole text including the title, before the
        // text is returned.
        return replace(newContent)
    }

    /**
     * Window width minus the left and right system bar insets, counted even while the bars are
     * hidden; for example, 1080 px bounds with no side insets gives 1080.
     */
    val screenWidth: Int
        get() {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            return (windowMetrics.bounds.width() - insets.left - insets.right)
        }

    /**
     * Subtracts only the system bar insets currently shown, so hiding the bars raises the result;
     * for example, 2400 px bounds with 63 at the top and 126 at the bottom gives 2211.
     */
    val screenHeight: Int
        get() {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())

            return (windowMetrics.bounds.height() - insets.bottom - insets.top)
        }

    /**
     * Opens the picture preview with a one-item list under "imageUrlList"; any exception while
     * building or starting the intent, including a missing activity, is dropped and nothing opens.
     */
    fun launchActivityPicturePreview(url: String) {
        try {
            val intent = Intent(
                requireActivity(),
                PicturePreviewActivity_::class.java
            )
            intent.putStringArrayListExtra("imageUrlList", arrayListOf<String>(url))
            requireActivity().startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * One entry per URL, in list order, all sharing the same marker text; only an entry's position
     * ties it to the n-th marked image in detectImageTagAndSetExtraSpan.
     */
    fun makeClickListenerList(imgUrlList: List<String>):
            List<Pair<Pair<String, String>, ImageClickListener>> {
        return ArrayList<Pair<Pair<String, String>, ImageClickListener>>().apply {
            imgUrlList.forEach { url ->
                add(
                    Pair(
                        Pair(
                            IMG_TAG_START,
                            IMG_TAG_END
                        ), ImageClickListener(this@NewsDetailsFragment, url)
                    )
                )
            }
        }
    }

    /**
     * Wraps each tag ending in .jpg"/> or .png"/> in text markers: a numbered start marker plus
     * <br/> before the "<img", and an end marker plus two breaks after the tag.
     */
    fun setDetectableImageTag(str: String): String {
        val stringBuilder = StringBuilder(str)
        var indexLastTag = 0
        var startIndex = 0
        var endIndex = 0

        var cnt = 0

        // The loop ends once no further "<img" or no further image ending is found; the .png
        // ending is tried only when no .jpg ending remains.
        while (startIndex != -1 && endIndex != -1) {
            startIndex = stringBuilder.indexOf("<img", startIndex)
            if (endIndex < indexLastTag) {
                endIndex = indexLastTag
            }

            endIndex = stringBuilder.indexOf(".jpg\"/>", endIndex)
            if (endIndex == -1) {
                if (endIndex < indexLastTag) {
                    endIndex = indexLastTag
                }
                endIndex = stringBuilder.indexOf(".png\"/>", endIndex)
            }

            val indexStart = "(image_index_start)=${cnt}<br/>"
            val indexEnd = "(image_index_end)<br><br>"

            if (startIndex != -1 && endIndex != -1) {
                // Example: for <img src="a.jpg"/> at 0, endIndex is 11; the start marker
                // "(image_index_start)=0<br/>" is 26 characters long, so the end marker goes at 11
                // + 7 + 26 = 44, right after the shifted tag.
                stringBuilder.insert(startIndex, indexStart)
                stringBuilder.insert(endIndex + 7 + indexStart.length, indexEnd)

                // The next search starts at 44, where the end marker was just inserted, so that
                // marker's own length does not need to be added.
                indexLastTag = endIndex + 7 + indexStart.length
                cnt++
                startIndex = indexLastTag
                endIndex = startIndex
            }
        }

        return stringBuilder.toString()
    }

    private fun replace(str: String):
            String {
        val tag1 = "<br/>"
        val tag2 = tag1 + tag1
        val replaceTag1 = "\""
        val replaceTag2 = "&quot;"
        // Two-break forms are replaced before one-break forms; in the other order only the first
        // break would go and the second would stay. Example: a.jpg" /><br/><br/> becomes a.jpg"/>.
        return str
            .replace("//www.youtube.com", "https://www.youtube.com")
            .replace("jpg\"/>$tag2", "jpg\"/>")
            .replace("jpg\"/><br /><br/>", "jpg\"/>")
            .replace("jpg\"/><br/><br />", "jpg\"/>")
            .replace("jpg\" /><br/><br/>", "jpg\"/>")
            .replace("jpg\" /><br /><br/>", "jpg\"/>")
            .replace("jpg\" /><br/><br />", "jpg\"/>")
            .replace("jpg \"/><br/><br/>", "jpg\"/>")
            .replace("jpg \"/><br /><br/>", "jpg\"/>")
            .replace("jpg \"/><br/><br />", "jpg\"/>")
            .replace("jpg \" /><br/><br/>", "jpg\"/>")
            .replace("jpg \" /><br /><br/>", "jpg\"/>")
            .replace("jpg \" /><br/><br />", "jpg\"/>")

            .replace("jpg\"/>$tag1", "jpg\"/>")
            .replace("jpg\"/>$tag1", "jpg\"/>")
            .replace("jpg\"/><br />", "jpg\"/>")
            .replace("jpg\" /><br/>", "jpg\"/>")
            .replace("jpg\" /><br />", "jpg\"/>")
            .replace("jpg \"/><br/>", "jpg\"/>")
            .replace("jpg \"/><br />", "jpg\"/>")
            .replace("jpg \" /><br/>", "jpg\"/>")
            .replace("jpg \" /><br />", "jpg\"/>")
            .replace("jpg \"/>", "jpg\"/>")
            .replace("jpg\" />", "jpg\"/>")

            .replace("png\"/>$tag2", "png\"/>")
            .replace("png\"/><br /><br/>", "png\"/>")
            .replace("png\"/><br/><br />", "png\"/>")
            .replace("png\" /><br/><br/>", "png\"/>")
            .replace("png\" /><br /><br/>", "png\"/>")
            .replace("png\" /><br/><br />", "png\"/>")
            .replace("png \"/><br/><br/>", "png\"/>")
            .replace("png \"/><br /><br/>", "png\"/>")
            .replace("png \"/><br/><br />", "png\"/>")
            .replace("png \" /><br/><br/>", "png\"/>")
            .replace("png \" /><br /><br/>", "png\"/>")
            .replace("png \" /><br/><br />", "png\"/>")
            .replace("png\"/>$tag1", "png\"/>")
            .replace("png\"/>$tag1", "png\"/>")
            .replace("png\"/><br />", "png\"/>")
            .replace("png\" /><br/>", "png\"/>")
            .replace("png\" /><br />", "png\"/>")
            .replace("png \"/><br/>", "png\"/>")
            .replace("png \"/><br />", "png\"/>")
            .replace("png \" /><br/>", "png\"/>")
            .replace("png \" /><br />", "png\"/>")
            .replace("style=", "")

            .plus("$tag2$tag2".replace(replaceTag2, replaceTag1))
    }

    /**
     * Takes the first quoted value in the tag that starts with a word character, ends it at the
     * same kind of quote and steps over backslash-escaped characters; for <img src="a.jpg"/> the
     * key is a.jpg. Nothing is stored when no quoted value matches.
     */
    private fun detectImagePathFromImageTag(imgTag: String) {
        val pattern =
            Pattern.compile("(?<=([\"']\\b))(?:(?=(\\\\?))\\2.)*?(?=\\1)")

        val matcher = pattern.matcher(imgTag)
        if (matcher.find()) {
            val withDefault = matcher.group()
            imageMap.put(withDefault, null)
        }
    }

    /** A touch on the page goes to the back-swipe gesture detector; it is always consumed. */
    fun handleGestureTouch(view: android.view.View, event: android.view.MotionEvent): Boolean {
        // Calling performClick on release keeps the view reporting clicks, which a touch listener
        // that returns true would otherwise skip.
        gestureDetector.onTouchEvent(event)
        if (event.action == android.view.MotionEvent.ACTION_UP) view.performClick()
        return true
    }

    /**
     * Builds a new detector for each new view, and routes every touch that reaches the root
     * through it the same way handleGestureTouch does.
     */
    private fun settingGestureBack() {
        gestureDetector = GestureDetector(requireContext(), GestureHandler(this, 3))

        binding.root.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)

            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    v.performClick()
                }
            }

            true
        }
    }

    /**
     * Each call builds a new adapter, gives it the list and replaces any adapter the list already
     * had.
     */
    fun settingRecyclerView(youtubeItems: List<YoutubeResponseItemData>) {
        YoutubeListAdapter(requireActivity()).also {
            it.submitList(youtubeItems)
            binding.relatedList.adapter = it
        }
    }

    private fun settingView() {
        // Each time this runs, the header starts fully transparent and the content sheet starts
        // hidden.
        binding.headerView.alpha = 0f

        BottomSheetBehavior.from(binding.contentLayout).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(NewsSheetSlideListener(this@NewsDetailsFragment))
        }

        binding.btnPlayYoutube.setDebouncedClickListener(NewsSheetStateAndTagsAction(this, 0))
        // The title view is given the item's date only when both the item and its date are
        // present; otherwise it keeps its current text.
        safeArgs.newsItem?.run {
            date?.also { dateText ->
                binding.titleText.text = dateText
            }
        }
    }

    private fun settingViewModel() {
        binding.lifecycleOwner = viewLifecycleOwner
        // Scoped to the fragment, so each resume gets the same view model and LiveData, not a new
        // one.
        binding.viewModel = ViewModelProvider(this).get(NewsDetailsViewModel::class.java)
        binding.viewModel?.also { vm ->
            BaseViewModel.getMasterData(Constants.MasterName.NEWS_TAG).observe(
                viewLifecycleOwner, LiveDataObserver(
                    NewsSheetStateAndTagsAction(this, 1),
                    24
                )
            )

            // Runs in the view model's scope on every resume, so marking the item read is not tied
            // to the view's lifetime.
            vm.viewModelScope.launch {
                markNewsRead(
                    fragment = this@NewsDetailsFragment,
                    viewModel = vm
                )
            }

            // Each resume observes again, so the previous resume's observers go first.
            vm.commentList.removeObservers(viewLifecycleOwner)
            vm.newsDetail.removeObservers(viewLifecycleOwner)
            vm.commentList.observe(
                viewLifecycleOwner,
                LiveDataObserver(NewsDetailsCallback(this, vm, 1), 24)
            )

            vm.newsDetail.observe(
                viewLifecycleOwner,
                LiveDataObserver(NewsDetailsCallback(this, vm, 3), 24)
            )
        }
    }

    /**
     * 유틸
     * */
    fun getYouTubeIdList(content: String): MutableList<String> {
        val list = mutableListOf<String>()
        val pattern =
            Pattern.compile("(?<=www.youtube.com/embed\\/)[^#\\&\\?|\"]*")

        val matcher = pattern.matcher(content)
        while (matcher.find()) {
            val youtubeCode = matcher.group()
            list.add(youtubeCode)
        }
        return list
    }



    /**
     * Gives the title the same enlargement as detectImageTagAndSetExtraSpan does, but adds no
     * image spans, for text without markers.
     */
    fun setSpanForTitle(contentSpanned: Spanned): Spanned {
        val builder = SpannableStringBuilder(contentSpanned)

        safeArgs.newsItem?.newsTitle?.let {
            builder.setSpan(
                RelativeSizeSpan(TITLE_PROPORTION), 0, it.formatHtmlTag().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return builder.toSpanned()
    }

    companion object {
        /**
         * setDetectableImageTag writes these markers as literal text, so a change here must be
         * made there too, or no spans will be found.
         */
        private const val IMG_TAG_START = "(image_index_start)="
        private const val IMG_TAG_END = "(image_index_end)"
        /**
         * Size of the title text relative to the body text.
         */
        private const val TITLE_PROPORTION = 1.3f
    }
}
