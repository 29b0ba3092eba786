@file:JvmName("RegistrationMapperCalls")

package ir.fennolin.sdk_notif.internal.registration.platform.mappers

import ir.fennolin.sdk_notif.api.models.PushSdkProvider
import ir.fennolin.sdk_notif.api.models.config.BackgroundServiceConfig
import ir.fennolin.sdk_notif.api.models.config.ForegroundServiceAction
import ir.fennolin.sdk_notif.api.models.config.ForegroundServiceConfig
import ir.fennolin.sdk_notif.api.models.config.PushSdkRegistrationConfig
import ir.fennolin.sdk_notif.api.models.config.SocketConfig
import ir.fennolin.sdk_notif.internal.provider.domain.constants.Provider
import ir.fennolin.sdk_notif.internal.registration.domain.models.BackgroundServiceDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainAction
import ir.fennolin.sdk_notif.internal.registration.domain.models.ForegroundServiceDomainConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig
import ir.fennolin.sdk_notif.internal.registration.domain.models.SocketDomainConfig

/** The mappers in the extension form the Kotlin callers use (config.toDomain()). */
internal fun PushSdkRegistrationConfig.toDomain(): RegistrationConfig = RegistrationMappersKt.toDomain(this)
internal fun SocketConfig.toDomain(): SocketDomainConfig = RegistrationMappersKt.toDomain(this)
internal fun ForegroundServiceConfig.toDomain(): ForegroundServiceDomainConfig = RegistrationMappersKt.toDomain(this)
internal fun BackgroundServiceConfig.toDomain(): BackgroundServiceDomainConfig = RegistrationMappersKt.toDomain(this)
internal fun ForegroundServiceAction.toDomain(): ForegroundServiceDomainAction = RegistrationMappersKt.toDomain(this)
internal fun List<ForegroundServiceAction>.toDomain(): List<ForegroundServiceDomainAction> = RegistrationMappersKt.toDomain(this)
internal fun PushSdkProvider.toDomain(): Provider = RegistrationMappersKt.toDomain(this)
internal fun Provider.toConsumer(): PushSdkProvider = RegistrationMappersKt.toConsumer(this)
