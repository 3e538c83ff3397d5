package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * ポイント賭け　投票のリクエストデータ
 */
data class PointVoteRequestData(
    /**
     * 投票する対象キー
     */
    @Json(name = "vote_choice_key")
    var voteChoiceKey: String,

    /**
     * 賭けるポイント数
     */
    @Json(name = "point")
    var point: Int,

    /**
     * 言語設定
     */
    @Json(name = "lang_code")
    var langCode: String = "ja"
)
