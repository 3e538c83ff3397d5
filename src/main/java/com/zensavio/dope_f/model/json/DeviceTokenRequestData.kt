package com.zensavio.dope_f.model.json

import serialization.JsonName

/**
 * The JSON key "device_token" maps to token, which is required and non-null.
 */
data class DeviceTokenRequestData(
    @field:JsonName(name = "device_token")
    var token: String
)
