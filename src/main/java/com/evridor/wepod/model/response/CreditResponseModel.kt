/*
 * Carries a nullable Int id, number and sheba strings, and a Double amount, compared by value.
 */
package com.evridor.wepod.model.response

data class CreditResponseModel(
    val id: Int?,
    val number: String?,
    val sheba: String?,
    val amount: Double?
)
