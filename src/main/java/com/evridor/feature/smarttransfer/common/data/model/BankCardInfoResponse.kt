/*
 * Holds the card owner name returned by a bank card information lookup.
 */
package com.evridor.feature.smarttransfer.common.data.model

data class BankCardInfoResponse(
        val cardOwner: String,
)
