package com.zensavio.dope_f.model.json

/**
 * The news detail document (XML): one article in its item element.
 */
data class NewsDetailResponseData(
    val item: NewsDetailItem
) : BaseResponseData()
