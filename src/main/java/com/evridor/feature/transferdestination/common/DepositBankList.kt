/*
 * Serializable holder of a flow type and an optional deposit, null by default.
 */
package com.evridor.feature.transferdestination.common

import kotlinx.serialization.Serializable

@Serializable
data class DepositBankList(
    val flowType: Int = 2,
    val deposit: String? = null,
)
