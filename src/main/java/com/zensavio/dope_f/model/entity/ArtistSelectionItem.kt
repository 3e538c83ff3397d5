package com.zensavio.dope_f.model.entity

/**
 * アーティスト選択の情報を保持するためのデータクラス
 */
data class ArtistSelectionItem (

        var id: String?,

        var artistName: String?,

        var mcName: String?,

        var iconUrl: String?,

        var orderNumber: Int?

)
