/*
 * Bundles nullable notification arguments as Serializable. Serializing a non-null snsItem also
 * requires SnsItem to be Serializable.
 */
package com.zensavio.dope_f.model.entity

import java.io.Serializable

data class NotificationArgsItem (
    var notificationType: String?,
    var snsItem: SnsItem?,
    var messageType: String?,
    var appInformationId: String?
): Serializable
