/*
 * Pairs a display title with a numeric value that may be absent.
 */
package com.evridor.wepod.data.model

data class TitleDoubleModel(val title: String, val value: Double?)
