/*
 * Pairs a required title with a Long value that may be null.
 */
package com.evridor.core.data.model

data class TitleLongModel(
        val title: String,
        val value: Long?
)
