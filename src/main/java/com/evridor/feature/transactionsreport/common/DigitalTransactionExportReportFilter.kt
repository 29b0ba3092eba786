/*
 * Serializable value holding one integer account type, defaulting to zero when absent from input.
 */
package com.evridor.feature.transactionsreport.common

import kotlinx.serialization.Serializable

@Serializable
data class DigitalTransactionExportReportFilter(
    val accountType: Int = 0,
)
