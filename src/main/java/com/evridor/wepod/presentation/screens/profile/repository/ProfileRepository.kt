/*
 * Fetches the user profile as a cold flow. Each collection calls getProfile, patches the OAuth
 * profile from the digital card profile, saves the currency preference, then emits the OAuth
 * profile, or null.
 */
package com.evridor.wepod.presentation.screens.profile.repository

import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.presentation.util.AppCurrency
import com.evridor.wepod.presentation.util.CurrencyPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ProfileRepository(private val api: OAuthApi) {
    fun call(): Flow<UserProfileModel?> = DataSource(api).result.catch { throw it }

    private class DataSource(private val api: OAuthApi) {

        val result: Flow<UserProfileModel?> = flow {
            api.getProfile().run {
                // Copies the two auto-card service flags, which become null when the digital card
                // profile is absent.
                this?.oauthProfile?.allowCallingAutoCardRequestStatusService = this?.digitalCardProfile?.allowCallingAutoCardRequestStatusService
                this?.oauthProfile?.allowCallingAutoCardRequestInitInfoService = this?.digitalCardProfile?.allowCallingAutoCardRequestInitInfoService
                val currency: Int? = this?.userOptions?.currency
                // A missing currency falls back to TOMAN, and it is stored before the emit.
                CurrencyPreference.setCurrency(currency ?: AppCurrency.TOMAN.get())
                emit(this?.oauthProfile)
            }
        }
    }
}
