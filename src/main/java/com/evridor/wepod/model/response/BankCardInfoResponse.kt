/*
 * Holds a non-null card owner string that must be supplied.
 */
package com.evridor.wepod.model.response

data class BankCardInfoResponse(
    val cardOwner: String
)
