/*
 * Read-only discount record in which only id and title are required non-null.
 */
package com.evridor.core.data.model

data class DiscountDetailModel(
    val id: Long,
    val title: String,
    val description: String?,
    val hashIcon: String?,
    val status: Int?,
    val scoreValue: Long?
)
