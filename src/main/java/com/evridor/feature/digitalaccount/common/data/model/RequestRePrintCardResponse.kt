package com.evridor.feature.digitalaccount.common.data.model

/**
 * A null amount means no value, which is distinct from an amount of zero.
 */
data class RequestRePrintCardResponse(
    var paidTime: String?,
    var amount: Long?,
    var referenceNumber: String? = null
) {
    // Empty instance with all fields unset
    constructor() : this(null, null)
}
