/*
 * Holds the paging state of a list response: the current and last page, the has_more flag, the
 * item range from/to, the page size and the total count, each null when absent.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class AppInformationPagingData(
    @field:Json(name = "current_page") var currentPage: Int? = null,
    @field:Json(name = "last_page") var lastPage: Int? = null,
    @field:Json(name = "has_more") var hasMore: Boolean? = null,
    @field:Json(name = "from") var from: Int? = null,
    @field:Json(name = "to") var to: Int? = null,
    @field:Json(name = "per_page") var perPage: Int? = null,
    @field:Json(name = "total") var total: Int? = null
)
