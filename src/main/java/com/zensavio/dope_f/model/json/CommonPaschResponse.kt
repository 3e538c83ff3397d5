package com.zensavio.dope_f.model.json

import serialization.JsonName

/**
 * The JSON key "success" maps to result, which defaults to null.
 */
data class CommonPaschResponse(
    @field:JsonName(name = "success")
    var result: Boolean? = null
) : BaseResponseData()
