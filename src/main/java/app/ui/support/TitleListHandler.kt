/*
 * Rebuilds the profile editor's title choices from a title list response and binds them to the
 * title RecyclerView. The list always starts with a hide-title entry whose id is empty, so a null
 * response or null titles leaves only that entry. Titles are added in response order, with a
 * category header inserted whenever the category name differs from the previous title's.
 */
package app.ui.support

import app.feed.ChoiceListAdapter as SingleChoiceAdapter
import app.log.Logger2
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.model.json.TitleListResponseData
import com.zensavio.dope_f.ui.fragments.ProfileEditFragment_
import com.zensavio.paradoxtribe.R

/**
 * タイトル一覧APIの結果から選択リストを作り直す
 */
class TitleListHandler(
    private val titleListTag: Result<*>,
    private val fragment: ProfileEditFragment_
) : (TitleListResponseData?) -> Unit {
    override fun invoke(titleListResponseData: TitleListResponseData?) {
        Logger2.log("titleListApiが成功: $titleListTag")
        fragment.choiceItems.clear()
        fragment.choiceItems.add(SingleChoiceItem("", fragment.getString(R.string.label_hide_title), false))
        if (titleListResponseData != null) {
            titleListResponseData.titles?.let { titles ->
                var beforeCategory = ""
                for (title in titles) {
                    // Only the previous title's category is compared, so categories A, A, B, A
                    // give headers before the first, third and fourth titles.
                    if (beforeCategory != title.titleCategoryName) {
                        fragment.choiceItems.add(
                            SingleChoiceItem(
                                title.titleCategoryId ?: "",
                                title.titleCategoryName ?: "",
                                true
                            )
                        )
                        beforeCategory = title.titleCategoryName ?: ""
                    }
                    fragment.choiceItems.add(
                        SingleChoiceItem(title.titleId ?: "", title.titleName ?: "", false)
                    )
                }
            }
        }
        val titleListRecyclerAdapter =
            SingleChoiceAdapter(fragment.choiceItems)

        fragment.binding.rvTitleList.adapter = titleListRecyclerAdapter
        val adapter = fragment.binding.rvTitleList.adapter as SingleChoiceAdapter
        adapter.clickListener =
            ProfileChoiceSelectListener(
                fragment.binding.rvTitleList,
                fragment
            )
    }
}
