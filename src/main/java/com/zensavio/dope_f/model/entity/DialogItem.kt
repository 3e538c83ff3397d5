package com.zensavio.dope_f.model.entity

import android.content.Context
import androidx.annotation.DrawableRes

/**
 * ダイアログに渡す情報を持ち保持するためのデータクラス
 */

data class DialogItem (

        var context: Context,

        var title: String,

        @DrawableRes
        var icon : Int,

        var listener: () -> Unit

)
