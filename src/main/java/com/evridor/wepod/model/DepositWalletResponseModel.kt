/*
 * Holds a payment URL and bill number, both nullable and null by default.
 */
package com.evridor.wepod.model

data class DepositWalletResponseModel(
    val paymentUrl: String? = null,
    val billNumber: String? = null
)
