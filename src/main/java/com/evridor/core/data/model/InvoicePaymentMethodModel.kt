/*
 * Holds one invoice payment method's data, serializable through kotlinx.serialization and Java
 * serialization.
 */
package com.evridor.core.data.model

import kotlinx.serialization.Serializable

/**
 * Only paymentMethodType is non-null; every other field may hold null.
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
