package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * お知らせ詳細 レスポンス データ
 *
 */
data class AppInformationDetailResponseData(
    @field:Json(name = "app_information") var data: AppInformationListItem? = null
) : BaseResponseData()
