package com.zensavio.dope_f.model.entity

/** A feed entry the search field suggests from; [object_desc] is the text matched against the query. */
data class TimeLineItem(val object_desc: String)
