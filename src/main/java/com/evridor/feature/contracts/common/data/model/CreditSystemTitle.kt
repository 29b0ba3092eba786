package com.evridor.feature.contracts.common.data.model

/**
 * Both fields may be null, and the no-argument constructor leaves both unset.
 */
data class CreditSystemTitle(
    var titles: ArrayList<String>?,
    var averageBalanceAmounts: Map<Long, Double>?,
) {
    // Empty instance with every field unset
    constructor() : this(null, null)
}
