package com.zensavio.dope_f.model.json

import java.io.Serializable

/**
 * One article of the news detail; html is its body as the CMS sends it.
 */
data class NewsDetailItem(
    val html: String
) : Serializable
