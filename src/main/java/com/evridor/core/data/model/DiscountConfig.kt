package com.evridor.core.data.model

/**
 * The discount section of WeClubConfig (DiscountConfigTypeAdapter reads it); both fields default
 * to null.
 */
data class DiscountConfig(
    var tagId: Int? = null,
    var size: Int? = null
)
