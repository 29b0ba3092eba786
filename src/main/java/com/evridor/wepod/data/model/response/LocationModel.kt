/*
 * Holds nullable location fields that all default to null; only lat can be reassigned after
 * construction.
 */
package com.evridor.wepod.data.model.response

data class LocationModel(
    var lat: Long? = null,

    val lon: Long? = null,

    val countryCode: String? = null,

    val name: String? = null
)
