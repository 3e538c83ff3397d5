package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * The only field, snsId, is non-null and must be supplied.
 */
data class SnsPostDeleteRequestData(
    @field:i_2(name = "sns_id")
    var snsId: String
)
