/*
 * Serializable wrapper around a nullable list of TagItem children, built by Tag$$TypeAdapter.
 */
package com.zensavio.dope_f.model.json

import java.io.Serializable

data class Tag(
    val item: List<TagItem>?
): Serializable
