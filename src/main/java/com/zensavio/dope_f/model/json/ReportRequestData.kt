package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * All four properties are non-null without defaults, so each must be supplied.
 */
data class ReportRequestData(
    @field:i_2(name = "report_subject_id") var reportSubjectId: String,
    @field:i_2(name = "report_type") var reportType: Int,
    @field:i_2(name = "report_reason") var reportReason: String,
    @field:i_2(name = "report_text") var reportText: String
)
