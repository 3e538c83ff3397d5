package com.zensavio.dope_f.model.entity

/**
 * フィルタ条件の情報を保持するためのデータクラス
 */
data class FilterConditionItem (
        val id: String? = null,
        val name: String? = null,
        val teamId: String? = null,
        val artistId: String? = null,
        val iconId: String? = null
)

/**
 * The icon screen's filter: [filterId] and [categoryType] are its id and label, [lastFilterId] the
 * team, [artistFc] the artist code and [defaultIconCode] the icon in use.
 */
fun FilterConditionItem(
        filterId: String?, categoryType: String?, lastFilterId: String? = null,
        artistFc: CharSequence? = null, defaultIconCode: String?
) = FilterConditionItem(id = filterId, name = categoryType, teamId = lastFilterId, artistId = artistFc?.toString(), iconId = defaultIconCode)
