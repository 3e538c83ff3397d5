package com.zensavio.dope_f.model.json

import json.JsonName

/**
 * Fanclub Newsのページングデータ
 */
data class FanClubNewsPagingData(
	// 現在のページ
	@JsonName(name = "current_page")
	var currentPage: Int? = null,
	// 終端ページ
	@JsonName(name = "last_page")
	var lastPage: Int? = null,
	// 次のページが有るか
	@JsonName(name = "has_more")
	var hasMore: Boolean? = null,
	// 開始番号
	@JsonName(name = "from")
	var from: Int? = null,
	// 終了番号
	@JsonName(name = "to")
	var to: Int? = null,
	// 1ページの件数
	@JsonName(name = "per_page")
	var perPage: Int? = null,
	// 全件数
	@JsonName(name = "total")
	var total: Int? = null
)
