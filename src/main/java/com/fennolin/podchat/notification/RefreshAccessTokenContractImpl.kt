/*
 * Supplies access tokens to the notification library's refresh contract by delegating to an
 * optional TokenRefresher.
 */
package com.fennolin.podchat.notification

import com.fennolin.podchat.helper.chat.base.BaseLoggerClass

import ir.fennolin.sdk_notif.api.contracts.RefreshAccessTokenContract

class RefreshAccessTokenContractImpl(private val tokenRefresher: TokenRefresher?) :
    BaseLoggerClass(), RefreshAccessTokenContract {

    override fun getLoggerTag(): String {
        return RefreshAccessTokenContract::class.java.simpleName
    }

    override suspend fun refreshAccessToken(): String {
        logD("Refreshing access token using tokenRefresher: $tokenRefresher")
        // With no refresher, or a null token, an empty string is returned.
        return tokenRefresher?.refreshToken() ?: ""
    }
}
