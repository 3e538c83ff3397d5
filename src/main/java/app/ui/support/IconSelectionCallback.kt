/*
 * Callbacks for the icon selection screen, each bound to one fragment and one kind. The type of
 * arg is fixed per kind, so a mismatched argument throws ClassCastException.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showMessageDialog
import com.zensavio.dope_f.model.entity.FilterConditionItem
import com.zensavio.dope_f.ui.fragments.IconSelectionFragment_
import kotlinx.coroutines.launch
import app.log.Logger2

/**
 * Kind 0 applies a filter and kind 1 opens the filter sheet. Kind 2 shows an API error result. Any
 * other kind expects an ApiError.
 */
class IconSelectionCallback(
    private val fragment: IconSelectionFragment_,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val item = arg as FilterConditionItem
                // Runs in the view model's scope, so applying the filter continues past the
                // fragment's view and is cancelled when the view model is cleared.
                fragment.iconSelectionViewModel.viewModelScope.launch {
                    fragment.applyFilterCondition(item)
                }
            }
            // Setting iconState to true is how this kind opens the filter sheet.
            1 -> fragment.iconAndFrameEditViewModel.iconState.value = true
            2 -> {
                val error = arg as ApiErrorResult
                Logger2.debug("\u5168\u30a2\u30a4\u30b3\u30f3\u4e00\u89a7Api\u304c\u5931\u6557: $error")
                val activity = fragment.requireActivity()
                showMessageDialog(
                    activity,
                    fragment.requireActivity(),
                    error.dopeResponse?.message ?: error.errorMessage()
                )
            }
            else -> {
                val error = arg as ApiError
                Logger2.debug("\u5168\u30a2\u30a4\u30b3\u30f3\u4e00\u89a7Api\u304c\u901a\u4fe1\u30a8\u30e9\u30fc: $error")
                val activity = fragment.requireActivity()
                showMessageDialog(activity, fragment.requireActivity(), error.errorMessage())
            }
        }
    }
}
