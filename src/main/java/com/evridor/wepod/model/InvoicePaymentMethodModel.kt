/*
 * Describes one payment method choice; implementing Serializable lets it pass through Java
 * serialization.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class InvoicePaymentMethodModel(
    val paymentMethodType: Int,
    val title: String?,
    val description: String?,
    val image: String?,
    val code: Long?,
    val isActivated: Boolean?
) : Serializable
