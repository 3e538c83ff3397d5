/*
 * Records a match's start and end offsets alongside its transformed text.
 */
package com.zensavio.dope_f.model.entity

import java.io.Serializable

data class RegexMatchedItem (
    var startPoint: Int,
    var endPoint: Int,
    val transformedText: String
): Serializable
