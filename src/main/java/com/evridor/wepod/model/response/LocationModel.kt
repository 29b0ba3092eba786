/*
 * All four properties are nullable with null defaults; only lat is mutable after construction.
 */
package com.evridor.wepod.model.response

data class LocationModel(
    var lat: Long? = null,
    val lon: Long? = null,
    val countryCode: String? = null,
    val name: String? = null,
)
