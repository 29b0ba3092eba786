/*
 * Carries one non-null card owner string, so construction requires a value.
 */
package com.evridor.wepod.data.model.response

data class BankCardInfoResponse(
    val cardOwner: String
)
