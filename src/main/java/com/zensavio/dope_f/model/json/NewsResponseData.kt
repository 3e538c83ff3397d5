/*
 * Parsed news list response made of entries, a tag and paging, each optional.
 */
package com.zensavio.dope_f.model.json

data class NewsResponseData(
        val list: List<NewsItem>?,
        val tag: Tag?,
        val paging: Paging?
) : BaseResponseData()
