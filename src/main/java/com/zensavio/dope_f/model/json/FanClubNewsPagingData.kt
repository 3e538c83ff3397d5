package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * Fanclub Newsのページングデータ
 */
data class FanClubNewsPagingData(
	// 現在のページ
	@Json(name = "current_page")
	var currentPage: Int? = null,
	// 終端ページ
	@Json(name = "last_page")
	var lastPage: Int? = null,
	// 次のページが有るか
	@Json(name = "has_more")
	var hasMore: Boolean? = null,
	// 開始番号
	@Json(name = "from")
	var from: Int? = null,
	// 終了番号
	@Json(name = "to")
	var to: Int? = null,
	// 1ページの件数
	@Json(name = "per_page")
	var perPage: Int? = null,
	// 全件数
	@Json(name = "total")
	var total: Int? = null
)
