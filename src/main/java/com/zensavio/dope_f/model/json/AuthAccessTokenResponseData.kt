package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * 認証操作のレスポンスモデル
 */
data class AuthAccessTokenResponseData (
    /** アクセストークン */
    @field:JsonName(name="token")
    var token : String? = null,

    /** ユーザID */
    @field:JsonName(name="user_id")
    var userId : String? = null,

    /** ニックネーム */
    @field:JsonName(name="nickname")
    var nickname : String? = null,

    /** ポリシー同意済み */
    @field:JsonName(name="pasch_policy_flg")
    var isPolicyAgree : Boolean? = null,

) : BaseResponseData()
