/*
 * Generic response that maps the success key to result, which stays null when the key is absent.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class CommonPaschResponse(
    @field:Json(name = "success")
    var result: Boolean? = null
) : BaseResponseData()
