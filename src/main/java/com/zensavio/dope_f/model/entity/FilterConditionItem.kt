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
