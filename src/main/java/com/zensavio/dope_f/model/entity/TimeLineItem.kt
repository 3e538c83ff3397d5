package com.zensavio.dope_f.model.entity

/** An entry of the search top's suggestion list, which an emptied field clears; [object_desc] is its text. */
data class TimeLineItem(val object_desc: String)
