/*
 * Carries the fields of a report request, each mapped by Moshi to a snake_case JSON key.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

/**
 * No property is nullable or defaulted, so every value must be supplied.
 */
data class ReportRequestData(
    @field:Json(name = "report_subject_id") var reportSubjectId: String,
    @field:Json(name = "report_type") var reportType: Int,
    @field:Json(name = "report_reason") var reportReason: String,
    @field:Json(name = "report_text") var reportText: String
)
