/*
 * An edit text that recolours its own content on every change: hashtags found by a regex get a
 * highlight colour, and characters past a length limit get a red foreground and background. The
 * constructor reads the limit and a highlight-off switch from styled attributes and registers the
 * view as its own TextWatcher. Each callback from onTextChanged and afterTextChanged reruns
 * highlightHashTags over the whole text. That method lays a default white span first and then adds
 * the hashtag and overflow spans on top.
 */
package com.zensavio.dope_f.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.binding.AttrIds
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.RegexMatchedItem
import com.zensavio.paradoxtribe.R
import java.util.regex.Matcher

/**
 * Style applied EditText
 */
@SuppressLint("CustomViewStyleable")
class TextWatchableEditText : AppCompatEditText, TextWatcher {
	/**
	 * Max input string length
	 */
	var limitTextLength = 0

	/**
	 * Disabled hashtag highlight
	 */
	private var highlightDisabled = false

	/**
	 * When a matched tag is a key here, its value replaces the tag text in the result; the start
	 * and end positions are unchanged.
	 */
	private val aliasMap = mutableMapOf<String, String>()

	constructor(context : Context, attrs : AttributeSet?) : super(context, attrs, android.R.attr.editTextStyle) {
		context.obtainStyledAttributes(attrs, AttrIds.secondaryAttrs).run {
			// Reads index 2 as the limit, defaulting to 500, and index 1 as the disable switch,
			// defaulting to false.
			limitTextLength = getInteger(2, 500)
			highlightDisabled = getBoolean(1, false)

			recycle()
		}

		addTextChangedListener(this)
	}

	private fun setDefaultSpan(editable : Editable) {
		// An empty range would make a zero-length SPAN_EXCLUSIVE_EXCLUSIVE span, which Android
		// rejects.
		if (editable.length <= 0) return
		try {
			editable.setSpan(ForegroundColorSpan(Color.WHITE), 0, editable.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			editable.setSpan(BackgroundColorSpan(Color.TRANSPARENT), 0, editable.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		catch (e: IndexOutOfBoundsException) {
		}
	}

	private fun setHighlightExceedingSpan(editable : Editable) {
		// This is only called when the length exceeds the limit, so the range is not empty. For
		// example, with a limit of 500 and 520 characters, 500 to 520 is marked.
		editable.setSpan(ForegroundColorSpan(Color.argb(255, 255, 147, 150)), limitTextLength, editable.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		editable.setSpan(BackgroundColorSpan(Color.argb(255, 133, 0, 11)), limitTextLength, editable.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
	}

	/**
	 * Find hashtags from target string
	 *
	 * @param target : Input string for search hashtag
	 *
	 * @return Regex matched items
	 */
	fun findHashTags(target : String) : ArrayList<RegexMatchedItem> {
		val regexMatchedItems = arrayListOf<RegexMatchedItem>()

		// Only one pattern is searched; each match yields its start, end and possibly aliased
		// text.
		val list = listOf(Constants.HASH_TAG_PATTERN)

		for (pattern in list) {
			val matcher : Matcher = pattern.matcher(target)
			while (matcher.find()) {
				var tag = matcher.group()
				val start = matcher.start()
				val end = matcher.end()

				if (aliasMap.containsKey(tag)) {
					aliasMap[tag]?.let { tag = it }
				}

				regexMatchedItems.add(RegexMatchedItem(start, end, tag))
			}
		}

		return regexMatchedItems
	}

	override fun beforeTextChanged(charSequence : CharSequence?, i : Int, i1 : Int, i2 : Int) {

	}

	override fun onTextChanged(charSequence : CharSequence?, i : Int, i1 : Int, i2 : Int) {
		// The cast assumes the sequence an EditText passes here is editable.
		highlightHashTags(charSequence as Editable?)
	}

	override fun afterTextChanged(editable : Editable?) {
		highlightHashTags(editable)
	}

	/**
	 * 해시태그를 하이라이팅 하는 펑션
	 */
	fun highlightHashTags(editable : Editable?) {
		if (editable == null) return
		val overRangeCharCount = editable.length > this.limitTextLength

		// Hashtag colouring needs at least one match and highlighting enabled; otherwise only the
		// default and overflow spans apply.
		if (findHashTags(editable.toString()).isNotEmpty() && !highlightDisabled) {
			setDefaultSpan(editable)
			// Each hashtag span is added after the default span so that its colour shows over the
			// white.
			for (item in findHashTags(editable.toString())) {
				editable.setSpan(ForegroundColorSpan(context.getColor(R.color.hashtag_color)), item.startPoint, item.endPoint, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			}
			// The overflow span goes last, so its red covers hashtags past the limit.
			if (overRangeCharCount) {
				setHighlightExceedingSpan(editable)
			}
		}
		else {
			if (overRangeCharCount) {
				setDefaultSpan(editable)
				setHighlightExceedingSpan(editable)
			}
			else {
				setDefaultSpan(editable)
			}
		}
	}

}
