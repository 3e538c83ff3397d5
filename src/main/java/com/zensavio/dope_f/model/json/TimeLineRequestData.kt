package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Page is a string, not a number. Neither field has a default, so both must be passed.
 */
data class TimeLineRequestData(
    @i_2(name = "page") var page: String?,
    @i_2(name = "type") var type: String?
)
