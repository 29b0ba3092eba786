/*
 * Carries a payment URL and a bill number, both null by default.
 */
package com.evridor.feature.smarttransfer.common.data.model

data class DepositWalletResponseModel(
    val paymentUrl: String? = null,
    val billNumber: String? = null,
)
