/*
 * Pairs a title with a Long value that may be null.
 */
package com.evridor.wepod.model

data class TitleLongModel(
    val title: String,
    val value: Long?
) {}
