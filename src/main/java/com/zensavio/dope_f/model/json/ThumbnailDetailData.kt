package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Width and height are held as strings, not numbers. All three fields default to null.
 */
data class ThumbnailDetailData(
    @i_2(name = "url") var url: String? = null,
    @i_2(name = "width") var width: String? = null,
    @i_2(name = "height") var height: String? = null
)
