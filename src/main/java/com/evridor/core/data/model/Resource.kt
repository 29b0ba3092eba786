/*
 * Pairs a required mutable key with a mutable, nullable string value.
 */
package com.evridor.core.data.model

data class Resource(
    var key: String,
    var value: String?
)
