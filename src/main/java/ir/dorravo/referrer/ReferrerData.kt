package ir.dorravo.referrer

import ir.dorravo.utils.common.Time

/**
 * What one app store's install referrer reported: whether it was available, the store's name,
 * the install-begin and referral-click times and the referrer string.
 */
data class ReferrerData(
    val availability: Boolean,
    val store: String,
    val installBeginTime: Time? = null,
    val referralTime: Time? = null,
    val referrer: String? = null
)
