/*
 * Holds an advertising identifier and a limit-ad-tracking flag, either of which is null when
 * unknown.
 */
package ir.dorravo.utils.common

data class AdvertisingInfo(
    val advertisingId: String? = null,
    val isLimitAdTrackingEnabled: Boolean? = null,
)
