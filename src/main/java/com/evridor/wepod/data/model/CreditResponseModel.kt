/*
 * Holds a credit record's id, number, sheba and amount, each possibly null.
 */
package com.evridor.wepod.data.model

data class CreditResponseModel(
    val id: Long?,
    val number: String?,
    val sheba: String?,
    val amount: Double?
)
