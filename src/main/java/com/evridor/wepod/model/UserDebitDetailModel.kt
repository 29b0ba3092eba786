/*
 * Holds one contract's installment count and amount, each nullable and defaulting to null.
 */
package com.evridor.wepod.model

data class UserDebitDetailModel(
    val contractId  : Long?                  = null,
    val installmentCount : Int?                  = null,
    val installmentAmount: Double?                  = null
)
