package com.evridor.wepod.presentation.screens.authentication

/**
 * Time sums of the session settings stored in the user_data_cache row. The row keeps each threshold
 * as a length (idleThresholdSeconds, autoLogoutThresholdDays) and the moment it runs out as a time
 * (idleExpireTime, autoLogoutTime in milliseconds; tokenExpireTime in seconds, 0 once reset); these
 * turn a threshold into the moment it runs out, counted from now.
 */
object AuthenticationHelper {
    private const val MILLIS_PER_SECOND = 1000L
    private const val MILLIS_PER_DAY = 24 * 60 * 60 * MILLIS_PER_SECOND

    /** Now in seconds plus [idleTime] seconds. */
    fun convertCurrentTimeToSeconds(idleTime: Int): Long =
        System.currentTimeMillis() / MILLIS_PER_SECOND + idleTime

    /** Now in milliseconds plus [idleTime] seconds. */
    fun convertIdleTimeToMillis(idleTime: Int): Long =
        System.currentTimeMillis() + idleTime * MILLIS_PER_SECOND

    /** Now in milliseconds plus [days] days. */
    fun toAutoLogoutMillis(days: Int): Long =
        System.currentTimeMillis() + days * MILLIS_PER_DAY
}
