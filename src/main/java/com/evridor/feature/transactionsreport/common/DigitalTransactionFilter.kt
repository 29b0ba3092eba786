/*
 * Serializable holder of one integer account type; decoding input without it yields zero.
 */
package com.evridor.feature.transactionsreport.common

import kotlinx.serialization.Serializable

@Serializable
data class DigitalTransactionFilter(
    val accountType: Int = 0,
)
