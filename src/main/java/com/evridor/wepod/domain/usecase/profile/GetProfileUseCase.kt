/*
 * Fetches the aggregated user profile after a caller-chosen wait and copies the card-related
 * fields into its OAuth part. It then publishes the result to shared holders before emitting it.
 * Each collection runs the whole sequence: Loading, delay, fetch, merge, currency setting, holder
 * update, push channel reset, then Success; any exception emits Error instead.
 */
package com.evridor.wepod.domain.usecase.profile

import com.evridor.wepod.common.pushnotification.PushNotificationHandler
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.domain.repository.OAuthRepository
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.util.AppCurrency
import com.evridor.wepod.presentation.util.CurrencySettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetProfileUseCase(private val repository: OAuthRepository) {

    fun getProfile(delay: Long): Flow<Resource2<UserProfileModel?>> {
        return flow {
            try {
                emit(Resource2.Loading())
                // Waits the given milliseconds first; zero or a negative value skips the wait.
                delay(delay)
                val aggregatedProfile = repository.getProfile()
                val profile = aggregatedProfile?.oauthProfile

                // When the aggregate or its OAuth part is null these copies do nothing, while a
                // null card profile sets each copied field to null.
                profile?.allowCallingAutoCardRequestStatusService =
                    aggregatedProfile?.digitalCardProfile?.allowCallingAutoCardRequestStatusService

                profile?.allowCallingAutoCardRequestInitInfoService =
                    aggregatedProfile?.digitalCardProfile?.allowCallingAutoCardRequestInitInfoService

                profile?.depositNumber = aggregatedProfile?.digitalCardProfile?.depositNumber

                profile?.accountTypes = aggregatedProfile?.digitalCardProfile?.accountTypes

                profile?.sheba = aggregatedProfile?.digitalCardProfile?.sheba

                profile?.lastOrderTrackingId = aggregatedProfile?.digitalCardProfile?.lastOrderTrackingId

                // A missing currency option falls back to the toman value.
                val currency = aggregatedProfile?.userOptions?.currency ?: AppCurrency.TOMAN.get()
                CurrencySettings.setCurrency(currency)

                // A null profile is still stored here and emitted as Success.
                UserProfileHolder.getInstance().setProfile(profile)
                PushNotificationHandler.resetChannels()
                emit(Resource2.Success(profile))
            } catch (e: Exception) {
                emit(Resource2.Error())
            }
        }
    }
}
