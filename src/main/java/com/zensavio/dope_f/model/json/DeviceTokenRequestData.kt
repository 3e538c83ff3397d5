/*
 * Request body sending a device token under the device_token key.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class DeviceTokenRequestData(
    @field:Json(name = "device_token")
    var token: String
)
