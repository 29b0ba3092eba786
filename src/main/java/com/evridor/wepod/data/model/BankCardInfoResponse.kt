/*
 * Holds a single non-null cardOwner string, so a value must always be supplied.
 */
package com.evridor.wepod.data.model

data class BankCardInfoResponse(
    val cardOwner: String,
)
