/*
 * Discount detail where only id and title are non-null; the nullable fields have no defaults, so
 * each must be passed.
 */
package com.evridor.wepod.data.model

data class DiscountDetailModel(
    val id: Long,
    val title: String,
    val description: String?,
    val hashIcon: String?,
    val status: Int?,
    val scoreValue: Long?
)
