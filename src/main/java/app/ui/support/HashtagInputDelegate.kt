/*
 * Watches the cursor through a view's accessibility events, with kind choosing the screen. Kinds 0
 * and 1 read the character before the cursor, flag a typed newline on the owner fragment, record
 * the span from the nearest preceding "#" to the cursor, and launch a hashtag search in the view
 * model's scope. Other kinds show or hide a search overlay. Target and owner are cast differently
 * for each kind, so a mismatched pair throws ClassCastException.
 */
package app.ui.support

import android.view.View
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import com.zensavio.dope_f.ui.fragments.PostEditFragment_
import com.zensavio.dope_f.ui.fragments.PostFragment_
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_
import com.zensavio.dope_f.ui.view.TextWatchableEditText
import app.databinding.PostBinding
import app.sequence.AppCoroutines
import kotlinx.coroutines.launch
import app.log.Logger2

class HashtagInputDelegate(
    val kind: Int,
    val target: Any,
    val owner: Any
) : View.AccessibilityDelegate(){

    /**
     * Every branch calls super first, so the default accessibility dispatch runs before any
     * hashtag handling.
     */
    override fun sendAccessibilityEvent(host: View, eventType: Int){
        when(kind){
           // 投稿編集時ハッシュタグ検索
            0 -> {
                super.sendAccessibilityEvent(host, eventType)

                // For kind 0, target must be a TextWatchableEditText and owner a
                // PostEditFragment_.
                val et = target as TextWatchableEditText
                // カーソル位置取得
                val cursorIndexBf = et.selectionStart
                val frg = owner as PostEditFragment_

                // A cursor at 0 has no preceding character, so nothing is read or searched; unlike
                // kind 1, this check runs on every event type.
                if(cursorIndexBf > 0) {
                    val cursorIndexAf = et.selectionStart - 1
                    // カーソル位置の文字取得
                    val fc: String = et.text.toString().get(cursorIndexAf).toString()

                    if (fc == "\n") {
                        Logger2.log("DEBUG カーソル　改行検知")
                        frg.newlineTyped = true
                    }

                    if (cursorIndexAf >= 0) {

                        // 前方の＃を検索
                        val hashIndex = et.text.toString().lastIndexOf("#", cursorIndexAf)
                        if (hashIndex >= 0) {
                            // Example: text "hi #ca" with the cursor at 6 gives cursorIndexAf 5,
                            // hashIndex 3 and searchWord "#ca", stored as hashStart 3 and hashEnd
                            // 6; lastIndexOf does not stop at spaces, so "#a b" with the cursor at
                            // its end searches "#a b".
                            val searchWord = et.text.toString().substring(hashIndex, cursorIndexAf + 1)

                            frg.hashStart = hashIndex
                            frg.hashEnd = cursorIndexAf + 1

                            //　ハッシュタグのAPIを叩く
                            frg.binding.viewModel?.let {
                                it.viewModelScope.launch {
                                    AppCoroutines.runSearchHashtagApi(
                                        searchWord = searchWord,
                                        viewModel = it,
                                        owner = frg
                                    )
                                }
                            }
                        }
                    }
                }

                // テキスト選択変更イベント時
                if (eventType == 8192) {
                    if (frg.isComposing || frg.binding.hasText) {
                        frg.binding.setEnabled(false)
                    }
                }
            }
            // 投稿時ハッシュタグ検索
            1 -> {
                super.sendAccessibilityEvent(host, eventType)

                if(eventType == 8192) {

                    // For kind 1, target is the PostBinding and owner a PostFragment_, and the
                    // cursor checks run only on selection-change events.
                    val binding = target as PostBinding
                    if (binding.postArea.postText.getSelectionStart() > 0) {
                        val ci = binding.postArea.postText.getSelectionStart() - 1
                        val fc: Char = binding.postArea.postText.getText().toString().get(ci)
                        Logger2.log("DEBUG カーソル位置:${ci}  カーソル位置の文字:${fc}")
                        if (fc.toString() == "\n") {
                            Logger2.log("DEBUG カーソル　改行検知")
                            (owner as PostFragment_).newlineTyped = true
                        }

                        if (ci >= 0) {
                            // 前方の＃を検索
                            val hashIndex = binding.postArea.postText.getText().toString().lastIndexOf("#", ci)
                            if (hashIndex >= 0) {
                                // The end index is the selection start itself, which equals ci +
                                // 1, so the range matches kind 0.
                                val searchWord = binding.postArea.postText.getText().toString().substring(hashIndex, binding.postArea.postText.getSelectionStart())
                                (owner as PostFragment_).hashStart = hashIndex
                                (owner as PostFragment_).hashEnd = binding.postArea.postText.getSelectionStart()

                                //　ハッシュタグのAPIを叩く
                                (owner as PostFragment_).binding.viewModel?.let {
                                    it.viewModelScope.launch {
                                        AppCoroutines.runSearchHashtagApi(
                                            searchWord = searchWord,
                                            viewModel = it,
                                            owner = owner
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }else -> {
                super.sendAccessibilityEvent(host, eventType)

                if(eventType == 8192) {
                    // Here the roles swap: target is the SearchResultFragment_ and owner the
                    // EditText being watched.
                    val binding = (target as SearchResultFragment_).binding
                    val et = owner as EditText
                    // With text length 5, a cursor at 3 shows the overlay and a cursor at 5 hides
                    // it.
                    binding.overlay.visibility = if(et.selectionStart < et.length()) View.VISIBLE else View.GONE
                }
            }
        }

    }
}
