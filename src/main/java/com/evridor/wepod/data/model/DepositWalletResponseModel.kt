/*
 * Holds an optional payment URL and bill number; both default to null.
 */
package com.evridor.wepod.data.model

data class DepositWalletResponseModel(
    val paymentUrl: String? = null,
    val billNumber: String? = null
)
