/*
 * Immutable record whose four fields are all nullable, with no defaults.
 */
package com.evridor.core.data.model

data class WeClubDiscountCategories(
    val id: Long?,
    val title: String?,
    val hashIcon: String?,
    val status: Int?,
)
