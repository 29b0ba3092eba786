/*
 * Pairs a title with a Double value that may be null.
 */
package com.evridor.wepod.model

data class TitleDoubleModel(
    val title: String,
    val value: Double?
) {}
