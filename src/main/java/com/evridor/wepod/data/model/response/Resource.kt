/*
 * Pairs a required, non-null key with a value that may be null.
 */
package com.evridor.wepod.data.model.response

data class Resource(
    val key: String,
    val value: String?
)
