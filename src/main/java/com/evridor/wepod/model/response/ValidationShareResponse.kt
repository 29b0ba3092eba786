/*
 * Wraps one nullable amount; the var lets callers change it later.
 */
package com.evridor.wepod.model.response

data class ValidationShareResponse(
    var amount: Long? = null
)
