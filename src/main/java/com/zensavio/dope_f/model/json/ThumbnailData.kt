package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * Every size is optional and defaults to null, so the class can be built with no arguments.
 */
data class ThumbnailData(
    @i_2(name = "default") var default: ThumbnailDetailData? = null,
    @i_2(name = "medium") var medium: ThumbnailDetailData? = null,
    @i_2(name = "high") var high: ThumbnailDetailData? = null,
    @i_2(name = "standard") var standard: ThumbnailDetailData? = null,
    @i_2(name = "maxres") var maxres: ThumbnailDetailData? = null
)
