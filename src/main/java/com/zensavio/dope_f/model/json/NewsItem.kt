/*
 * Serializable holder for one news entry; every field may be null.
 */
package com.zensavio.dope_f.model.json

import java.io.Serializable

data class NewsItem(
    val id: Int?,
    val newsTitle: String?,
    val date: String?,
    val tag: Tag?
): Serializable
