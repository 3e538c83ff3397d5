package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * アプリ内コンテンツ情報リスト
 */
data class AppInformationResponseData (
    @field:Json(name = "app_information") var list: List<AppInformationListItem>? = null,
    @field:Json(name = "paging") var paging: AppInformationPagingData? = null
) : BaseResponseData()
