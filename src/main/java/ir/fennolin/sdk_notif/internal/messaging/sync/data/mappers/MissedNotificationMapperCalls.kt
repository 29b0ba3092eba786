@file:JvmName("MissedNotificationMapperCalls")

package ir.fennolin.sdk_notif.internal.messaging.sync.data.mappers

import ir.fennolin.sdk_notif.internal.messaging.notification.domain.models.PushNotificationModel
import ir.fennolin.sdk_notif.internal.messaging.sync.data.datasources.remote.models.MissedNotificationResponseModel

/** The mappers in the extension form the Kotlin callers use. */
internal fun List<MissedNotificationResponseModel>.toDomain(): List<PushNotificationModel> = MissedNotificationMappersKt.toDomain(this)
internal fun MissedNotificationResponseModel.toDomain(): PushNotificationModel = MissedNotificationMappersKt.toDomain(this)
