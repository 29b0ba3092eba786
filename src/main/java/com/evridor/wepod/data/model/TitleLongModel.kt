/*
 * Pairs a title with an optional Long value and, unlike its neighbours, is not Parcelable.
 */
package com.evridor.wepod.data.model

data class TitleLongModel(
    val title: String,
    val value: Long?,
)
