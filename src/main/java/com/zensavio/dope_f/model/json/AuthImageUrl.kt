/*
 * Holds two nullable integers bound to the original and resize JSON keys.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class AuthImageUrl(
        @field:Json(name = "original") var original: Int? = null,
        @field:Json(name = "resize") var resize: Int? = null
)
