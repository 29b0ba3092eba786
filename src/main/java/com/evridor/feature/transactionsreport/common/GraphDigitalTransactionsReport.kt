/*
 * Serializable pair of an integer account type, default zero, and an optional filter type, default
 * null.
 */
package com.evridor.feature.transactionsreport.common

import kotlinx.serialization.Serializable

@Serializable
data class GraphDigitalTransactionsReport(
    val accountType: Int = 0,
    val filterType: Int? = null
)
