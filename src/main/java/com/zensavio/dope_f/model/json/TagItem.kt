/*
 * Serializable value holding a nullable numeric id and title string.
 */
package com.zensavio.dope_f.model.json

import java.io.Serializable

data class TagItem(val id: Int?, val title: String?) : Serializable
