/*
 * Wraps one mutable, nullable Long amount that defaults to null, so it can be built with no
 * arguments.
 */
package com.evridor.wepod.data.model.response

data class ValidationShareResponse(
    var amount: Long? = null
)
