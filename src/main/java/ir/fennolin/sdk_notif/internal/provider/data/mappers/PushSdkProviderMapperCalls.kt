@file:JvmName("PushSdkProviderMapperCalls")

package ir.fennolin.sdk_notif.internal.provider.data.mappers

import ir.fennolin.sdk_notif.internal.provider.data.models.PushSdkProviderResponseModel
import ir.fennolin.sdk_notif.internal.provider.domain.models.ProviderModel

/** The mapper in the extension form the Kotlin callers use. */
internal fun PushSdkProviderResponseModel.toDomain(): ProviderModel = PushSdkProviderMappersKt.toDomain(this)
