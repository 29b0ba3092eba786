/*
 * Fetches the user's profile as a cold flow. Each collection sends one profile request, copies two
 * digital-card permission flags onto the profile part, stores the user's currency in
 * AppCurrencyHolder and then emits that profile, which may be null.
 */
package com.evridor.wepod.ui.screens.profile.repository

import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.network.api.OAuthApi
import com.evridor.wepod.ui.util.AppCurrency
import com.evridor.wepod.ui.util.AppCurrencyHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ProfileRepository constructor(private val api: OAuthApi) {

    private class DataSource constructor(private val api: OAuthApi) {
        val result = flow {
            val it = api.getProfile()
            val oauthProfile = it?.oauthProfile
            // The flags come from the digital-card part of the response, so copying them lets
            // callers read them from the single emitted model. A null response or profile skips
            // the assignment.
            oauthProfile?.allowCallingAutoCardRequestStatusService =
                it?.digitalCardProfile?.allowCallingAutoCardRequestStatusService
            oauthProfile?.allowCallingAutoCardRequestInitInfoService =
                it?.digitalCardProfile?.allowCallingAutoCardRequestInitInfoService
            // The holder is updated before emit, so collectors already see the new currency. A
            // null response or missing option falls back to toman.
            val currency = it?.userOptions?.currency ?: AppCurrency.TOMAN.get()
            AppCurrencyHolder.setCurrency(currency)
            emit(oauthProfile)
        }
    }

    fun observeProfile(): Flow<UserProfileModel?> {
        return DataSource(api).result.catch { throw it }
    }
}
