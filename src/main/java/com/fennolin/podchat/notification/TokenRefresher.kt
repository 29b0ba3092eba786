package com.fennolin.podchat.notification

/**
 * Supplied by the app to give the chat and push SDKs a fresh access token when theirs runs out.
 */
interface TokenRefresher {
    suspend fun refreshToken(): String?
}
