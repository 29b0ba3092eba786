/*
 * Pairs a nullable title with a nullable description, getting equality and copy from the data
 * class.
 */
package com.evridor.wepod.data.model

data class Step(
    val title: String?,
    val description: String?
)
