/*
 * Carries one lender's amount, currency code and user id, all nullable.
 */
package com.evridor.wepod.model

data class CreateLender(

    val amount: Double? = null,
    val currencyCode: String? = null,
    val lenderUserId: Long? = null
)
