/*
 * Value holder where the numeric fields default to null and the text fields default to empty
 * strings.
 */
package com.evridor.wepod.model.response

data class BillPaymentMethodResponse(
    val code: Int? = null,
    val title: String? = "",
    val image: String? = "",
    val paymentMethodType: Int? = null
)
