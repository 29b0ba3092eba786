/*
 * Describes one invoice payment method with its display text, image, code and activation flag.
 */
package com.evridor.wepod.data.model

import kotlinx.serialization.Serializable

/**
 * Supports both kotlinx serialization and java.io.Serializable, so either mechanism can carry it.
 */
@Serializable
data class InvoicePaymentMethodModel(
    val paymentMethodType: Int,
    val title: String?,
    val description: String?,
    val image: String?,
    val code: Long?,
    val isActivated: Boolean?
) : java.io.Serializable
