package com.zensavio.dope_f.model.entity

import java.io.Serializable

/**
 * ユーザ情報アイテム Entity
 *
 */
data class UserItem (
    /** ユーザID */
    var userId : String? = null,
    /** ユーザ名 */
    var userName : String? = null,
    /** ユーザ画像 */
    var userImage : String? = null,
    /** フレームURL */
    var frameUrl : String? = null,
    /** アーティストフラグ */
    var isArtist : Boolean? = null,
    /** 購入済フラグ */
    var isPurchased : Boolean? = null,
    /** 作成日 */
    var createdAt : String? = null
) : Serializable
