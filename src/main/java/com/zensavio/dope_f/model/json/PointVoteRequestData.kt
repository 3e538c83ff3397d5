package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * ポイント賭け　投票のリクエストデータ
 */
data class PointVoteRequestData(
    /**
     * 投票する対象キー
     */
    @i_2(name = "vote_choice_key")
    var voteChoiceKey: String,

    /**
     * 賭けるポイント数
     */
    @i_2(name = "point")
    var point: Int,

    /**
     * 言語設定
     */
    @i_2(name = "lang_code")
    var langCode: String = "ja"
)
