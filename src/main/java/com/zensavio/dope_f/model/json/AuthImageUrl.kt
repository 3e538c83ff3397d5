package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Both values are nullable and stay null when not supplied.
 */
data class AuthImageUrl(
        @field:i_2(name = "original") var original: Int? = null,
        @field:i_2(name = "resize") var resize: Int? = null
)
