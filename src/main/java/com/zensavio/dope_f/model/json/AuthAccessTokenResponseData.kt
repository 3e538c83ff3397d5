package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * 認証操作のレスポンスモデル
 */
data class AuthAccessTokenResponseData (
    /** アクセストークン */
    @field:Json(name="token")
    var token : String? = null,

    /** ユーザID */
    @field:Json(name="user_id")
    var userId : String? = null,

    /** ニックネーム */
    @field:Json(name="nickname")
    var nickname : String? = null,

    /** ポリシー同意済み */
    @field:Json(name="pasch_policy_flg")
    var isPolicyAgree : Boolean? = null,

) : BaseResponseData()
