/*
 * Immutable value pairing a city's numeric id with its name.
 */
package com.evridor.wepod.model.response

/**
 * Equality and hashing compare both the id and the name.
 */
data class City(
    val id: Long,
    val name: String
)
